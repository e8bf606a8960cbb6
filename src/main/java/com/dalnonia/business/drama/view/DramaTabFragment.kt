/*
 * Embeds a video feed widget from DPSdk in a tab fragment, builds it once the SDK has started, and
 * rebuilds it whenever the VIP status changes. Creation can start from onViewCreated, if the SDK
 * has already started, or later from a successful DPStartEvent on the bus. Both paths go through
 * init, which checks a cached (isInited, recordIsVip) pair before calling initDrawWidget.
 * initDrawWidget polls until MediaServiceImpl reports the SDK ready, then swaps the widget's
 * fragment into fl_container. Lifecycle and visibility callbacks are passed on to that fragment,
 * while the feed and ad listeners only log.
 */
package com.dalnonia.business.drama.view

import android.os.Bundle
import android.support.v4.app.Fragment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.dalnonia.R
import com.dalnonia.base.utils.DramaUtil
import com.dalnonia.business.media.MediaServiceImpl
import com.dalnonia.common.utility.bus.Bus
import com.dalnonia.common.utility.bus.BusEvent
import com.dalnonia.common.utility.bus.IBusListener
import com.dalnonia.common.utility.bus.event.DPStartEvent

class DramaTabFragment : Fragment() {

    /**
     * Null until initDrawWidget creates it, and replaced on each rebuild; its fragment is the
     * child shown in fl_container.
     */
    private var dpWidget: IDPWidget? = null
    /**
     * Together with recordIsVip this lets init skip a rebuild when nothing has changed;
     * recordIsVip only matters once this is true.
     */
    private var isInited: Boolean = false
    private var recordIsVip = false

    /**
     * Only a successful DPStartEvent triggers init; other events and failed starts are ignored.
     */
    private val listener: (BusEvent) -> Unit = {
        if (it is DPStartEvent && it.isSuccess) {
            init()
        }
    }

