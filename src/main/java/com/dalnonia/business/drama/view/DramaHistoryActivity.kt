/*
 * Offers two buttons that call the drama SDK's viewing-history functions and only log the outcome:
 * one fetches the history, the other clears it. Nothing is shown on screen; each callback writes
 * the returned list or the error code and message to the log.
 */
package com.dalnonia.business.drama.view

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.widget.Button
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.dalnonia.R

class DramaHistoryActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "DramaHistoryActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.drama_activity_history)
        findViewById<Button>(R.id.btn_get_drama_history).setOnClickListener {
            // The fetch is skipped silently when the SDK has not started successfully, so pressing
            // the button before start-up does nothing.
            if (DPSdk.isStartSuccess()) {
                DPSdk.factory().getDramaHistory(0, 0, object : IDPWidgetFactory.DramaCallback {
                    override fun onError(code: Int, msg: String?) {
                        Log.e(TAG, "clearDramaHistory error code = $code, msg = $msg")
                    }

                    override fun onSuccess(dataList: MutableList<DPDrama>?, info: MutableMap<String, Any>?) {
                        Log.d(TAG, "getDramaHistory success, dramaList = $dataList")
                    }
                })
            }
        }
        // Unlike the fetch button, the clear request is sent without checking whether the SDK has
        // started.
        findViewById<Button>(R.id.btn_clear_drama_history).setOnClickListener {
            DPSdk.factory().clearDramaHistory(object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    Log.d(TAG, "clearDramaHistory error code = $code, msg = $msg")
                }

                override fun onSuccess(dataList: MutableList<DPDrama>?, info: MutableMap<String, Any>?) {
                    Log.e(TAG, "clearDramaHistory success")

                }
            })
        }
    }
}
