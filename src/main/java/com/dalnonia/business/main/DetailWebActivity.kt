/*
 * Plays a drama's episodes in a web player and locks every episode past an unlock index until the
 * user watches a rewarded video ad or becomes VIP. init reads the free and per-ad episode counts
 * from config and the drama from the companion object, then restores the saved unlock index.
 * bindEvent wires the buttons and collectors. Each pick is clamped and passed to onPlay, which
 * sends either a video URL or "stop" to the web view model. The ad moves through adLoadState, and
 * a granted reward raises mUnlockIndex by lockSet, saves it and replays the current episode.
 */
package com.dalnonia.business.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.dalnonia.base.BaseActivity
import com.dalnonia.base.data.DPDramaV2
import com.dalnonia.base.data.ResDramaDetailItem
import com.dalnonia.base.model.AdDetailViewModel
import com.dalnonia.base.model.ConfigViewModel
import com.dalnonia.base.model.DetailViewModel
import com.dalnonia.base.model.DetailWebViewModel
import com.dalnonia.base.model.UserViewModel
import com.dalnonia.base.route.UrlRouter
import com.dalnonia.base.utils.Constants
import com.dalnonia.base.utils.SPUtil
import com.dalnonia.base.utils.UmengManager
import com.dalnonia.compose.DetailWebPlayer
import com.dalnonia.compose.HeaderBarDetailWeb
import com.dalnonia.databinding.DetailWebActivityBinding
import kotlin.random.Random
import kotlinx.coroutines.launch

class DetailWebActivity : BaseActivity() {
    val userViewModel = UserViewModel.getInstance()
    private val configViewModel = ConfigViewModel.getInstance()
    /**
     * This view model is scoped to this activity, while the other view models come from
     * getInstance.
     */
    private val detailViewModel: DetailViewModel by viewModels()
    private val detailWebViewModel = DetailWebViewModel.getInstance()
    private val adDetailViewModel = AdDetailViewModel.getInstance()
    var drama: DPDramaV2? = null
    /**
     * The 1-based episode this activity actually plays, which can be lower than the one the user
     * picked; onPlay reads videoList[payIndex - 1].
     */
    var payIndex = 0
    override fun init(savedInstanceState: Bundle?) {
        binding = DetailWebActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.detailPlayer.setContent {
            DetailWebPlayer()
        }
        binding.composeView.setContent {
            DetailGalleryAdaptation()
        }
        binding.detailHeader.setContent() {
            HeaderBarDetailWeb("", {
                finish()
            })
        }
        ImmersionBar.with(this).transparentNavigationBar().init()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mContext = this
        // Both counts fall back to 1 while the config values are null.
        freeSet = configViewModel.detailWebFreeSet.value ?: 1
        lockSet = configViewModel.detailWebLockSet.value ?: 1
        binding.unlock.text = "看广告解锁${lockSet}集"
        // One of four button texts is picked at random per launch, and the chosen text is sent
        // with the vipBtn click event.
        vipBtnText = arrayOf(
            "免广告解锁",
            "会员解锁全部短剧（免广告）",
            "去广告，刷剧爽翻天",
            "开通会员跳过广告"
        )[Random.nextInt(4)]
        binding.vipBtn.text = vipBtnText

        drama = outerDrama
        drama?.let { drama ->
            payIndex = drama.index
            // The unlock index is the larger of the saved per-drama value and the free count, e.g.
            // freeSet 5 with 8 saved gives 8, and with nothing saved gives 5.
            mUnlockIndex =
                maxOf(SPUtil.getInt("DETAIL_UNLOCK_INDEX-" + drama.stringId, 0), freeSet)
            detailViewModel.setCurrent(drama.index)
            detailViewModel.setBaseInfo(drama.total, drama.title)
            detailViewModel.setCoverImage(drama.coverImage)
            // Runs before bindEvent, comparing the saved history episode with the starting
            // episode.
            showHistorySnack(payIndex)
        }
        bindEvent()
    }


