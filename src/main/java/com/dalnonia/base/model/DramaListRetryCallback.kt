/*
 * Handles a category's drama request result with a limited automatic retry. An empty first page
 * asks the model to refresh while its retry counter is above zero; otherwise the load timeout flag
 * is cleared. Errors are reported to analytics. Any non-null list is stored as the next page, and
 * the callback runs on both paths.
 */
package com.dalnonia.base.model

import android.util.Log
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.dalnonia.base.utils.UmengManager
import kotlin.jvm.internal.Ref

class DramaListRetryCallback(
    private val callback: (() -> Unit)?,
    private val category: String,
    private val categoryData: Ref.ObjectRef<CategoryData>,
    private val model: HomeAllViewModel,
) : IDJXService.IDJXDramaCallback {
    override fun onError(code: Int, msg: String?) {
        UmengManager.getInstance().onEvent("app-api-error", mapOf(
            "name" to "DJXSdk.service().requestAllDramaByRecommend",
        ))
        callback?.invoke()
    }

    override fun onSuccess(
        dataList: List<DJXDrama>?,
        info: Map<String, Any>?
    ) {
        Log.d("HomeAllViewModel", "request success, " + category + ", drama size = " + dataList?.size)
        // A retry needs page 0, a non-null empty list and a positive counter. A null list fails
        // dataList?.size == 0, so it clears the timeout flag instead.
        if (categoryData.element.page == 0 && dataList?.size == 0 && model.firstTabRetryTimes > 0) {
            UmengManager.getInstance().onEvent("app-api-error", mapOf(
                "name" to "DJXSdk.service().requestAllDramaByRecommend 自动重新加载",
            ))
            model.refreshDramaList(category)
            model.firstTabRetryTimes--
        } else {
            model._categoryLoadTimeOut.value = false
        }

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
