/*
 * Fragment form of the drama home screen that also rebuilds the SDK widget when the user's VIP
 * status changes. init runs from onViewCreated if the SDK has already started, or from the bus
 * listener once a successful start event arrives. It compares the current VIP flag with the one
 * recorded at the last build and, when they differ, destroys the old widget and creates a new one.
 * initWidget configures the widget without a back button or title, with a top offset below the
 * status bar and DramaUtil's detail config, then swaps its fragment into the container.
 */
package com.dalnonia.business.drama.view

import android.os.Bundle
import android.support.v4.app.Fragment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams
import com.bytedance.sdk.dp.IDPDramaHomeListener
import com.bytedance.sdk.dp.IDPWidget
import com.dalnonia.R
import com.dalnonia.base.utils.DramaUtil
import com.dalnonia.base.utils.UI2Utils
import com.dalnonia.common.utility.bus.Bus
import com.dalnonia.common.utility.bus.BusEvent
import com.dalnonia.common.utility.bus.IBusListener
import com.dalnonia.common.utility.bus.event.DPStartEvent

class DramaHomeFragment : Fragment() {

    companion object {
        private const val TAG = "DramaHomeFragment"
    }

    private var dpWidget: IDPWidget? = null
    private var isInited: Boolean = false
    private var recordIsVip = false
    /**
     * Inflating with a null parent means the layout's root is not given layout params from a
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(R.layout.drama_home_frag_wrapper, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Bus.getInstance().addListener(dpStartListener)
        if (DPSdk.isStartSuccess()) {
            init()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is tied to the view's lifetime, while the widget lives until onDestroy.
        Bus.getInstance().removeListener(dpStartListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        dpWidget?.destroy()
    }

    /**
     * Can be called again at any time; it rebuilds only on the first successful call or when the
     * VIP flag differs from recordIsVip.
     */
    fun init() {
        if (!DPSdk.isStartSuccess()) {
            return
        }
        val isVip = DramaUtil.instance.getIsVip()
        // Example: a first build with isVip false records false. A later call that still sees
        // false returns here, while one that sees true passes through and rebuilds.
        if (isInited && recordIsVip == isVip) {
            //不需要重复添加
            return
        }
        isInited = true
        recordIsVip = isVip

        // The old widget is destroyed before a new one is created, so at most one instance is
        // held.
        if (dpWidget != null) {
            dpWidget?.destroy()
            dpWidget = null
        }
        Log.d(TAG, "init HOME+ $recordIsVip")
        initWidget()
    }

    private fun initWidget() {
        //状态栏高度
        val statusBarHeight: Float = UI2Utils.getStatusBarHeight(context)
        val dramaDetailConfig =  DramaUtil.instance.getDramaDetailConfig()

        dpWidget = DPSdk.factory().createDramaHome(
            DPWidgetDramaHomeParams.obtain()
                .showBackBtn(false)         //去除返回按钮
                .showPageTitle(false)       //去除页面标题
                .setTopOffset(UI2Utils.px2dip(context, statusBarHeight)+10)
                .detailConfig(dramaDetailConfig)
                .listener(object : IDPDramaHomeListener() {
                    override fun onItemClick(drama: DPDrama?, commonParams: MutableMap<String, Any>?) {
                        super.onItemClick(drama, commonParams)
                        if (drama == null || commonParams == null) {
                            return
                        }
                        Log.d(TAG, "onItemClick Drama = " + drama + ", CommonParams = " + commonParams.toString())
                    }
                })
        )

        // Copies this fragment's visibility hint to the widget's fragment before attaching it, so
        // a hidden host does not start its child as visible.
        dpWidget?.fragment?.userVisibleHint = userVisibleHint
        if (dpWidget != null) {
            // When this fragment is not added, the new widget is kept but its fragment is not
            // attached.
            if (!isAdded) {
                return
            }
            childFragmentManager.beginTransaction().let {
                it.replace(R.id.fl_container, dpWidget!!.fragment)
                // Commits synchronously and tolerates saved state, so the widget fragment is in
                // place immediately even when init runs from a bus event.
                it.commitNowAllowingStateLoss()
            }
        }
    }

    private val dpStartListener = object : IBusListener {
        override fun onBusEvent(event: BusEvent) {
            if (event is DPStartEvent && event.isSuccess) {
                init()
            }
        }
    }
}
