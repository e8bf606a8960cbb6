/*
 * Plays one drama in an embedded DJX SDK detail widget and gates episodes behind rewarded-video
 * ads or VIP status. onCreate takes the drama from the static outerDrama, reads unlock limits from
 * config and the saved unlock index, then builds the widget once the SDK has started, either at
 * once or through the bus listener. Each page change runs isNeedBlock, which shows the lock
 * overlay past mUnlockIndex and preloads an ad. The unlock button drives a small LoadState machine
 * around that ad, and a granted reward raises mUnlockIndex by lockSet, saves it and reports
 * success through mBlockCallback. The pick and forceLock flows rebuild the widget at a capped
 * payIndex by clearing isInited before calling init.
 */
package com.dalnonia.business.main

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bytedance.sdk.djx.DJXDramaLog
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.dalnonia.R
import com.dalnonia.base.model.AdDetailViewModel
import com.dalnonia.base.model.ConfigViewModel
import com.dalnonia.base.model.DetailViewModel
import com.dalnonia.base.model.HomeAllViewModel
import com.dalnonia.base.model.UserViewModel
import com.dalnonia.base.route.UrlRouter
import com.dalnonia.base.utils.Constants
import com.dalnonia.base.utils.SPUtil
import com.dalnonia.base.utils.UmengManager
import com.dalnonia.common.utility.bus.Bus
import com.dalnonia.common.utility.bus.IBusListener
import com.dalnonia.common.utility.bus.event.DPStartEvent
import com.dalnonia.compose.PanelDramaTab
import com.dalnonia.databinding.DramaActivityApiDetailBinding
import com.umeng.socialize.UMShareAPI
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * All state lives in fields and the companion object; onCreate does not read savedInstanceState,
 * so a recreated activity starts again from outerDrama and the saved preferences.
 */
class DetailActivity : AppCompatActivity() {

    /**
     * States of the single rewarded-video ad the activity holds: EMPTY means none requested or the
     * last one was used up, LOADING a request is in flight, SUCCESS an ad is cached, FAIL the last
     * request errored, and SHOWING the ad was handed to the SDK for display.
     */
    enum class LoadState {
        EMPTY,
        LOADING,
        SUCCESS,
        FAIL,
        SHOWING
    }

    companion object {
        /**
         * Handoff of the drama to open; onCreate copies it into drama, so it must be set before
         * the activity starts, and since it is static it stays set after this activity ends.
         */
        var outerDrama: DJXDrama? = null
        private const val TAG = "DetailActivity"
        /**
         * Int extra with the playback position to resume from; it reaches the widget through
         * currentDuration.
         */
        const val KEY_DRAMA_CURRENT_DURATION = "drama_current_duration"
        const val FROM_GID = "from_gid"
        const val IS_FROM_CARD = "is_from_card"

        /**
         * Passed to setScriptTipsTopMargin and read only when the widget is built, so a change
         * affects later builds only.
         */
        var tipsTopMargin = 20
        /**
         * Passed as the widget params' from value on every build.
         */
        var enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
    }

