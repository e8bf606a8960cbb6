/*
 * Handles a drama request result for one category. It logs the returned count and, when a list
 * arrives, stores the next page's CategoryData in the model. It runs the optional callback after
 * both success and error, so the caller is released either way.
 */
package com.dalnonia.base.model

import android.util.Log
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import kotlin.jvm.internal.Ref

class DramaListFallbackCallback(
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
        Log.d("HomeAllViewModel", "request success, drama size = " + dataList?.size)
        // A null list still reaches the callback below; only the model update is skipped.
        if (dataList != null) {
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
