/*
 * Builds the drama detail configuration used by the DP SDK, from one shared instance.
 * getDramaDetailConfig reads isVip, which forwards to UserDataUtil, so the free-set value depends
 * on whatever UserDataUtil last stored. Call UserDataUtil.requestUserInfo and wait for its
 * callback first, or a VIP user still gets the non-VIP value. Every config built here attaches the
 * same two listener objects. They call through to the parent where one exists and write each
 * playback, request and ad event to the log.
 */
package com.dalnonia.base.utils

import android.util.Log

import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDramaListener

class DramaUtil {

  /**
   * Lazily creates the single DramaUtil with double-checked locking: the unlocked null test skips
   * the lock once the instance is set, and the second test inside synchronized stops two racing
   * threads from each creating one.
   */
  companion object {
    /**
     * Volatile makes a write of instance visible to threads that read it outside the lock.
     */
    @Volatile
    private var instance: DramaUtil? = null

    fun getInstance(): DramaUtil {
      if (instance == null) {
        synchronized(this) {
          if (instance == null) {
            instance = DramaUtil()
          }
        }
      }
      return instance!!
    }
  }

  private val TAG = "MyDramaUtil"

  /**
   * Not stored: every read asks UserDataUtil, so it changes as soon as that class updates its
   * flag. JvmName gives Java callers getIsVip instead of the default isVip.
   */
  val isVip : Boolean
    @JvmName("getIsVip")
    get() {
      return UserDataUtil.getInstance().isVip
    }

  private var dramaListener: IDPDramaListener = object : IDPDramaListener() {

    override fun onDPPageChange(position: Int, map: Map<String, Any?>?) {
      super.onDPPageChange(position, map)
      Log.d(TAG, "onDPPageChange:" + map?.toString())
    }

    override fun onDPVideoPlay(map: Map<String, Any?>?) {
      super.onDPVideoPlay(map)
      Log.d(TAG, "onDPVideoPlay:" + map?.toString())
    }

    override fun onDPVideoPause(map: Map<String, Any?>?) {
      super.onDPVideoPause(map)
      Log.d(TAG, "onDPVideoPause:" + map?.toString())
    }

    override fun onDPVideoContinue(map: Map<String, Any?>?) {
      super.onDPVideoContinue(map)
      Log.d(TAG, "onDPVideoContinue:" + map?.toString())
    }

    override fun onDPVideoCompletion(map: Map<String, Any?>?) {
      super.onDPVideoCompletion(map)
      Log.d(TAG, "onDPVideoCompletion:" + map?.toString())
    }

    // Unlike the other callbacks, the seek position and time are not included in the log line.
    override fun onDPSeekTo(position: Int, time: Long) {
      super.onDPSeekTo(position, time)
      Log.d(TAG, "onDPSeekTo:")
    }

    override fun onDPVideoOver(map: Map<String, Any?>?) {
      super.onDPVideoOver(map)
      Log.d(TAG, "onDPVideoOver:" + map?.toString())
    }

    override fun onDPClose() {
      super.onDPClose()
      Log.d(TAG, "onDPClose")
    }

    override fun onDPRequestStart(map: Map<String, Any>?) {
      super.onDPRequestStart(map)
      Log.d(TAG, "onDPRequestStart:" + map?.toString())
    }

    override fun onDPRequestFail(code: Int, msg: String?, map: Map<String, Any>?) {
      super.onDPRequestFail(code, msg, map)
      Log.d(TAG, "onDPRequestFail:" + map?.toString())
    }

    // Logs one line per returned map; a null or empty list logs nothing.
    override fun onDPRequestSuccess(list: List<Map<String, Any>>?) {
      super.onDPRequestSuccess(list)
      list?.forEach {
        Log.d(TAG, "onDPRequestSuccess:" + it.toString())
      }
    }

    override fun onDramaSwitch(map: Map<String, Any>?) {
      super.onDramaSwitch(map)
      Log.d(TAG, "onDramaSwitch:" + map?.toString())
    }

  }

  private val dramaAdListener: IDPAdListener = object : IDPAdListener {
    override fun onDPAdRequest(map: Map<String, Any>) {
      Log.d(TAG, "onDPAdRequest map =  $map")
    }

    override fun onDPAdRequestSuccess(map: Map<String, Any>) {
      Log.d(TAG, "onDPAdRequestSuccess map = $map")
    }

    override fun onDPAdRequestFail(code: Int, msg: String, map: Map<String, Any>) {
      Log.d(TAG, "onDPAdRequestFail map = $map")
    }

    override fun onDPAdFillFail(map: Map<String, Any>) {
      Log.d(TAG, "onDPAdFillFail map = $map")
    }

    override fun onDPAdShow(map: Map<String, Any>) {
      Log.d(TAG, "onDPAdShow map = $map")
    }

    override fun onDPAdPlayStart(map: Map<String, Any>) {
      Log.d(TAG, "onDPAdPlayStart: map = $map")
    }

    override fun onDPAdPlayPause(map: Map<String, Any>) {
      Log.d(TAG, "onDPAdPlayPause map = $map")
    }

    override fun onDPAdPlayContinue(map: Map<String, Any>) {
      Log.d(TAG, "onDPAdPlayContinue map = $map")
    }

    override fun onDPAdPlayComplete(map: Map<String, Any>) {
      Log.d(TAG, "onDPAdPlayComplete map = $map")
    }

    override fun onDPAdClicked(map: Map<String, Any>) {
     Log.d(TAG, "onDPAdClicked map = $map")
    }

    override fun onRewardVerify(map: Map<String, Any>?) {
      Log.d(TAG, "onRewardVerify map = $map")
    }

    override fun onSkippedVideo(map: Map<String, Any>?) {
      Log.d(TAG, "onSkippedVideo map = $map")
    }
  }

  fun getDramaDetailConfig(): DPDramaDetailConfig {
    // A VIP user gives free = 999, anyone else -1, while lock is -1 in both cases. The config is
    // built fresh on each call but shares this instance's listeners.
    val free = if (this.isVip) 999 else -1
    val lock = -1
    val detailConfig = DPDramaDetailConfig.obtain("common")
      .freeSet(free)
      .lockSet(lock)
      .hideMore(false)
      .hideLeftTopTips(false, null)
      .listener(dramaListener)
      .adListener(dramaAdListener)
    return detailConfig
  }

}