    private fun bindEvent() {
        // One click can pass through several of the state checks below, because earlier branches
        // change adLoadState before later checks run.
        binding.unlock.setOnClickListener {
            // Ignore repeated clicks within 2 seconds
            if (System.currentTimeMillis() - adBtnClickTimer <= 2000) {
                return@setOnClickListener
            }
            adBtnClickTimer = System.currentTimeMillis()
            drama?.let {
                UmengManager.instance.onEvent(
                    "detail_lockPopups_confirm",
                    mapOf(
                        "drama_id" to it.stringId,
                        "title" to it.title,
                        "type" to it.type,
                        "desc" to it.desc,
                        "index" to detailViewModel.current.value
                    )
                )
            }

            // A cached ad is shown directly and the state becomes SHOWING until a callback resets
            // it.
            if (adLoadState == LoadState.SUCCESS) {
                adLoadState = LoadState.SHOWING
                mttRewardVideoAd?.showRewardVideoAd(mActivity)
                return@setOnClickListener
            }
            if (adLoadState == LoadState.EMPTY) {
                // A user-triggered load uses LOAD and shows the ad as soon as it is cached.
                // Because it sets LOADING with a fresh timer, the LOADING check below then shows
                // the "loading" toast in the same click.
                preLoadJiLiAd(true)
                UmengManager.instance.onEvent(
                    "detail-ad-log",
                    mapOf("msg" to "unlock click: LoadState.EMPTY")
                )
            }

            if (adLoadState == LoadState.LOADING) {
                // For example, a load started at 0 ms and a click at 7000 ms mark it FAIL, so the
                // FAIL check below starts a new user-triggered load in the same click.
                if (System.currentTimeMillis() - adLoadTimer < 6000) {
                    Toaster.show("广告加载中，请稍后点击重试～")
                    UmengManager.instance.onEvent(
                        "detail-ad-log",
                        mapOf("msg" to "unlock click: LoadState.LOADING")
                    )

                } else {
                    Toaster.show("广告加载超时，请检查您的网络～")
                    adLoadState = LoadState.FAIL
                    UmengManager.instance.onEvent(
                        "detail-ad-log-error",
                        mapOf("msg" to "unlock click: timeout 超时")
                    )

                }
            }

            if (adLoadState == LoadState.FAIL) {
                preLoadJiLiAd(true)
                UmengManager.instance.onEvent(
                    "detail-ad-log",
                    mapOf("msg" to "unlock click: LoadState.FAIL")
                )
            }
            // SHOWING at click time means the last shown ad never reached a resetting callback, so
            // a new load is requested.
            if (adLoadState == LoadState.SHOWING) {
                preLoadJiLiAd(true)
                UmengManager.instance.onEvent(
                    "detail-ad-log-error",
                    mapOf("msg" to "unlock click: LoadState.SHOWING")
                )
            }
        }
        binding.vipBtn.setOnClickListener {
            UrlRouter.go(Constants.URL.URL_PAY)
            drama?.let {
                UmengManager.instance.onEvent(
                    "detail_lockPopups_vipBtn",
                    mapOf(
                        "drama_id" to it.stringId,
                        "title" to it.title,
                        "type" to it.type,
                        "desc" to it.desc,
                        "index" to detailViewModel.current.value,
                        "vipBtnText" to vipBtnText
                    )
                )
            }
        }
        // For a non-VIP the pick is clamped to one past the unlock index. With mUnlockIndex 3,
        // picking episode 7 sets payIndex 4, and onPlay then shows the lock because 4 > 3. A VIP
        // gets episode 7.
        lifecycleScope.launch {
            detailViewModel.pick.collect {
                Log.d(
                    TAG,
                    "pick.collect payIndex ${payIndex} newValue ${detailViewModel.current.value}"
                )
                if (userViewModel.isVip.value == true) {
                    // This assumes current has been set, as init does through setCurrent when a
                    // drama is present.
                    payIndex = detailViewModel.current.value!!
                } else {
                    payIndex = minOf(detailViewModel.current.value!!, mUnlockIndex + 1)
                }
                // The clamped index is pushed back to the view model before onPlay so the UI
                // reflects the episode really played.
                detailViewModel.setMyPayIndex(payIndex)
                detailViewModel.onPick(payIndex)

                onPlay()
            }
        }

        lifecycleScope.launch {
            // Only values above 1 replay the episode. onForceLock is called after a reward and
            // when VIP turns on.
            detailViewModel.forceLock.collect {
                Log.d(TAG, "forceLock.collect ${it}")
                if (it > 1) {
                    onPlay()
                }
            }
        }
        // Becoming VIP hides the lock overlay and goes through forceLock so the blocked episode
        // can play.
        userViewModel.isVip.observe(this) {
            if (it == true) {
                binding.blockView.visibility = View.GONE
                detailViewModel.onForceLock()
            }
        }
    }

