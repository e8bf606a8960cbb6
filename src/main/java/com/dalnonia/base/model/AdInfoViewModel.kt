/*
 * Keeps a LiveData list of native express ads, loaded one at a time, and shows them in order in a
 * caller-supplied FrameLayout at a fixed 324 dp width. Call setContext first, then preLoadItemAD.
 * After that, each renderItemAD call shows the next loaded ad and starts the next load.
 * currentShowPos picks which ad to render, and currentDestroyPos lags behind it so destroyItemAD
 * releases an ad that was shown earlier.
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

class AdInfoViewModel : ViewModel() {
    private val TAG = "AdInfoViewModel"
    private lateinit var mContext : Context
    private val mTTAds = MutableLiveData<List<TTNativeExpressAd>>()
    private var currentShowPos = 0
    /**
     * Only a successful render increases this counter. It reaches 0 after the third one, so
     * destroyItemAD has no effect before then and afterwards targets the ad three renders back.
     */
    private var currentDestroyPos = -3
    val uid = MutableLiveData<String>()

    fun setContext(ctx: Context){
        mContext  = ctx
    }
    /**
     * setContext must be called first, because mContext is lateinit and throws if unset.
     */
    fun preLoadItemAD() {
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(this.mContext)
        val adSlot = AdSlot.Builder()
            .setCodeId("954461166")
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(324.0F, 0.0F)
            .build()
        mTTAdNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    Log.d(this@AdInfoViewModel.TAG, "广告 load onError ${message}" )
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                    Log.d(this@AdInfoViewModel.TAG, "广告 load 成功" )
                    // Only the first ad is stored, since one is requested; an empty list leaves
                    // the stored ads unchanged.
                    if (ads.isEmpty()) {
                        return
                    }
                    this@AdInfoViewModel.addItem(ads[0])
                }
            })
    }

    /**
     * When no ad is waiting at currentShowPos, this call only starts a load. A later call can then
     * show the ad once it has arrived.
     */
    fun renderItemAD(fl: FrameLayout, activity: Activity) {
        val item = this.getItem(this.currentShowPos)
        if (item != null) {
            item.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdShow(view: View, type: Int) {
                    Log.d(this@AdInfoViewModel.TAG, "展示成功" )
                }

                override fun onAdClicked(view: View, type: Int) {
                }

                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    Log.d(this@AdInfoViewModel.TAG, "渲染成功" )
                    // The rendered view replaces whatever the container held, so only one ad is
                    // visible at a time.
                    fl.removeAllViews()
                    fl.addView(view)
                    this@AdInfoViewModel.currentDestroyPos++
                }

                override fun onRenderFail(view: View, msg: String, code: Int) {
                }
            })
            item.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {}
                // Choosing a dislike reason clears the container, but the ad object stays in the
                // list.
                override fun onSelected(position: Int, value: String, enforce: Boolean) {
                    fl.removeAllViews()
                }
                override fun onCancel() {}
            })
            item.render()
            // The index moves on right after render() is requested, without waiting for
            // onRenderSuccess or onRenderFail.
            this.currentShowPos++
            this.preLoadItemAD()
        } else {
            this.preLoadItemAD()
        }
    }

    fun destroyItemAD() {
        // A negative or out-of-range counter makes getItem return null, so the call then does
        // nothing.
        val item = this.getItem(this.currentDestroyPos)
        item?.destroy()
    }

    private fun addItem(item: TTNativeExpressAd) {
        // Assigning a fresh copy gives observers a new list reference instead of changing the old
        // list in place.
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
        private var instance: AdInfoViewModel? = null

        /**
         * The first read skips the lock once an instance exists. The second check inside the lock
         * keeps threads that raced past the first check from creating a second instance.
         */
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: AdInfoViewModel().also { instance = it }
        }
    }

}