    lateinit var binding: DramaActivityApiDetailBinding
    private var dpWidget: IDJXWidget? = null
    var drama: DJXDrama? = null
    var isInited: Boolean = false
    var mttRewardVideoAd: TTRewardVideoAd? = null
    /**
     * Highest episode index a non-VIP user may watch. It starts as max(saved value, freeSet): with
     * freeSet 5 and nothing saved it is 5, so episode 6 is locked, and one reward with lockSet 4
     * raises it to 9.
     */
    var mUnlockIndex: Int = 0
    /**
     * Unlock mode handed to DJXDramaDetailConfig.obtain together with freeSet and unlockListener.
     */
    private var mode = DJXDramaUnlockAdMode.MODE_SPECIFIC
    /**
     * Callback the SDK hands to showCustomAd; the reward path and both VIP paths report onShow and
     * onRewardVerify through it.
     */
    var mBlockCallback: IDJXDramaUnlockListener.CustomAdCallback? = null
    /**
     * Episode index the widget is built at; onCreate starts it at the drama's index, and the pick
     * and forceLock flows cap it.
     */
    var payIndex = 0
    private var currentDuration = 0
    /**
     * Reads -1 when the extra is absent; the lazy value is nullable because intent may be null,
     * and initWidget passes its string form.
     */
    private val fromGid by lazy { intent?.getLongExtra(FROM_GID, -1L) }
    /**
     * Number of free episodes; 5 unless config supplies a value in onCreate or onNextNewDrama.
     */
    private var freeSet = 5
    private var initVipListen: Boolean = false
    /**
     * Number of episodes one reward unlocks: 4 by default, the config value when present, and 10
     * for VIP users; unlockFlowStart also reports it to the SDK.
     */
    var lockSet = 4
    /**
     * User, config and ad view models come from shared getInstance singletons, while
     * DetailViewModel and HomeAllViewModel are scoped to this activity through viewModels().
     */
    val userViewModel = UserViewModel.getInstance()
    val configViewModel = ConfigViewModel.getInstance()
    val detailViewModel: DetailViewModel by viewModels()
    private val homeAllViewModel: HomeAllViewModel by viewModels()
    private val adDetailViewModel = AdDetailViewModel.getInstance()
    /**
     * Activity reference passed to the ad SDK, the share call and the popup ad renderer.
     */
    val mActivity: Activity = this
    var adLoadState = LoadState.EMPTY
    /**
     * Start time of the current ad load, used by the unlock button's 6-second timeout.
     */
    private var adLoadTimer = -1L
    /**
     * Time of the last accepted unlock click, for a 2-second debounce; the initial -1 lets the
     * first click through.
     */
    private var adBtnClickTimer = -1L
    /**
     * Counts background load failures; a retry happens only while it stays at or below
     * maxAutoFillWhenFail.
     */
    private var autoFillWhenFail = 0
    private var maxAutoFillWhenFail = 1
    /**
     * Counts failed loads the user started, and picks which toast onError shows.
     */
    private var userClickTimesWhenFail = 0
    /**
     * Chosen at random in onCreate and sent with the VIP button's analytics event.
     */
    private lateinit var vipBtnText: String
    /**
     * Sets up the UI and unlock limits, restores the drama and its unlock progress, then builds
     * the widget or waits for the SDK start event.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DramaActivityApiDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The overlay sets density to screen width / 360, so layouts scale as if the screen were
        // 360 dp wide; a 1080 px wide screen gets density 3 while keeping the system font scale.
        binding.composeView.setContent {
            val displayMetrics = LocalContext.current.resources.displayMetrics
            val systemDensity = LocalDensity.current
            val screenWidthPixel = displayMetrics.widthPixels

            // Inside this activity's ComposeView, viewModel() resolves to the same activity-scoped
            // DetailViewModel, so pause, continue and the 3-second timer below drive this icon.
            val showShareIcon by viewModel<DetailViewModel>().showShareIcon.collectAsState()

            CompositionLocalProvider(
                LocalDensity provides Density(
                    screenWidthPixel / 360f,
                    fontScale = systemDensity.fontScale
                )
            ) {
                DetailGalleryAdaptation()//布局适配
                if (showShareIcon) {
                    PanelDramaTab(
                        eventName = "detail",
                        onShare = {
                            drama?.apply {
                                userViewModel.refreshHotSplashAdTime()
                                UmengManager.getInstance().shareDrama(mActivity, this)
                                UmengManager.getInstance().onEvent(
                                    "app-common-event", mapOf(
                                        "name" to "分享",
                                        "from" to "detail",
                                        "title" to this.title
                                    )
                                )
                            }
                        })
                }
            }
        }

        ImmersionBar.with(this).transparentNavigationBar().init()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Config values fall back to 5 free and 4 per unlock; VIP users then get 10 episodes per
        // unlock, matching onNextNewDrama.
        freeSet = configViewModel.detailFreeSet.value ?: 5
        lockSet = configViewModel.detailLockSet.value ?: 4
        if (userViewModel.isVip.value == true) {
            lockSet = 10
        }
        currentDuration = this.intent.getIntExtra(KEY_DRAMA_CURRENT_DURATION, 0)
        binding.unlock.text = "看广告解锁" + lockSet + "集"
        // One of three button labels, picked uniformly by Random.nextInt(3).
        vipBtnText = listOf("免广告解锁", "会员解锁全部短剧（免广告）", "去广告，刷剧爽翻天").get(Random.nextInt(3))
        binding.vipBtn.text = vipBtnText
        // When outerDrama is null, drama stays null, initWidget creates nothing and the unlock
        // index keeps its defaults.
        drama = outerDrama
        drama?.apply {
            payIndex = this.index
            // The saved index is keyed by drama id, and taking the max lets freeSet lift a lower
            // saved value: saved 3 with freeSet 5 gives 5, while saved 13 gives 13.
            mUnlockIndex = Math.max(SPUtil.getInt("DETAIL_UNLOCK_INDEX-${this.id}", 0), freeSet)
            detailViewModel.setCurrent(this.index)
            detailViewModel.setBaseInfo(this.total, this.title)
        }
        bindEvent()
        // Building the widget and loading an ad both need a started SDK; otherwise dpStartListener
        // runs the same two calls when a successful DPStartEvent arrives.
        if (DJXSdk.isStartSuccess()) {
            init()
            preLoadJiLiAd(false)
        } else {
            Bus.getInstance().addListener(dpStartListener)
        }
        //展示底部历史集
        showHistorySnack(payIndex)
        // Hides the share icon 3 seconds after creation; pausing playback shows it again.
        Handler(Looper.getMainLooper()).postDelayed({
            detailViewModel.setShowShareIcon(false)
        }, 3000L)

    }

    /**
     * Releases the widget, the share API and the bus subscription when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        dpWidget?.destroy()
        UMShareAPI.get(this).release()
        Bus.getInstance().removeListener(dpStartListener)

    }

    fun init() {
        // Keeps init idempotent. Callers that need a rebuild clear isInited first; a rebuild
        // releases the widget it replaces.
        if (isInited) {
            return
        }
        dpWidget?.destroy()
        initWidget()
        // The widget's fragment replaces whatever fragment occupies fl_container, so a rebuild
        // swaps the player in place.
        dpWidget?.let {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fl_container, it.fragment)
                .commit()
        }
        // Set even when no widget was created, so only callers that clear the flag can trigger
        // another build.
        isInited = true
    }

    /**
     * Builds the detail widget for the current drama at payIndex; the config hides the SDK's own
     * reward dialog, and locks reach unlockListener while playback events reach dramaListener.
     */
    private fun initWidget() {
        drama?.let {
            Log.d(TAG, payIndex.toString())
            val config = DJXDramaDetailConfig
                .obtain(mode, freeSet, unlockListener)
                .setBottomOffset(20)
                .infiniteScrollEnabled(true)
                .setScriptTipsTopMargin(tipsTopMargin)
                .hideTopInfo(false)
                .hideCellularToast(false)
                .hideMore(false)//是否隐藏更多按钮
                .hideRewardDialog(true)
                .hideBottomInfo(true)
                .listener(dramaListener)
            dpWidget = DJXSdk.factory().createDramaDetail(
                DJXWidgetDramaDetailParams
                    .obtain(it.id, payIndex, config)
                    .currentDuration(currentDuration)
                    .fromGid(fromGid.toString())
                    .from(enterFrom)
            )
        }
    }

