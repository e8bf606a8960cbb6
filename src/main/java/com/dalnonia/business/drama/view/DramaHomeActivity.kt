/*
 * Hosts the SDK's drama home screen as a fragment inside this activity, building it as soon as the
 * SDK has started. If the SDK is not ready during onCreate, a bus listener waits for a successful
 * start event and builds it then. The isInited flag ensures the fragment is added once, whichever
 * path comes first. onDestroy unregisters the listener and destroys the widget.
 */
package com.dalnonia.business.drama.view

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams
import com.bytedance.sdk.dp.IDPDramaHomeListener
import com.bytedance.sdk.dp.IDPWidget
import com.dalnonia.R
import com.dalnonia.common.utility.bus.Bus
import com.dalnonia.common.utility.bus.BusEvent
import com.dalnonia.common.utility.bus.IBusListener
import com.dalnonia.common.utility.bus.event.DPStartEvent

class DramaHomeActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "DramaHomeActivity"
    }

    private var dpWidget: IDPWidget? = null
    private var isInited: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.drama_home_frag_wrapper)
        // The listener is registered before the start check, so a start event that arrives after
        // onCreate is still caught.
        Bus.getInstance().addListener(dpStartListener)
        if (DPSdk.isStartSuccess()) {
            init()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Bus.getInstance().removeListener(dpStartListener)
        dpWidget?.destroy()
    }

    /**
     * Acts only on successful start events; failed starts and other bus events are ignored.
     */
    private val dpStartListener = object : IBusListener {
        override fun onBusEvent(event: BusEvent) {
            if (event is DPStartEvent && event.isSuccess) {
                init()
            }
        }
    }

    private fun init() {
        if (isInited) {
            return
        }
        initWidget()
        // If no widget was created, isInited stays false, so a later successful start event tries
        // again.
        if (dpWidget != null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, dpWidget!!.fragment).commit()
            isInited = true
        }
    }

    private fun initWidget() {
        dpWidget = DPSdk.factory().createDramaHome(DPWidgetDramaHomeParams.obtain()
            .listener(object : IDPDramaHomeListener() {
                override fun onItemClick(drama: DPDrama?, commonParams: MutableMap<String, Any>?) {
                    super.onItemClick(drama, commonParams)
                    // Clicks that lack either value are dropped without logging.
                    if (drama == null || commonParams == null) {
                        return
                    }
                    Log.d(TAG, "onItemClick Drama = " + drama + ", CommonParams = " + commonParams.toString())
                }
            }))
    }
}
