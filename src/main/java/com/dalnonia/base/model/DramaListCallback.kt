/*
 * Receives a drama request result for one category. On success with a list it stores the next
 * page's CategoryData in the model. It runs the optional callback after both success and error.
 */
package com.dalnonia.base.model

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import kotlin.jvm.internal.Ref

class DramaListCallback(
    private val callback: (() -> Unit)?,
    private val model: HomeAllViewModel,
    private val category: String,
    private val categoryData: Ref.ObjectRef<CategoryData>,
) : IDJXService.IDJXDramaCallback {
    override fun onError(code: Int, msg: String?) {
        callback?.invoke()
    }

    override fun onSuccess(
        dataList: List<DJXDrama>?,
        info: Map<String, Any>?
    ) {
        if (dataList != null) {
            // finish marks the last page when the batch is more than five short of pageSize: with
            // pageSize 20, 14 items gives 19 < 20 (finished), while 15 items gives 20 (not
            // finished).
            model.addOrUpdateCategoryData(category, CategoryData(
                page = categoryData.element.page + 1,
                pageSize = categoryData.element.pageSize,
                finish = dataList.size + 5 < categoryData.element.pageSize,
                dataList = dataList,
            ))
        }
        callback?.invoke()
    }
}
