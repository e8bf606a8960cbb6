/*
 * Builds the next-page CategoryData from a received drama list and passes it to
 * model.refreshCategoryData rather than addOrUpdateCategoryData. A null list does nothing, and
 * there is no callback to run.
 */
package com.dalnonia.base.model

import com.bytedance.sdk.djx.model.DJXDrama
import kotlin.jvm.internal.Ref

class RefreshDramaListAction(
    private val model: HomeAllViewModel,
    private val category: String,
    private val categoryData: Ref.ObjectRef<CategoryData>,
) : (List<DJXDrama>?) -> Unit {

    override fun invoke(list: List<DJXDrama>?) {
        if (list != null) {
            model.refreshCategoryData(category, CategoryData(
                page = categoryData.element.page + 1,
                pageSize = categoryData.element.pageSize,
                finish = list.size + 5 < categoryData.element.pageSize,
                dataList = list,
            ))
        }
    }
}