    /**
     * Besides answering, this toggles the lock overlay and logs a lock event. For a non-VIP it
     * also preloads an ad with PRELOAD when none is loaded or the last load failed, so one may be
     * cached before the unlock click. With mUnlockIndex 3, index 3 plays and index 4 is blocked.
     */
    private fun isNeedBlock(index: Int): Boolean {
        Log.d(TAG, "isNeedBlock: index = $index， mUnlockIndex = $mUnlockIndex")
        if (userViewModel.isVip.value == true) {
            binding.blockView.visibility = View.GONE
            return false
        }
        if (adLoadState == LoadState.EMPTY || adLoadState == LoadState.FAIL) {
            preLoadJiLiAd(false)
        }
        if (index > mUnlockIndex) {
            binding.blockView.visibility = View.VISIBLE
            UmengManager.instance.onEvent(
                "detail_lockPopups",
                mapOf(
                    "drama_id" to drama?.stringId,
                    "title" to drama?.title,
                    "type" to drama?.type,
                    "desc" to drama?.desc,
                    "index" to detailViewModel.current.value,
                    "total" to drama?.total
                )
            )
        } else {
            binding.blockView.visibility = View.GONE
        }
        return index > mUnlockIndex
    }

    /**
     * A blocked episode sends "stop" instead of a URL. The play event and history are written
     * whether or not the episode was blocked.
     */
    fun onPlay() {
        Log.d(TAG, "onPlay $payIndex")
        val isBlock = isNeedBlock(payIndex)
        if (isBlock) {
            detailWebViewModel.onSetPlayUrl("stop")
        } else {
            detailWebViewModel.onSetPlayUrl(videoList[payIndex - 1].url)
            // Logged as a completion when the last episode of videoList is reached, e.g. payIndex
            // 20 of 20.
            if (payIndex > 0 && payIndex == videoList.size) {
                UmengManager.instance.onEvent(
                    "detail-play-completion",
                    mapOf(
                        "drama_id" to drama?.stringId,
                        "title" to drama?.title,
                        "total" to drama?.total
                    )
                )
            }
        }
        UmengManager.instance.onEvent(
            "detail-play",
            mapOf(
                "drama_id" to drama?.stringId,
                "title" to drama?.title,
                "index" to payIndex,
                "total" to drama?.total
            )
        )

        // Per-drama history read back by showHistorySnack; the last drama id and title are also
        // kept under fixed keys.
        SPUtil.put("DETAIL_HISTORY_INDEX-${drama?.stringId}", payIndex)
        SPUtil.put(Constants.SP.DETAIL_WEB_HISTORY_DRAMA_ID, drama?.stringId ?: "")
        SPUtil.put(Constants.SP.DETAIL_WEB_HISTORY_DRAMA_TITLE, drama?.title ?: "")

    }

