/*
 * Keeps a growing LiveData list of native express ads and shows them one by one in a FrameLayout
 * that the caller passes in. The caller calls setContext, then preLoadItemAD. Each renderItemAD
 * call shows the next loaded ad and requests another one, so loading stays one ad ahead of
 * display. Two indices walk the same list: currentShowPos picks the next ad to render, and
 * currentDestroyPos trails it for destroyItemAD.
 */
package com.dalnonia.base.model

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dalnonia.base.utils.UI2Utils
import com.dalnonia.base.utils.UmengManager

class AdDetailViewModel : ViewModel() {
    private val TAG = "AdDetailViewModel"
    private lateinit var mContext : Context
    private val codeId = "954630448"
    private val mTTAds = MutableLiveData<List<TTNativeExpressAd>>()
    private var currentShowPos = 0
    /**
     * Starts at -3 and rises only in onRenderSuccess. After renders 1, 2 and 3 it reads -2, -1 and
     * 0, so ad 0 can be destroyed only after the third successful render.
     */
    private var currentDestroyPos = -3

    fun setContext(ctx: Context){
        mContext  = ctx
    }
    /**
     * setContext must be called first, because mContext is lateinit and throws if unset.
     */
    fun preLoadItemAD() {
        val width = UI2Utils.getScreenWidthDp(this.mContext)
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(this.mContext)
        val adSlot = AdSlot.Builder()
            .setCodeId(this.codeId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(width.toFloat(), 0.0F)
            .build()
        // Loading is asynchronous. An error is only logged and the list stays as it was, so the
        // next renderItemAD call finds no ad and starts another load.
        mTTAdNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    Log.d(this@AdDetailViewModel.TAG, "广告 load onError ${message}" )
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                    Log.d(this@AdDetailViewModel.TAG, "广告 load 成功" )
                    // The slot asks for one ad, so only the first element is kept; an empty result
                    // adds nothing.
                    if (ads.isEmpty()) {
                        return
                    }
                    this@AdDetailViewModel.addItem(ads[0])
                }
            })
    }

    /**
     * If no ad is loaded at currentShowPos yet, this call only starts a load, and the container
     * keeps its current content until a later call.
     */
    fun renderItemAD(fl: FrameLayout, activity: Activity) {
        val item = this.getItem(this.currentShowPos)
        if (item != null) {
            item.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdShow(view: View, type: Int) {
                    Log.d(this@AdDetailViewModel.TAG, "展示成功" )
                }

                override fun onAdClicked(view: View, type: Int) {
                }

                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    Log.d(this@AdDetailViewModel.TAG, "渲染成功" )
                    fl.removeAllViews()
                    fl.addView(view)
                    this@AdDetailViewModel.currentDestroyPos++
                }

                override fun onRenderFail(view: View, msg: String, code: Int) {
                }
            })
            item.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {}
                override fun onSelected(position: Int, value: String, enforce: Boolean) {
                    fl.removeAllViews()
                    UmengManager.getInstance().onEvent("app-common-event",
                        mapOf("name" to "不喜欢详情解锁弹窗底部广告"))
                }

                override fun onCancel() {}
            })
            item.render()
            // The index advances as soon as render() is requested, so if rendering fails, that ad
            // is passed over and not shown again.
            this.currentShowPos++
            this.preLoadItemAD()
        } else {
            this.preLoadItemAD()
        }
    }

    fun destroyItemAD() {
        // getItem returns null for a negative or out-of-range index, so nothing is destroyed while
        // the counter is below 0.
        val item = this.getItem(this.currentDestroyPos)
        item?.destroy()
    }

    private fun addItem(item: TTNativeExpressAd) {
        // The list is copied and reassigned instead of changed in place, so observers get a new
        // list reference.
        val currentList = mTTAds.value?.toMutableList() ?: mutableListOf()
        currentList.add(item)
        mTTAds.value = currentList // 通知LiveData更新
    }

    private fun removeItem(position: Int) {
        val currentList = mTTAds.value?.toMutableList() ?: mutableListOf()
        if (position >= 0 && position < currentList.size) {
            currentList.removeAt(position)
            mTTAds.value = currentList
        }
    }

    private fun updateItem(position: Int, newItem: TTNativeExpressAd) {
        val currentList = mTTAds.value?.toMutableList() ?: mutableListOf()
        if (position >= 0 && position < currentList.size) {
            currentList[position] = newItem
            mTTAds.value = currentList
        }
    }

    private fun getItem(position: Int): TTNativeExpressAd? {
        val currentList = mTTAds.value
        return if (currentList != null && position >= 0 && position < currentList.size) {
            currentList[position]
        } else null
    }

    companion object {

        @Volatile
        private var instance: AdDetailViewModel? = null

        fun getInstance() = instance ?: synchronized(this) {
            instance ?: AdDetailViewModel().also { instance = it }
        }
    }

}