    // 同一个实例用于注册和注销
    private val busListener = IBusListener { listener(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no parent and attachToRoot false, the root's layout attributes are not resolved
        // against container, and the fragment manager attaches the view itself.
        return LayoutInflater.from(context)
            .inflate(
                R.layout.drama_home_frag_wrapper,
                null,
                false
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registering before the start check means a start that completes later still reaches
        // init, and repeated init calls are absorbed by its VIP check.
        Bus.getInstance().addListener(busListener)
        if (DPSdk.isStartSuccess()) {
            init()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The listener stays registered across view recreation and is removed only when the
        // fragment itself is destroyed, together with the draw widget.
        Bus.getInstance().removeListener(busListener)
        // Releases the current widget; the reference is not cleared because the fragment is going
        // away.
        dpWidget?.destroy()
    }

    fun init() {
        if (!DPSdk.isStartSuccess()) {
            return
        }

        val isVip = DramaUtil.getInstance().getIsVip()
        // Example: a first call with isVip false builds the widget and records false, a later
        // event with isVip still false returns here, and once isVip turns true the old widget is
        // destroyed and a new one is built.
        if (isInited && recordIsVip == isVip) {
            return
        }
        isInited = true
        recordIsVip = isVip

        // The old widget is destroyed first; its fragment is then replaced in the container by the
        // new one.
        dpWidget?.let {
            it.destroy()
            dpWidget = null
        }
        Log.d(TAG, "init TAB + $recordIsVip")
        initDrawWidget()
    }

    private fun initDrawWidget() {
        // Set again so that each delayed retry keeps the flag true.
        isInited = true
        if (!MediaServiceImpl.getInstance().isDPInited) {
            //若SDK没有初始化完成，延迟重试
            view?.postDelayed({ initDrawWidget() }, 100)
            return
        }

        val dramaDetailConfig = DramaUtil.getInstance().dramaDetailConfig
        // The content and channel types are passed as given, and the detail config is read from
        // DramaUtil at each build, so a rebuild picks up its current values.
        val builder = DPWidgetDrawParams.obtain()
            .adOffset(0) //信息流Draw广告流出间隔
            .drawContentType(4)
            .drawChannelType(1)
            .hideClose(true, null) //隐藏关闭按钮
            .hideChannelName(true) //隐藏频道名字
            .dramaDetailConfig(dramaDetailConfig) //设置短剧详情页部分配置参数
            .listener(drawListener) //设置视频监听
            .adListener(drawAdListener)

        //创建widget
        dpWidget = DPSdk.factory().createDraw(
            builder
        )

        dpWidget?.let {
            // setUserVisibleHint only reaches a widget that already exists, so the new fragment is
            // given the host's current hint here.
            it.fragment?.setUserVisibleHint(userVisibleHint)
        }

        //嵌入fragment；这里我放在了fl_container布局中
        dpWidget?.let {
            // If the host is no longer attached, the widget is created but not embedded until a
            // later rebuild.
            if (!isAdded) {
                return
            }
            val transaction = childFragmentManager.beginTransaction()
            // Runs synchronously and does not throw if state has already been saved; replace
            // removes any previous widget fragment from the container.
            transaction.replace(R.id.fl_container, it.fragment).commitNowAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        // The widget fragment is not tied to this host's lifecycle, so resume and pause are
        // forwarded by hand.
        dpWidget?.fragment?.onResume()
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause")
        dpWidget?.fragment?.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        dpWidget?.fragment?.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        dpWidget?.fragment?.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Every callback only writes a debug log under TAG; none changes fragment state.
     */
    private val drawListener: IDPDrawListener = object : IDPDrawListener() {
        /**
         * 信息流刷新请求成功
         */
        override fun onDPRefreshFinish() {
            Log.d(TAG, "onDPRefreshFinish")
        }

        /**
         * 信息流页面切换
         */
        override fun onDPPageChange(position: Int) {
            Log.d(TAG, "onDPPageChange: $position")
        }

        /**
         * 信息流开始播放回调
         */
        override fun onDPVideoPlay(map: Map<String, Any>) {
            Log.d(TAG, "onDPVideoPlay: $map")
        }

        /**
         * 信息流播放结束回调
         */
        override fun onDPVideoCompletion(map: Map<String, Any>) {
            Log.d(TAG, "onDPVideoCompletion: $map")
        }

        override fun onDPVideoOver(map: Map<String, Any>) {
            Log.d(TAG, "onDPVideoOver: $map")
        }

        /**
         * 短剧关闭回调
         */
        override fun onDPClose() {
            Log.d(TAG, "onDPClose")
        }

        /**
         * 短剧请求线上数据开始
         */
        override fun onDPRequestStart(map: Map<String, Any>?) {
            Log.d(TAG, "onDPRequestStart: $map")
        }

        /**
         * 短剧请求线上数据成功
         */
        override fun onDPRequestSuccess(list: List<Map<String, Any>>) {
            Log.d(TAG, "onDPRequestSuccess: $list")
        }

        /**
         * 短剧请求线上数据失败
         *
         * @param code 错误码
         * @param msg  错误信息
         */
        override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {
            Log.d(TAG, "onDPRequestFail: code = $code, msg = $msg, map = $map")
        }

        /**
         * 短剧点击作者区域回调
         */
        override fun onDPClickAuthorName(map: Map<String, Any>) {
            Log.d(TAG, "onDPClickAuthorName: $map")
        }

        /**
         * 短剧点击头像回调
         */
        override fun onDPClickAvatar(map: Map<String, Any>) {
            Log.d(TAG, "onDPClickAvatar: $map")

        }

        /**
         * 短剧点赞回调
         *
         * @param isLike 是否点赞，若false则为取消点赞
         */
        override fun onDPClickLike(isLike: Boolean, map: Map<String, Any>) {
            Log.d(TAG, "onDPClickLike: isLike = $isLike, map = $map")
        }

        /**
         * 短剧点击评论回调
         */
        override fun onDPClickComment(map: Map<String, Any>) {
            Log.d(TAG, "onDPClickComment: $map")
        }

        /**
         * 短剧播放暂停回调
         */
        override fun onDPVideoPause(map: Map<String, Any>) {
            Log.d(TAG, "onDPVideoPause: $map")
        }

        /**
         * 短剧播放继续回调
         */
        override fun onDPVideoContinue(map: Map<String, Any>) {
            Log.d(TAG, "onDPVideoContinue: $map")
        }

        override fun onDPClickShare(map: MutableMap<String, Any>?) {
            Log.d(TAG, "onDPClickShare $map")
        }
    }

    /**
     * Logging only as well; onDPAdRequestFail logs the map but not code or msg.
     */
    private val drawAdListener: IDPAdListener = object : IDPAdListener() {
        override fun onDPAdRequest(map: Map<String, Any?>) {
            Log.d(TAG, "onDPAdRequest map =  $map")
        }

        override fun onDPAdRequestSuccess(map: Map<String, Any?>) {
            Log.d(TAG, "onDPAdRequestSuccess map = $map")
        }

        override fun onDPAdRequestFail(code: Int, msg: String?, map: Map<String, Any?>) {
            Log.d(TAG, "onDPAdRequestFail map = $map")
        }

        override fun onDPAdFillFail(map: Map<String, Any?>) {
            Log.d(TAG, "onDPAdFillFail map = $map")
        }

        override fun onDPAdShow(map: Map<String, Any?>) {
            Log.d(TAG, "onDPAdShow map = $map")
        }

        override fun onDPAdPlayStart(map: Map<String, Any?>) {
            Log.d(TAG, "onDPAdPlayStart: map = $map")
        }

        override fun onDPAdPlayPause(map: Map<String, Any?>) {
            Log.d(TAG, "onDPAdPlayPause map = $map")
        }

        override fun onDPAdPlayContinue(map: Map<String, Any?>) {
            Log.d(TAG, "onDPAdPlayContinue map = $map")
        }

        override fun onDPAdPlayComplete(map: Map<String, Any?>) {
            Log.d(TAG, "onDPAdPlayComplete map = $map")
        }

        override fun onDPAdClicked(map: Map<String, Any?>) {
            Log.d(TAG, "onDPAdClicked map = $map")
        }
    }

    companion object {
        private const val TAG = "DramaTabFragment"
    }
}