    /**
     * Lifecycle of the rewarded ad: EMPTY or FAIL, then LOADING, then SUCCESS (cached) or FAIL,
     * then SHOWING, then EMPTY after a reward, a refused reward or a video error.
     */
    var adLoadState = LoadState.EMPTY
    /**
     * Start time of the current load, used for the 6000 ms timeout in the unlock click.
     */
    private var adLoadTimer: Long = -1
    private var adBtnClickTimer = -1L
    private fun preLoadJiLiAd(userClickWhenFail: Boolean) {
        // Prevents a second concurrent request. The state is set to LOADING before the request so
        // that callbacks and clicks see it.
        if (adLoadState === LoadState.LOADING) {
            return;
        }
        adLoadState = LoadState.LOADING
        adLoadTimer = System.currentTimeMillis()
        val adNative: TTAdNative =
            TTAdSdk.getAdManager().createAdNative(mActivity)

        adNative.loadRewardVideoAd(
            AdSlot.Builder()
                .setCodeId("102598209")
                .setOrientation(1)
                .setSupportDeepLink(true)
                .setAdLoadType(if (userClickWhenFail) TTAdLoadType.LOAD else TTAdLoadType.PRELOAD)
                .build(),
            object : TTAdNative.RewardVideoAdListener {
                override fun onRewardVideoCached() {
                }

                // Toasts appear only for user-triggered loads. The counter is read before it is
                // incremented, so the first two failures ask the user to retry and the third shows
                // the longer message.
                override fun onError(code: Int, msg: String) {
                    Log.e(TAG, "initJiLiAd 请求失败回调 $msg")
                    adLoadState = LoadState.FAIL
                    mttRewardVideoAd = null
                    if (userClickWhenFail && userClickTimesWhenFail == 0) {
                        Toaster.show("广告加载失败，请再次点击试试～")
                    }
                    if (userClickWhenFail && userClickTimesWhenFail == 1) {
                        Toaster.show("广告加载失败，请再次点击试试～")
                    }
                    if (userClickWhenFail && userClickTimesWhenFail == 2) {
                        Toaster.showLong("广告额度暂时用完\n请稍后再试或开通会员～")
                    }

                    if (userClickWhenFail) {
                        userClickTimesWhenFail++
                        UmengManager.instance.onEvent(
                            "detail-ad-log-error",
                            mapOf(
                                "msg" to "(点击依然触发)加载视频失败",
                                "userClickTimesWhenFail" to userClickTimesWhenFail
                            )
                        )
                    } else {
                        // Retry automatically a limited number of times
                        autoFillWhenFail++
                        if (autoFillWhenFail <= maxAutoFillWhenFail) {
                            UmengManager.instance.onEvent(
                                "detail-ad-log",
                                mapOf("msg" to "帮助用户自动加载")
                            )
                            preLoadJiLiAd(false)
                        }
                    }
                    UmengManager.instance.onEvent(
                        "detail-ad-fill-fail",
                        mapOf(
                            "code" to code,
                            "message" to msg,
                            "userClickTimesWhenFail" to userClickTimesWhenFail
                        )
                    )
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                }

                // The interaction listener is attached before the ad is stored and marked SUCCESS.
                // A user-triggered load then shows it at once, so the user needs no second click.
                override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                    ad.setRewardAdInteractionListener(object :
                        TTRewardVideoAd.RewardAdInteractionListener {
                        override fun onAdShow() {
                            userViewModel.refreshHotSplashAdTime()
                            UmengManager.instance.onEvent(
                                "detail-ad-log",
                                mapOf("msg" to "onAdShow1")
                            )
                        }

                        override fun onAdVideoBarClick() {
                        }

                        override fun onAdClose() {
                            UmengManager.instance.onEvent(
                                "detail-ad-log",
                                mapOf("msg" to "onAdClose1")
                            )
                        }

                        override fun onVideoComplete() {
                        }

                        // A playback error resets the state to EMPTY so the next unlock click
                        // starts a new load.
                        override fun onVideoError() {
                            adLoadState = LoadState.EMPTY
                            Log.e(TAG, "setRewardAdInteractionListener onVideoError")
                            UmengManager.instance.onEvent(
                                "detail-ad-log-error",
                                mapOf("msg" to "onVideoError1")
                            )
                        }

                        override fun onRewardVerify(
                            rewardVerify: Boolean,
                            rewardAmount: Int,
                            rewardName: String,
                            code: Int,
                            msg: String
                        ) {
                        }

                        override fun onRewardArrived(
                            isRewardValid: Boolean,
                            rewardType: Int,
                            extraInfo: Bundle
                        ) {
                            Log.d(TAG, "onRewardArrived $isRewardValid $rewardType")
                            // A refused reward unlocks nothing but frees the state for a new load.
                            if(!isRewardValid) {
                                UmengManager.instance.onEvent(
                                    "detail-ad-log",
                                    mapOf("msg" to "onRewardArrived1: isRewardValid == false")
                                )
                                adLoadState = LoadState.EMPTY
                                return
                            }

                            // For example, with mUnlockIndex 3 and lockSet 2 the index becomes 5.
                            // It is saved under the same key init reads, so the unlock survives
                            // restarts.
                            mUnlockIndex += lockSet
                            SPUtil.put("DETAIL_UNLOCK_INDEX-${drama?.stringId}", mUnlockIndex)
                            binding.blockView.visibility = View.GONE
                            Toaster.show("已自动解锁${lockSet}集～")

                            // Goes through the forceLock collector, which can re-run onPlay for
                            // the clamped payIndex; it now passes isNeedBlock.
                            detailViewModel.onForceLock()

                            // The shown ad is used up, so the state becomes EMPTY and the next
                            // lock or click loads a new one.
                            adLoadState = LoadState.EMPTY
                            UmengManager.instance.onEvent("detail-ad-reward-arrived", null)
                        }

                        override fun onSkippedVideo() {
                        }
                    })
                    mttRewardVideoAd = ad
                    adLoadState = LoadState.SUCCESS
                    if (userClickWhenFail) {
                        adLoadState = LoadState.SHOWING
                        ad.showRewardVideoAd(mActivity)
                    }
                }
            })
    }

    /**
     * The snack is shown only when a history episode was saved for this drama and it differs from
     * the episode being opened.
     */
    private fun showHistorySnack(payIndex: Int) {
        val index = SPUtil.getInt("DETAIL_HISTORY_INDEX-${drama?.stringId}", 0)
        if (index > 0 && payIndex != index) {
            detailViewModel.setHistorySnack(true, index)
        }
    }

    private val mActivity: Activity = this
    private var mttRewardVideoAd: TTRewardVideoAd? = null
    enum class LoadState {
        EMPTY,
        LOADING,
        SUCCESS,
        FAIL,
        SHOWING
    }

    /**
     * Counts failed user-triggered loads and selects which failure toast is shown.
     */
    private var userClickTimesWhenFail = 0
    private var autoFillWhenFail = 0
    private var maxAutoFillWhenFail = 1

    companion object {
        /**
         * Companion fields are read by init and onPlay and are shared by every instance of this
         * activity.
         */
        var videoList: List<ResDramaDetailItem> = listOf()
        private const val TAG = "DetailWebActivity"
        var outerDrama: DPDramaV2? = null
    }

    /**
     * The highest 1-based episode a non-VIP may play; it is raised only by a valid reward.
     */
    var mUnlockIndex = 1
    private var freeSet = 1
    /**
     * Number of episodes unlocked per rewarded ad, also shown on the unlock button.
     */
    var lockSet = 1
    private lateinit var mContext: Context
    lateinit var binding: DetailWebActivityBinding
    private lateinit var vipBtnText: String
}