    private fun bindEvent() {
        binding.unlock.setOnClickListener {
            // Clicks within 2000 ms of the last accepted one are ignored.
            if (System.currentTimeMillis() - adBtnClickTimer <= 2000) {
                return@setOnClickListener
            }
            adBtnClickTimer = System.currentTimeMillis()
            drama?.apply {
                //UMeng
                UmengManager.getInstance().onEvent(
                    "detail_lockPopups_confirm",
                    mapOf(
                        "drama_id" to this.id,
                        "title" to this.title,
                        "type" to this.type,
                        "desc" to this.desc,
                        "index" to detailViewModel.current.value
                    )
                )//UMeng
            }
            // The state checks below are separate ifs, so one click can pass through several: from
            // EMPTY, preLoadJiLiAd sets LOADING and the LOADING branch then shows the loading
            // toast, and a LOADING timeout sets FAIL, which starts a new load in the same click.
            if (adLoadState == LoadState.SUCCESS) {
                adLoadState = LoadState.SHOWING
                // A cached ad is shown directly and marked SHOWING so a second click does not show
                // it twice.
                mttRewardVideoAd?.showRewardVideoAd(mActivity)
                return@setOnClickListener
            }
            if (adLoadState == LoadState.EMPTY) {
                preLoadJiLiAd(true)
                UmengManager.getInstance().onEvent(
                    "detail-ad-log",
                    mapOf(
                        "msg" to "unlock click: LoadState.EMPTY"
                    )
                )//UMeng
            }
            if (adLoadState == LoadState.LOADING) {
                // Under 6 seconds since the load began the user is asked to wait; after that the
                // load counts as failed.
                if (System.currentTimeMillis() - adLoadTimer < 6000) {
                    Toaster.show("广告加载中，请稍后点击重试～")
                    UmengManager.getInstance().onEvent(
                        "detail-ad-log",
                        mapOf("msg" to "unlock click: LoadState.LOADING")
                    )//UMeng
                } else {
                    Toaster.show("广告加载超时，请检查您的网络～")
                    adLoadState = LoadState.FAIL
                    UmengManager.getInstance().onEvent(
                        "detail-ad-log-error",
                        mapOf("msg" to "unlock click: timeout 超时")
                    )//UMeng
                }
            }
            if (adLoadState == LoadState.FAIL) {
                preLoadJiLiAd(true)
                UmengManager.getInstance().onEvent(
                    "detail-ad-log",
                    mapOf("msg" to "unlock click: LoadState.FAIL")
                )//UMeng
            }
            // A click while an ad is marked SHOWING starts a fresh user-triggered load, which
            // plays as soon as it is cached.
            if (adLoadState == LoadState.SHOWING) {
                preLoadJiLiAd(true)
                UmengManager.getInstance().onEvent(
                    "detail-ad-log-error",
                    mapOf("msg" to "unlock click: LoadState.SHOWING")
                )//UMeng
            }
        }
        // Opens the pay page and sets initVipListen, so the next isVip change is acted on.
        binding.vipBtn.setOnClickListener {
            UrlRouter.go(Constants.URL.URL_PAY)
            initVipListen = true
            drama?.apply {
                //UMeng
                UmengManager.getInstance().onEvent(
                    "detail_lockPopups_vipBtn",
                    mapOf(
                        "drama_id" to this.id,
                        "title" to this.title,
                        "type" to this.type,
                        "desc" to this.desc,
                        "index" to detailViewModel.current.value,
                        "vipBtnText" to vipBtnText
                    )
                )//UMeng
            }
        }
        //数据处理
        lifecycleScope.launch {
            // Each pick rebuilds the widget at the chosen episode; non-VIP users are capped at
            // mUnlockIndex + 1, the first locked episode, so with mUnlockIndex 9 a pick of 15
            // opens episode 10.
            detailViewModel.pick.collect {
                Log.d("DetailActivity", "pick.collect payIndex $payIndex newValue ${detailViewModel.current.value}")
                payIndex = if (userViewModel.isVip.value == true) {
                    detailViewModel.current.value
                } else {
                    Math.min(detailViewModel.current.value, mUnlockIndex + 1)
                }
                isInited = false
                init()
            }
        }
        lifecycleScope.launch {
            // Only values above 1 rebuild the widget, at the first locked episode, which brings
            // back the lock overlay.
            detailViewModel.forceLock.collect {
                Log.d("DetailActivity", "forceLock.collect $it")
                if (it > 1) {
                    payIndex = mUnlockIndex + 1
                    isInited = false
                    init()
                }
            }
        }
        // LiveData sends the current value once the activity starts; since initVipListen is still
        // false then, that first value is ignored unless the VIP button was already clicked, and
        // every later change is handled.
        userViewModel.isVip.observe(this) {
            Log.d("DetailActivity", "userViewModel.isVip $it")
            if (initVipListen) {
                if (it) {
                    binding.blockView.visibility = View.GONE//隐藏解锁界面
                    binding.adLockPopup.visibility = View.GONE
                    lockSet = 10
                    //模拟陪看广告 成功回调
                    if (mBlockCallback != null) {
                        mBlockCallback?.onShow(configViewModel.defaultEcpm.value ?: "")
                        mBlockCallback?.onRewardVerify(DJXRewardAdResult(true))
                    }
                    detailViewModel.onForceLock()
                }
            }
            initVipListen = true
        }
    }

