/*
 * Builds the user profile tab. onCreateView inflates the layout, binds the price, the VIP date
 * text and the VIP header visibility to LiveData from the shared config and user view models, and
 * hosts the Compose MineGrid. onViewCreated wires the menu buttons to UrlRouter and starts loading
 * a banner express ad. The banner loads at once if DJXSdk already reports a successful start, and
 * otherwise when a successful DPStartEvent arrives on the bus. A loaded ad is kept in mTTAd and
 * only enters expressContainer after it renders; onDestroyView removes the listener and destroys
 * the ad, so each new view starts clean.
 */
package com.dalnonia.business.main

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dalnonia.base.model.ConfigViewModel
import com.dalnonia.base.model.UserViewModel
import com.dalnonia.base.route.UrlRouter
import com.dalnonia.base.utils.AdaptScreenUtil
import com.dalnonia.base.utils.Constants
import com.dalnonia.base.utils.UmengManager
import com.dalnonia.common.utility.bus.Bus
import com.dalnonia.common.utility.bus.IBusListener
import com.dalnonia.common.utility.bus.event.DPStartEvent
import com.dalnonia.databinding.MainFragmentMineBinding

class MineFragment : Fragment() {
    private var _binding: MainFragmentMineBinding? = null
    /**
     * Non-null accessor for the view binding; it is valid only between onCreateView and
     * onDestroyView and throws outside that window.
     */
    private val binding get() = _binding!!

    private var mActivity: Activity? = null

    private var mAdRenderContainer: FrameLayout? = null
    /**
     * The single banner ad currently held; it is destroyed when a newer load replaces it and again
     * in onDestroyView.
     */
    private var mTTAd: TTNativeExpressAd? = null

    private val userViewModel = UserViewModel.getInstance()
    private val configViewModel = ConfigViewModel.getInstance()

    override fun onDestroyView() {
        super.onDestroyView()
        // The bus listener, the banner ad and its container go with the view; onViewCreated sets
        // them up again.
        Bus.getInstance().removeListener(dpStartListener)
        mTTAd?.destroy()
        mTTAd = null
        mAdRenderContainer = null
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mActivity = context as Activity
        _binding = MainFragmentMineBinding.inflate(inflater, container, false)
        // Observers are tied to viewLifecycleOwner, so they are removed with the view and do not
        // outlive the binding they write to.
        configViewModel.minePriceStr.observe(viewLifecycleOwner, Observer {
            binding.minePrice.text = it
        })

        userViewModel.vipDateDesc.observe(viewLifecycleOwner, Observer {
           binding.mineVipStr.text = it
        })

        userViewModel.isVip.observe(viewLifecycleOwner, Observer {
            // Comparing with true treats a null value like false, so an unset VIP state shows the
            // normal header.
            if (it == true) {
                binding.mineHeader.visibility = View.GONE
                binding.mineHeaderVip.visibility = View.VISIBLE
            } else {
                binding.mineHeader.visibility = View.VISIBLE
                binding.mineHeaderVip.visibility = View.GONE
            }
        })

        binding.composeViewMine.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, which
            // matches the fragment's view lifetime rather than its window attachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MineGrid()
            }

        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mineBtn1.setOnClickListener {
            UrlRouter.go("https://m.shop.example/#/customer")
        }
        binding.mineBtn2.setOnClickListener {
            UrlRouter.go("https://m.shop.example/#/about")
        }
        binding.mineBtn3.setOnClickListener {
            UrlRouter.go("https://m.shop.example/#/setting")
        }
        binding.mineCard.setOnClickListener {
            UmengManager.getInstance().onEvent("mine_paybtn", null)
            UrlRouter.go(Constants.URL.URL_PAY)
        }


        // If the SDK has already started, the banner loads now; the bus listener added below
        // covers a start that finishes later.
        if (DJXSdk.isStartSuccess()) {
            initBannerAD()
        }

        Bus.getInstance().addListener(dpStartListener)
    }


    /**
     * Loads the banner only for a successful DPStartEvent and ignores every other event. It is
     * held as a property so the same instance can be both added and removed from the bus.
     */
    private val dpStartListener = IBusListener { event ->
        when (event) {
            is DPStartEvent -> {
                if (event.isSuccess) {
                    initBannerAD()
                }
            }
        }
    }

    private fun initBannerAD() {
        // The container is captured in a field so the asynchronous callbacks below can check it
        // for null after the view is gone.
        mAdRenderContainer = binding.expressContainer
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(requireActivity())
        // Requests one banner whose image size is converted from design points to pixels at a 2:1
        // ratio (1006 by 503).
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId("953905083")
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setImageAcceptedSize(
                AdaptScreenUtil.pt2Px(1006f),
                AdaptScreenUtil.pt2Px(503f)
            )
            .build()
        mTTAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                if (mAdRenderContainer != null) {
                    mAdRenderContainer!!.removeAllViews()
                }
                Log.i("MineFragment", "请求失败回调 $message")
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                Log.i("MineFragment", "请求成功回调")
                // An empty result leaves any existing ad and the container as they are.
                if (ads.size == 0) {
                    return
                }
                // The previous ad is destroyed before it is replaced, so only one is held, for
                // example when a second successful start event triggers another load.
                if (mTTAd != null) {
                    mTTAd!!.destroy()
                }
                mTTAd = ads[0]
                bindAdListener(mTTAd!!)
                bindDislike(mTTAd!!)
                // The ad's view reaches the container only through onRenderSuccess below.
                mTTAd!!.render()
                Log.i("MineFragment", "广告 load 成功")
            }
        })
    }

    private fun bindAdListener(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                Log.i("MineFragment", "广告被点击")
            }

            override fun onAdShow(view: View, type: Int) {
                Log.i("MineFragment", "广告展示")
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                Log.i("MineFragment", "$msg code:$code")
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                Log.i("MineFragment", "渲染成功")
                // Clearing the container first keeps at most one ad view in it when rendering
                // succeeds again.
                if (mAdRenderContainer != null) {
                    mAdRenderContainer!!.removeAllViews()
                }
                if (mAdRenderContainer != null) {
                    mAdRenderContainer!!.addView(view)
                }
            }
        })
    }

    private fun bindDislike(ad: TTNativeExpressAd) {
        ad.setDislikeCallback(mActivity, object: TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {
            }

            // Once the user dismisses the ad through the dislike dialog, its view is removed from
            // the container.
            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                if (mAdRenderContainer != null) {
                    mAdRenderContainer!!.removeAllViews()
                }
            }

            fun onRefuse() {
            }

            override fun onCancel() {
            }
        })
    }
}
