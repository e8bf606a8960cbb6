/*
 * Loads short-drama card widgets from the SDK into caller-supplied containers and keeps each
 * loaded element in a map keyed by the caller's id. The card loaded most recently becomes
 * curCardElement, and the ConfigViewModel playDramaCardPlaying flag starts or pauses only that
 * card. Mute starts from the stored preference, is applied to each new card at creation and,
 * through onSetMute, to the current card. onDestroy releases every element in the map.
 */
package com.dalnonia.base.utils

import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXElement
import com.bytedance.sdk.djx.IDJXWidgetFactory
import com.bytedance.sdk.djx.params.DJXWidgetDramaCardParams
import com.dalnonia.base.model.ConfigViewModel

object DramaCardUtil {
    const val TAG = "DramaCardUtil"

    var curCardElement: IDJXElement? = null
    private val elementMap = mutableMapOf<Int, IDJXElement>()

    val configViewModel = ConfigViewModel.getInstance()

    /**
     * Read from preferences once, when the object is first initialized. onSetMute changes it only
     * in memory.
     */
    var mIsMute = SPUtil.getBoolean(Constants.SP.HOME_RANK_PANEL_IS_MUTE, false)

    init {
        // This observer lives as long as the object and is never removed. It also fires
        // immediately if the flag already holds a value.
        configViewModel.playDramaCardPlaying.observeForever(object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                Log.d("playDramaCardPlaying", "init")
                if (value) {
                    curCardElement?.start()
                } else {
                    curCardElement?.pause()
                }
            }
        })
    }

    /**
     * Only the current card is muted or unmuted. Other cards in the map keep the mute state they
     * were created with.
     */
    fun onSetMute(isMute: Boolean) {
        mIsMute = isMute
        curCardElement?.setMute(mIsMute)
    }

    fun createCard(id: Int, layout: ViewGroup) {
        // Scales the card to 120 dp per 360 dp of screen width. For example, a 360 dp screen gives
        // 120F, so toInt plus one passes 121.
        val width = UI2Utils.getScreenWidthDp(AppUtil.getContext()) / 360F * 120F;
        val cardParams =
            DJXWidgetDramaCardParams.obtain().width(width.toInt() + 1).looping(true)
                .muteDefault(mIsMute).autoPlay(configViewModel.playDramaCardPlaying.value == true)

        DJXSdk.factory()
            .loadDramaCard(cardParams, id, object : IDJXWidgetFactory.Callback {
                override fun onError(code: Int, msg: String?) {
                    Log.e(
                        TAG,
                        "load drama card failed code = $code, msg = " + msg
                    )
                }

                override fun onSuccess(data: IDJXElement?) {
                    if (data != null) {
                        Log.d(
                            TAG,
                            "load drama card success, drama is " + data.getDrama()
                        );
                        // 获取卡片视图，展示到当前页面
                        val drawView = data.getView()
                        if (drawView != null) {
                            // Replacing the container's views detaches an earlier card's view but
                            // does not destroy its element. That happens only through the map.
                            layout.removeAllViews()
                            layout.addView(drawView)
                        }
                        curCardElement = data
                        // The flag may have turned false while the card was loading, so the new
                        // card is paused here. A null flag leaves it as autoplay set it.
                        if (configViewModel.playDramaCardPlaying.value == false) {
                            curCardElement?.pause()
                        }
                        // Keyed by id. A later load with the same id replaces the entry and destroys
                        // the one it replaces.
                        elementMap.put(id, data)?.destroy()
                        return;
                    }
                    Log.e(TAG, "load drama card return is NULL");
                }
            })
    }

    /**
     * Destroys every loaded element and clears the map and curCardElement.
     */
    fun onDestroy() {
        // An element set as curCardElement by createCard is also stored in the map, so this loop
        // destroys it too.
        for (entry in elementMap) {
            entry.value.destroy()
        }
        elementMap.clear()
        curCardElement = null
    }
}