    /**
     * Loads a rewarded video. True means a user click: it loads with LOAD and shows the ad once
     * cached; false preloads with PRELOAD and waits for the unlock button.
     */
    private fun preLoadJiLiAd(userClickWhenFail: Boolean) {
        //防止重复调用导致重复加载广告

        if (adLoadState == LoadState.LOADING) {
            return
        }
        // The state and timestamp are set before the request, so the button's timeout counts from
        // here.
        adLoadState = LoadState.LOADING
        adLoadTimer = System.currentTimeMillis()
        //根据广告类型创建相应对象
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity)
        //配置广告位
        //创建广告请求参数AdSlot
        val adSlot: AdSlot = AdSlot.Builder()
            //广告位ID
            .setCodeId("102575337")
            //竖屏
            .setOrientation(1)
            .setSupportDeepLink(true)
            .setAdLoadType(if (userClickWhenFail) TTAdLoadType.LOAD else TTAdLoadType.PRELOAD)
            .build()
        //拉取激励视频广告
        mTTAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            // A failure drops any cached ad and marks FAIL. For user-triggered loads the counter
            // goes 0 to 1 and 1 to 2 with a retry toast, then 2 to 3 with the long quota toast;
            // from 3 on no toast is shown.
            override fun onError(code: Int, message: String) {
                Log.e(TAG, "initJiLiAd 请求失败回调 $message")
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

                if (userClickWhenFail) {//用户点击触发失败，数据上报
                    userClickTimesWhenFail++
                    UmengManager.getInstance().onEvent(
                        "detail-ad-log-error",
                        mapOf(
                            "msg" to "(点击依然触发)加载视频失败",
                            "userClickTimesWhenFail" to userClickTimesWhenFail
                        )
                    )//UMeng
                } else {//拉取失败 自动再次请求
                    // This counter is never reset, so background loads retry at most
                    // maxAutoFillWhenFail times over the activity's life, not once per failure.
                    autoFillWhenFail++
                    if (autoFillWhenFail <= maxAutoFillWhenFail) {
                        UmengManager.getInstance()
                            .onEvent("detail-ad-log", mapOf("msg" to "帮助用户自动加载"))//UMeng
                        // The state is FAIL at this point, so the recursive call passes the
                        // LOADING guard and starts a new preload.
                        preLoadJiLiAd(false)
                    }
                }

                UmengManager.getInstance().onEvent(
                    "detail-ad-fill-fail", mapOf(
                        "code" to code,
                        "message" to message,
                        "userClickTimesWhenFail" to userClickTimesWhenFail
                    )
                )//UMeng
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            override fun onRewardVideoCached() {
            }

            //视频广告素材加载到，如title,视频url等，不包含video文件。
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
            }


