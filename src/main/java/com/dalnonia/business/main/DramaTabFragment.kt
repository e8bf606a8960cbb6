/*
 * Hosts a third-party short-drama swipe feed inside a tab fragment, under a Compose panel whose
 * share action uses the drama that last started playing. The feed widget is built only after the
 * SDK has started, either at once in onViewCreated or later when a successful DPStartEvent arrives
 * on the bus. init guards against building twice, and initDrawWidget places the widget's fragment
 * into fl_container. The widget's playback and ad callbacks are logged and some are sent on as
 * analytics events. Lifecycle and visibility changes of this fragment are relayed to the widget's
 * fragment.
 */
package com.dalnonia.business.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.fragment.app.Fragment
import com.bytedance.sdk.djx.DJXDramaLog
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams
import com.dalnonia.R
import com.dalnonia.base.model.UserViewModel
import com.dalnonia.base.utils.ActivityManager
import com.dalnonia.base.utils.UmengManager
import com.dalnonia.business.media.MediaInitHelper
import com.dalnonia.common.utility.bus.Bus
import com.dalnonia.common.utility.bus.BusEvent
import com.dalnonia.common.utility.bus.event.DPStartEvent
import com.dalnonia.compose.PanelDramaTab
import com.dalnonia.databinding.DramaHomeFragWrapperBinding

/**
 * 热门: the recommended feed
 */
class DramaTabFragment : Fragment() {

