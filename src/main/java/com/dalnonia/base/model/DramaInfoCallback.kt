package com.dalnonia.base.model

import android.util.Log
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama

/**
 * Forwards only successful results. The list handed to the callback may be null.
 */
class DramaInfoCallback(val callback: (List<DJXDrama>?) -> Unit) : IDJXService.IDJXDramaCallback {
    override fun onSuccess(
        dataList: List<DJXDrama>?,
        info: Map<String, Any>?
    ) {
        Log.d("HomeAllViewModel", "request success, apiDramaInfo, drama size = " + dataList?.size)
        callback(dataList)
    }

    /**
     * The callback is never invoked on error.
     */
    override fun onError(code: Int, msg: String?) {
    }
}