            /**
             * 视频广告加载后的视频文件资源缓存到本地的回调
             * @param ad 封装了声音，视频，图片等数据的视频广告, 维护了广告的生命周期。
             */
            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                //设置激励视频广告交互回调
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    // Reports the shown ad's eCPM to the SDK callback, taken from the mediation
                    // manager when present, otherwise the config default, otherwise an empty
                    // string; any exception while reading it keeps the fallback.
                    override fun onAdShow() {
                        userViewModel.refreshHotSplashAdTime()
                        //广告展示
                        var showECPM = configViewModel.defaultEcpm.value ?: ""
                        try {
                            val mediationManager: MediationRewardManager? =
                                mttRewardVideoAd?.mediationManager
                            if (mttRewardVideoAd?.mediationManager != null) {
                                val showEcpm: MediationAdEcpmInfo? = mediationManager?.showEcpm
                                if (showEcpm != null) {
                                    showECPM = showEcpm.getEcpm()
                                    UmengManager.getInstance().onEvent(
                                        "detail-ad-log",
                                        mapOf(
                                            "title" to "showEcpm",
                                            "ecpm" to showEcpm.getEcpm(),
                                            "SdkName" to showEcpm.getSdkName(),
                                            "CustomSdkName" to showEcpm.getCustomSdkName(),
                                            "SlotId" to showEcpm.getSlotId(),
                                            "Channel" to showEcpm.getChannel(),
                                        )
                                    )//UMeng
                                }
                            }
                        } catch (_: Exception) {
                        }
                        mBlockCallback?.onShow(showECPM)
                        UmengManager.getInstance()
                            .onEvent("detail-ad-log", mapOf("msg" to "onAdShow1"))//UMeng
                    }

                    override fun onAdVideoBarClick() {
                        //广告的下载bar点击回调
                    }

                    override fun onAdClose() {
                        //广告关闭
                        UmengManager.getInstance()
                            .onEvent("detail-ad-log", mapOf("msg" to "onAdClose1"))//UMeng
                    }

                    override fun onVideoComplete() {
                        //视频播放完成
                    }

