/*
 * Converts a received drama list into the next CategoryData for one category, stores it through
 * the model, then runs the optional callback.
 */
package com.dalnonia.base.model

import com.bytedance.sdk.djx.model.DJXDrama
import kotlin.jvm.internal.Ref

class DramaListReloadAction(
    private val model: HomeAllViewModel,
    private val category: String,
    private val categoryData: Ref.ObjectRef<CategoryData>,
    private val callback: (() -> Unit)?,
) : (List<DJXDrama>?) -> Unit {

    override fun invoke(list: List<DJXDrama>?) {
        // Page grows by one from the holder's value when invoked, e.g. 2 becomes 3; a null list
        // skips the callback too.
        if (list != null) {
            model.addOrUpdateCategoryData(category, CategoryData(
                page = categoryData.element.page + 1,
                pageSize = categoryData.element.pageSize,
                finish = list.size + 5 < categoryData.element.pageSize,
                dataList = list,
            ))
            callback?.invoke()
        }
    }
}
