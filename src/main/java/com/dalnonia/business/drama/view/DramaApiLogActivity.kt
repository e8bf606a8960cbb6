/*
 * Offers four buttons that each upload one drama-home log event through the SDK factory, wired
 * only once the SDK has started. Startup is detected either at once in onCreate or later through a
 * bus event. init's flag ensures the buttons are wired once even if both paths fire. The bus
 * listener is removed in onDestroy.
 */
package com.dalnonia.business.drama.view

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Button

import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaLog
import com.bytedance.sdk.dp.DPSdk
import com.dalnonia.R
import com.dalnonia.common.utility.bus.Bus
import com.dalnonia.common.utility.bus.BusEvent
import com.dalnonia.common.utility.bus.IBusListener
import com.dalnonia.common.utility.bus.event.DPStartEvent

class DramaApiLogActivity : AppCompatActivity() {

  private val dpStartListener = object : IBusListener {
    override fun onBusEvent(event: BusEvent?) {
      if (event is DPStartEvent) {
        // Start events reporting failure are ignored, leaving the buttons unwired.
        if (event.isSuccess) init()
      }
    }
  }

  private var isInited = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.drama_activity_api_log)
    // Registering before the isStartSuccess check means a start that finishes between the two
    // steps still reaches the listener instead of being missed.
    Bus.getInstance().addListener(dpStartListener)
    if (DPSdk.isStartSuccess()) {
      init()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    Bus.getInstance().removeListener(dpStartListener)
  }

  private fun init() {
    if (isInited) return
    initView()
    isInited = true
  }

  private fun initView() {
    findViewById<Button>(R.id.btn_log_drama_home_activate).setOnClickListener {
      val log = DPDramaLog.obtain(DPDramaLog.DramaEvent.APP_ACTIVATE)
      DPSdk.factory().uploadDramaHomeLog(log)
    }
    findViewById<Button>(R.id.btn_log_drama_home_item_show).setOnClickListener {
      val log = DPDramaLog.obtain(DPDramaLog.DramaEvent.CLIENT_SHOW)
      // 选用的短剧 id 信息
      val drama = DPDrama()
      // The show event carries a drama with only id 1 set.
      drama.id = 1
      log.setDrama(drama)
      DPSdk.factory().uploadDramaHomeLog(log)
    }
    findViewById<Button>(R.id.btn_log_drama_home_enter).setOnClickListener {
      val log = DPDramaLog.obtain(DPDramaLog.DramaEvent.ENTER_CATEGORY)
      DPSdk.factory().uploadDramaHomeLog(log)
    }
    findViewById<Button>(R.id.btn_log_drama_home_stay).setOnClickListener {
      val log = DPDramaLog.obtain(DPDramaLog.DramaEvent.STAY_CATEGORY)
      DPSdk.factory().uploadDramaHomeLog(log)
    }
  }

}