                    // Resetting to EMPTY makes the next unlock click request a new ad.
                    override fun onVideoError() {
                        adLoadState = LoadState.EMPTY
                        Log.e(TAG, "setRewardAdInteractionListener onVideoError")

                        //视频播放失败
                        UmengManager.getInstance()
                            .onEvent("detail-ad-log-error", mapOf("msg" to "onVideoError1"))//UMeng
                    }

                    // Runs when the ad SDK reports the reward. An invalid reward only resets the
                    // state; a valid one unlocks lockSet more episodes, for example mUnlockIndex 5
                    // with lockSet 4 becomes 9, saved under the drama's id.
                    override fun onRewardArrived(
                        isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle
                    ) {
                        Log.d(TAG, "onRewardArrived $isRewardValid $rewardType")
                        if (!isRewardValid) {
                            UmengManager.getInstance()
                                .onEvent(
                                    "detail-ad-log",
                                    mapOf("msg" to "onRewardArrived1: isRewardValid == false")
                                )//UMeng
                            adLoadState = LoadState.EMPTY
                            return
                        }
                        // Without a callback the unlock still advances locally; only the SDK is
                        // not told.
                        if (mBlockCallback == null) {
                            UmengManager.getInstance()
                                .onEvent(
                                    "detail-ad-log-error",
                                    mapOf("msg" to "onRewardArrived1: no mBlockCallback")
                                )//UMeng
                        }
                        //奖励达标回调
                        mUnlockIndex += lockSet
                        SPUtil.put("DETAIL_UNLOCK_INDEX-${drama?.id}", mUnlockIndex)
                        binding.blockView.visibility = View.GONE//隐藏解锁界面
                        Toaster.show("已自动解锁" + lockSet + "集～")
                        // Tells the SDK the ad succeeded so it unlocks the episodes it confirmed
                        // in unlockFlowStart.
                        mBlockCallback?.onRewardVerify(DJXRewardAdResult(true))
                        adLoadState = LoadState.EMPTY
                        UmengManager.getInstance()
                            .onEvent("detail-ad-reward-arrived", null)//UMeng

                        binding.adLockPopup.visibility = View.GONE
                    }