  /**
   * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no view after the view
   * is gone.
   */
  private var _binding: DramaHomeFragWrapperBinding? = null
  /**
   * Throws if read outside the window between onCreateView and onDestroyView.
   */
  private val binding get() = _binding!!
  /**
   * Null until initDrawWidget succeeds; each lifecycle relay below skips it while it is null.
   */
  private var dpWidget: IDJXWidget? = null
  /**
   * Never reset, even in onDestroyView, so one fragment instance builds the feed at most once
   * through init. initDrawWidget also sets it, in case it is entered directly.
   */
  private var isInited = false
  /**
   * Holds only the title and cover image copied in onDJXVideoPlay. While it is null, the share
   * action does nothing.
   */
  var mDJXDrama: DJXDrama? = null
  val userViewModel = UserViewModel.getInstance()

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = DramaHomeFragWrapperBinding.inflate(inflater, container, false)
    binding.composeView.setContent {
      val displayMetrics = LocalContext.current.resources.displayMetrics
      val fontScale = LocalDensity.current.fontScale;
      // Scale density so that the screen width is 360dp
      val newDensity = displayMetrics.widthPixels / 360f
      CompositionLocalProvider(
        LocalDensity provides Density(newDensity, fontScale)
      ) {
        PanelDramaTab(
          "recommend", {
            // Share action: refreshes the hot-splash ad time, opens sharing for the current drama
            // and logs a share event tagged with its title.
            mDJXDrama?.let {
              userViewModel.refreshHotSplashAdTime()
              UmengManager.getInstance().shareDrama(requireActivity(), it)
              UmengManager.getInstance()
                .onEvent(
                  "app-common-event",
                  mapOf("name" to "分享", "from" to "detail", "title" to it.title)
                )
            }
          }
        )
      }
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Added here but removed only in onDestroy, so the listener outlives any recreated view. A
    // second start event is therefore absorbed by the isInited guard.
    Bus.getInstance().addListener(listener)
    // If the SDK has not started yet, building waits for a successful DPStartEvent through the
    // listener.
    if (DJXSdk.isStartSuccess()) {
      init()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    Bus.getInstance().removeListener(listener)
  }

  fun init() {
    // Returns at once on repeat calls, whether they come from onViewCreated or from the bus.
    if (isInited) {
      return
    }
    isInited = true
    // Any earlier widget is destroyed before a new one is created, so two feeds never coexist.
    dpWidget?.let {
      it.destroy()
      dpWidget = null;
    }
    initDrawWidget()
    DJXSdk.service().uploadDramaHomeLog(DJXDramaLog.obtain(DJXDramaLog.DramaEvent.APP_ACTIVATE))
  }

  private val listener: (BusEvent) -> Unit = {
    if (it is DPStartEvent) {
      if (it.isSuccess) {
        init()
      }
    }
  }

  private fun initDrawWidget() {
    isInited = true
    // Retries every 100 ms while MediaInitHelper.isDPStarted is false and logs an error event on
    // each try. If view is null, no retry is posted and the feed stays unbuilt, because isInited
    // is already true.
    if (!MediaInitHelper.isDPStarted) {
      UmengManager.getInstance().onEvent("app-api-error", mapOf("name" to "滑滑流初始化异常"))
      view?.postDelayed(Runnable() {
        initDrawWidget()
      }, 100)
      return
    }
    // Ad offset 0, content and channel type 1, and both the close button and the channel name
    // hidden.
    val drawWidgetParams = DJXWidgetDrawParams.obtain()
      .adOffset(0)
      .drawContentType(1)
      .drawChannelType(1)
      .hideClose(true, null)
      .hideChannelName(true)
      .setEnterDelegate { context, drama, duration ->
        val activity = ActivityManager.getInstance().homeActivity
        // The tapped drama and its entry source go to DetailActivity through static fields, not
        // through the intent. Only the current playback duration travels as an extra. The activity
        // is started from the home activity, not from the context the SDK supplies.
        val intent = Intent(context, DetailActivity::class.java)
        DetailActivity.outerDrama = drama
        DetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED
        intent.putExtra("drama_current_duration", duration)
        activity.startActivity(intent)
        // Any analytics exception is caught, so it cannot undo the navigation already started
        // above.
        try {
          UmengManager.getInstance()
            .onEvent(
              "app-item-click", mapOf(
                "drama_id" to drama.id,
                "title" to drama.title,
                "type" to drama.type,
                "index" to drama.index,
                "from" to "recommend"
              )
            );
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      .listener(drawListener)
      .adListener(drawAdListener)
    dpWidget = DJXSdk.factory().createDraw(drawWidgetParams)
    // Copies this fragment's current visibility hint, because hints set before the widget existed
    // were dropped by setUserVisibleHint.
    dpWidget?.fragment?.setUserVisibleHint(userVisibleHint)
    val dpDrawWidget = dpWidget ?: return
    // When the fragment is detached, the widget is created but never attached, since
    // childFragmentManager cannot be used then.
    if (!isAdded) return
    val transaction = childFragmentManager.beginTransaction()
    transaction.replace(R.id.fl_container, dpDrawWidget.fragment)
    // Attaches the child synchronously and tolerates running after state is saved, as a delayed
    // retry may.
    transaction.commitNowAllowingStateLoss()
  }

  /**
   * Every callback logs. Show, play start and click also send the SDK's map unchanged as analytics
   * events.
   */
  private val drawAdListener: IDJXAdListener = object : IDJXAdListener() {
    override fun onDJXAdRequest(map: Map<String, Any>) {
      Log.d(TAG, "onDPAdRequest map =  $map")
    }

    /**
     * 广告请求成功
     */
    override fun onDJXAdRequestSuccess(map: Map<String, Any>) {
      Log.d(TAG, "onDPAdRequestSuccess map = $map")
    }

    /**
     * 广告请求失败
     */
    override fun onDJXAdRequestFail(code: Int, msg: String?, map: Map<String, Any>) {
      Log.d(TAG, "onDPAdRequestFail map = $map")
    }

    /**
     * 广告填充失败
     */
    override fun onDJXAdFillFail(map: Map<String, Any>) {
      Log.d(TAG, "onDPAdFillFail map = $map")
    }

    /**
     * 广告展示
     */
    override fun onDJXAdShow(map: Map<String, Any>) {
      Log.d(TAG, "onDPAdShow map = $map")
      UmengManager.getInstance()
        .onEvent("recommend-ad-play", map)
    }

    /**
     * 广告开始播放
     */
    override fun onDJXAdPlayStart(map: Map<String, Any>) {
      Log.d(TAG, "onDPAdPlayStart: map = $map")
      UmengManager.getInstance()
        .onEvent("recommend-ad-completion", map)
    }

    /**
     * 广告播放暂停
     */
    override fun onDJXAdPlayPause(map: Map<String, Any>) {
      Log.d(TAG, "onDPAdPlayPause map = $map")
    }

    /**
     * 广告播放继续
     */
    override fun onDJXAdPlayContinue(map: Map<String, Any>) {
      Log.d(TAG, "onDPAdPlayContinue map = $map")
    }

    /**
     * 广告播放完成
     */
    override fun onDJXAdPlayComplete(map: Map<String, Any>) {
      Log.d(TAG, "onDPAdPlayComplete map = $map")
    }

    /**
     * 广告被点击
     */
    override fun onDJXAdClicked(map: Map<String, Any>) {
      Log.d(TAG, "onDPAdClicked map = $map")
      UmengManager.getInstance()
        .onEvent("recommend-ad-click", map)
    }

  }

  /**
   * Mostly logging. Play and completion send their params as analytics events, and play also
   * updates mDJXDrama.
   */
  private val drawListener = object : IDJXDrawListener {

    override fun onDJXRefreshFinish() {
      Log.d(TAG, "onDJXRefreshFinish")
    }

    /**
     * 进度回传
     *
     * @param pos        当前位置
     * @param currentDuration 当前进度
     */
    override fun onDJXSeekTo(pos: Int, currentDuration: Long) {
      Log.d(TAG, "onDJXSeekTo")
    }

    /**
     * 页面改变
     *
     * @param pos    当前下标
     * @param params 额外数据
     */
    override fun onDJXPageChange(pos: Int, params: Map<String, Any>) {
      Log.d(TAG, "onDJXPageChange")
    }

    /**
     * 播放视频时回调
     *
     * @param params 视频相关信息
     */
    override fun onDJXVideoPlay(params: Map<String, Any>) {
      Log.d(TAG, "onDJXVideoPlay")
      UmengManager.getInstance()
        .onEvent("recommend-play", params)
      val drama = DJXDrama()
      // A missing or non-String title or cover_image makes the cast throw inside the SDK callback.
      drama.title = (params["title"] as String)
      drama.coverImage = (params["cover_image"] as String)
      mDJXDrama = drama
    }

    /**
     * 暂停视频回调
     *
     * @param params 视频相关信息
     */
    override fun onDJXVideoPause(params: Map<String, Any>) {
      Log.d(TAG, "onDJXVideoPause")
    }

    /**
     * 继续视频回调
     *
     * @param params 视频相关信息
     */
    override fun onDJXVideoContinue(params: Map<String, Any>) {
      Log.d(TAG, "onDJXVideoContinue")
    }

    /**
     * 视频播放完成回调
     *
     * @param params 视频相关信息
     */
    override fun onDJXVideoCompletion(params: Map<String, Any>) {
      Log.d(TAG, "onDJXVideoCompletion")
      UmengManager.getInstance()
        .onEvent("recommend-completion", params)
    }

    override fun onDJXVideoOver(map: Map<String, Any>) {
      Log.d(TAG, "onDJXVideoOver")
    }

    override fun onDJXClose() {
      Log.d(TAG, "onDJXClose")
    }

    override fun onDJXReportResult(isSuccess: Boolean, reportParams: Map<String, Any>) {
      Log.d(TAG, "onDJXReportResult")
    }

    /**
     * 订阅源接口请求开始时就会回调
     *
     * @param params 其中相关信息
     */
    override fun onDJXRequestStart(params: Map<String, Any>?) {
      Log.d(TAG, "onDJXRequestStart")
    }

    /**
     * 订阅源接口请求失败时就会回调
     *
     * @param params
     */
    override fun onDJXRequestFail(code: Int, msg: String, params: Map<String, Any>?) {
      Log.d(TAG, "onDJXRequestFail")
    }

    /**
     * 订阅源接口请求成功时就会回调
     *
     * @param params
     */
    override fun onDJXRequestSuccess(params: List<Map<String, Any>>?) {
      Log.d(TAG, "onDJXRequestSuccess")
    }

    override fun onChannelTabChange(tabIndex: Int) {
      Log.d(TAG, "onChannelTabChange, is $tabIndex")
    }

    override fun onDurationChange(duration: Long) {
      Log.d(TAG, "onDurationChange, is $duration")
    }
  }


  override fun onResume() {
    super.onResume()
    Log.d(TAG, "onResume")
    // Calls the widget fragment's onResume directly, in addition to whatever the child fragment
    // manager dispatches.
    dpWidget?.fragment?.onResume()
  }

  override fun onPause() {
    super.onPause()
    Log.d(TAG, "onPause")
    dpWidget?.fragment?.onPause()
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // The fragment manager does not pass hide/show to child fragments, so the change is relayed by
    // hand.
    dpWidget?.fragment?.onHiddenChanged(hidden)
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    // Dropped while dpWidget is null. initDrawWidget copies the stored hint to cover that gap.
    dpWidget?.fragment?.setUserVisibleHint(isVisibleToUser)
  }

  companion object {
    private const val TAG = "DramaTabFragment"
  }
}
