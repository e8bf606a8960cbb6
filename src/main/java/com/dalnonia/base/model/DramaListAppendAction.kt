/*
 * Builds the next-page CategoryData for one category from a received drama list and hands it to
 * the model, then runs the optional callback.
 */
package com.dalnonia.base.model

import com.bytedance.sdk.djx.model.DJXDrama
import kotlin.jvm.internal.Ref

class DramaListAppendAction(
    private val model: HomeAllViewModel,
    private val category: String,
    private val categoryData: Ref.ObjectRef<CategoryData>,
    private val callback: (() -> Unit)?,
) : (List<DJXDrama>?) -> Unit {

    override fun invoke(list: List<DJXDrama>?) {
        if (list != null) {
            // A null list skips both this update and the callback; page is read from the shared
            // holder at call time.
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