                    override fun onSkippedVideo() {
                        //视频播放跳过
                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String,
                        errorCode: Int,
                        errorMsg: String
                    ) {
                        //奖励校验结果回调
                    }
                })
                // The listener is attached before the ad is stored and marked SUCCESS; a
                // user-triggered load skips waiting for a click and shows it at once as SHOWING.
                mttRewardVideoAd = ad
                //广告预加载逻辑
                adLoadState = LoadState.SUCCESS
                if (userClickWhenFail) {
                    adLoadState = LoadState.SHOWING
                    ad.showRewardVideoAd(mActivity)
                }
            }

        })
    }

    /**
     * Reacts only to successful SDK start events, running the same setup onCreate does when the
     * SDK is already started.
     */
    private val dpStartListener: IBusListener = IBusListener { event ->
        if (event is DPStartEvent) {
            if (event.isSuccess) {
                init()
                preLoadJiLiAd(false)
            }
        }
    }
    /**
     * Bridges the SDK's unlock flow to the activity's own ad handling.
     */
    private var unlockListener: IDJXDramaUnlockListener =
        object : IDJXDramaUnlockListener {
            // Confirms at once that lockSet episodes unlock by ad, without any dialog of its own.
            override fun unlockFlowStart(
                drama: DJXDrama,
                callback: IDJXDramaUnlockListener.UnlockCallback,
                map: Map<String, Any>?
            ) {
                Log.d("unlockListener", "unlockFlowStart $map")
                //结果为成功，短剧会自动解锁
                callback.onConfirm(
                    DJXDramaUnlockInfo(
                        drama.id,
                        lockSet,
                        DJXDramaUnlockMethod.METHOD_AD,
                        false
                    )
                )
            }

            override fun unlockFlowEnd(
                drama: DJXDrama,
                errCode: IDJXDramaUnlockListener.UnlockErrorStatus?,
                map: Map<String, Any>?
            ) {
                Log.d("unlockListener", "unlockFlowEnd: $drama, code: $errCode, map: $map")
                errCode?.apply {
                    UmengManager.getInstance().onEvent(
                        "app-api-error", mapOf(
                            "name" to "unlockFlowEnd",
                            "code" to this
                        )
                    )
                }
            }

            // Stores the callback for the reward or VIP path to complete later; VIP users get
            // success right away, while others wait for onRewardArrived or a later isVip change.
            override fun showCustomAd(
                drama: DJXDrama,
                callback: IDJXDramaUnlockListener.CustomAdCallback
            ) {
                Log.d("unlockListener", "showCustomAd: $drama")
                //自定义广告，使用后需要回调展示广告(onShow)及广告结果(onRewardVerify)
                mBlockCallback = callback
                if (userViewModel.isVip.value == true) {
                    mBlockCallback?.onShow(configViewModel.defaultEcpm.value ?: "")
                    mBlockCallback?.onRewardVerify(DJXRewardAdResult(true))
                }
            }
        }
    private var dramaListener: IDJXDramaListener = object : IDJXDramaListener() {

        override fun onDJXRequestStart(extraData: Map<String, Any?>?) {
        }

        override fun onDJXRequestSuccess(data: List<Map<String, Any?>>?) {
        }

        override fun onDJXRequestFail(code: Int, msg: String?, extraData: Map<String, Any?>?) {
        }

        // The page index first updates the overlay through isNeedBlock, then becomes the current
        // episode only if allowed. With mUnlockIndex 9, index 10 is accepted with the overlay
        // shown, while 11 calls onForceLock instead.
        override fun onDJXPageChange(position: Int, extras: Map<String, Any>?) {
            super.onDJXPageChange(position, extras)
            //滑动之前判断是否需要解锁
            (extras?.get("index") as? Int)?.apply {
                isNeedBlock(drama, this, extras)
            }
            (extras?.get("index") as? Int)?.apply {
                Log.d("DetailActivity", "onDPPageChangeGG: $this ${mUnlockIndex}")
                if (userViewModel.isVip.value == true) {
                    detailViewModel.setCurrent(this)
                } else if (this <= mUnlockIndex + 1) {//防止翻页到未解锁的剧
                    detailViewModel.setCurrent(this)
                } else {
                    detailViewModel.onForceLock()
                }
            }
            UmengManager.getInstance().changePage("DramaDetail-home")//UMeng
        }

        override fun onDJXVideoPlay(extraData: Map<String, Any>?) {
            super.onDJXVideoPlay(extraData)
            Log.d("DetailActivity", "AAonDPVideoPlay:${extraData?.toString()}")
            //判断是否新剧
            extraData?.get("drama_id")?.apply {
                if (drama?.id != null && this != drama?.id) {
                    onNextNewDrama(extraData)
                }
            }
            (extraData?.get("index") as? Int)?.apply {
                // Saved on every play so showHistorySnack can offer this episode on the next
                // visit.
                SPUtil.put("DETAIL_HISTORY_INDEX-${drama?.id}", this)//save play record
                // Playing the episode at index 12 calls apiFollow with the drama's id and title.
                if (this == 12) {
                    homeAllViewModel.apiFollow(
                        drama?.id.toString(),
                        drama?.title ?: ""
                    )
                }
            }


            UmengManager.getInstance().onEvent("detail-play", extraData)//UMeng
        }

        override fun onDJXVideoOver(map: Map<String, Any>?) {}
        override fun onDJXVideoCompletion(extraData: Map<String, Any?>?) {
            super.onDJXVideoCompletion(extraData)
            Log.d("DetailActivity", "onDPVideoCompletion:${extraData?.toString()}")
            val index = extraData?.get("index")
            val total = extraData?.get("total")
            // Counts as finished only when the played index equals the drama's total, that is the
            // last episode.
            if (index != null && total != null && index == total) {//完播
                UmengManager.getInstance().onEvent("detail-play-completion", extraData)//UMeng
            }
        }

        // The share icon is visible while playback is paused and hidden again when it continues.
        override fun onDJXVideoPause(map: Map<String, Any?>?) {
            detailViewModel.setShowShareIcon(true)
        }

        override fun onDJXVideoContinue(map: Map<String, Any?>?) {
            detailViewModel.setShowShareIcon(false)
        }

        override fun onDJXClose() {
            super.onDJXClose()
            Log.d("DetailActivity", "onDPClose")
            UmengManager.getInstance().onEvent("detail_backTopLeft", null)//UMeng

            DJXSdk.service()
                .uploadDramaHomeLog(DJXDramaLog.obtain(DJXDramaLog.DramaEvent.STAY_CATEGORY))
        }

        override fun onDJXSeekTo(position: Int, duration: Long) {}
        override fun onDurationChange(duration: Long) {}
        override fun createCustomView(
            viewGroup: ViewGroup?,
            extraData: Map<String, Any?>?
        ): View? {
            // Returning null adds no custom view to the widget.
            return null
        }

        override fun onUnlockDialogAction(id: String?, extraData: Map<String, Any?>?) {}
        override fun onRewardDialogShow(extraData: Map<String, Any?>?) {}
        override fun onDramaSwitch(map: Map<String, Any?>?) {}

        override fun onDramaGalleryShow(map: Map<String, Any?>?) {}

        override fun onDramaGalleryClick(map: Map<String, Any?>?) {}

    }

    /**
     * Rebuilds drama state from the play event's extras; each field is cast with as, so a missing
     * key or another value type throws.
     */
    private fun onNextNewDrama(extraData: Map<String, Any>) {
        Log.d("DetailActivity", "onNextNewDrama")
        val drama = DJXDrama()
        drama.id = extraData["drama_id"] as Long
        drama.title = extraData["title"] as String
        drama.coverImage = extraData["cover_image"] as String
        drama.total = extraData["total"] as Int
        drama.index = extraData["index"] as Int
        drama.type = extraData["type"] as String
        drama.desc = extraData["desc"] as String
        // Unlock limits are read again from config for the new drama, with 10 episodes per unlock
        // for VIP users as in onCreate. The widget is not rebuilt here.
        freeSet = configViewModel.detailFreeSet.value
            ?: 5
        lockSet = configViewModel.detailLockSet.value
            ?: 4
        if (userViewModel.isVip.value == true) {
            lockSet = 10
        }
        this.drama = drama
        payIndex = drama.index //继续播放
        // The same max rule as onCreate, keyed by the new drama's id, so its saved progress is
        // restored.
        mUnlockIndex = Math.max(
            SPUtil.getInt("DETAIL_UNLOCK_INDEX-${drama.id}", 0), freeSet
        )
        detailViewModel.setCurrent(drama.index)
        detailViewModel.setBaseInfo(drama.total, drama.title)
    }

    //判断是否需要阻止的回调消息
    fun isNeedBlock(drama: DJXDrama?, position: Int, data: Map<String, Any>?): Boolean {
        // Without a drama nothing is blocked and the overlay is left as it is.
        if (drama == null) return false

        Log.d("DetailActivity", "isNeedBlock: index = $position， mUnlockIndex = $mUnlockIndex")

        // VIP users never see the overlay or the popup ad.
        if (userViewModel.isVip.value == true) {
            //VIP用户直接跳转
            binding.blockView.visibility = View.GONE//隐藏解锁界面
            binding.adLockPopup.visibility = View.GONE
            return false
        }

        // Starts a background preload whenever no ad is ready or loading, so one is usually cached
        // before the user reaches a lock.
        if (adLoadState == LoadState.EMPTY || adLoadState == LoadState.FAIL) {
            preLoadJiLiAd(false)//当前页面提前加载广告
        }

        // Positions past mUnlockIndex are locked: with mUnlockIndex 9, position 10 shows the
        // overlay and 9 hides it. Past position 40 the popup ad is also destroyed and rendered
        // again.
        if (position > mUnlockIndex) {
            binding.blockView.visibility = View.VISIBLE //show 解锁弹层
            if (position > 40) {//显示解锁弹层广告
                binding.adLockPopup.visibility = View.VISIBLE
                adDetailViewModel.destroyItemAD()
                adDetailViewModel.renderItemAD(binding.adLockPopup, mActivity)
            }
            UmengManager.getInstance().onEvent("detail_lockPopups", data)//UMeng
        } else {
            binding.blockView.visibility = View.GONE //hidden 解锁弹层
            binding.adLockPopup.visibility = View.GONE
        }
        // For non-VIP users returns whether the position is locked, matching the overlay just set.
        return position > mUnlockIndex
    }


    /**
     * Shows the history snack for the last played episode saved by onDJXVideoPlay; a saved 0 means
     * none, and an index equal to the start index is skipped, so saved 7 with a start at 3 offers
     * episode 7.
     */
    private fun showHistorySnack(payIndex: Int) {
        val index =
            SPUtil.getInt("DETAIL_HISTORY_INDEX-${drama?.id}", 0)
        if (index > 0 && payIndex != index) {//显示底部[集数]标签
            detailViewModel.setHistorySnack(true, index)
        }
    }

}
