/*
 * Shows a menu screen whose six buttons each open another drama screen: home, API calls, API
 * logging, immersive draw style, card style and watch history. No extras are put in any Intent, so
 * each target receives only its class.
 */
package com.dalnonia.business.drama.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.dalnonia.R

class DramaActivity : Activity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The layout must hold all six button ids; a missing one makes findViewById return null and
    // the listener call below throw.
    setContentView(R.layout.drama_activity)

    // 短剧首页
    findViewById<View>(R.id.btn_drama_home).setOnClickListener {
      val intent = Intent(this, DramaHomeActivity::class.java)
      startActivity(intent)
    }
    // api
    findViewById<View>(R.id.btn_drama_api).setOnClickListener {
      val intent = Intent(this, DramaApiActivity::class.java)
      startActivity(intent)
    }
    // apiLog
    findViewById<View>(R.id.btn_drama_api_log).setOnClickListener {
      val intent = Intent(this, DramaApiLogActivity::class.java)
      startActivity(intent)
    }
    // drawDrama 沉浸式样式
    findViewById<View>(R.id.btn_drama_draw).setOnClickListener {
      val intent = Intent(this, DrawDramaConfigActivity::class.java)
      startActivity(intent)
    }
    // feedDrama 卡片样式
    findViewById<View>(R.id.btn_drama_card).setOnClickListener {
      val intent = Intent(this, DramaCardConfigActivity::class.java)
      startActivity(intent)
    }
    // history 观看历史
    findViewById<View>(R.id.btn_drama_history).setOnClickListener {
      val intent = Intent(this, DramaHistoryActivity::class.java)
      startActivity(intent)
    }
  }
}
