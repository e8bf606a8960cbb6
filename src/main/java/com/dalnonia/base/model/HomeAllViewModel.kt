/*
 * Runs the home screen's state as a ViewModel: tab titles, paged drama lists per category, the
 * rank panel, search input and two "continue watching" cards, each exposed as a read-only
 * StateFlow over a private MutableStateFlow. Data comes from the DJX SDK service and from backend
 * GET requests through NetworkUtil. Every list response is stored in one map of CategoryData keyed
 * by category name, either appended by addOrUpdateCategoryData or replaced by refreshCategoryData.
 * apiCategoryList starts the flow: it builds the tab titles, then loads "精选" and "周榜", and after
 * "周榜" arrives runs judgeNewUserCW, which falls back to judgeHistoryCW. The callback classes at
 * the end feed SDK results back through the ViewModel's public methods and its shared retry
 * counter.
 */
package com.dalnonia.base.model

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.ViewModel
import com.bytedance.hume.readapk.HumeSDK
import com.bytedance.sdk.djx.DJXDramaLog
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.utils.DJXThread
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.dalnonia.base.data.DPDramaV2
import com.dalnonia.base.data.MyDrama
import com.dalnonia.base.data.ResDramaFollow
import com.dalnonia.base.data.ResDramaSearch
import com.dalnonia.base.data.ResDramaTypeList
import com.dalnonia.base.data.ResHomeConfig
import com.dalnonia.base.data.ResHomeRankList
import com.dalnonia.base.utils.ActivityManager
import com.dalnonia.base.utils.AppUtil
import com.dalnonia.base.utils.Constants
import com.dalnonia.base.utils.DramaCardUtil
import com.dalnonia.base.utils.NetworkUtil
import com.dalnonia.base.utils.SPUtil
import com.dalnonia.base.utils.TimeUtil
import com.dalnonia.base.utils.UmengManager
import com.dalnonia.business.main.DetailActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import java.net.URLEncoder

/**
 * The private mutable flows are written only inside this class. The callback classes below reach
 * the shared state through addOrUpdateCategoryData and the public firstTabRetryTimes.
 */
class HomeAllViewModel : ViewModel() {
    private val _titleList = MutableStateFlow<List<String>>(emptyList())
    val titleList: StateFlow<List<String>> = _titleList.asStateFlow()

    /**
     * Set true on category error, on category success, and by the 3000 ms fallback in
     * apiCategoryList, so observers see true within about 3 s even if the SDK never answers.
     */
    private val _titleListLoaded = MutableStateFlow<Boolean>(false)
    val titleListLoaded: StateFlow<Boolean> = _titleListLoaded.asStateFlow()

    /**
     * Keys are tab titles plus names used only as data slots, such as "周榜", "搜索", "搜索自有", "订阅" and
     * "追剧". A missing key means nothing is loaded yet, and apiDramaList then starts from page 1
     * with a page size of 20.
     */
    private val _categoryDataMap = MutableStateFlow<Map<String, CategoryData>>(emptyMap())
    val categoryDataMap: StateFlow<Map<String, CategoryData>> = _categoryDataMap.asStateFlow()

    /**
     * Read by both guards in apiCategoryList so that the featured and weekly-rank loads start only
     * once per ViewModel instance.
     */
    var categoryListInitSuccess: Boolean = false

    private val _homeCps = MutableStateFlow<ResHomeConfig.HomeCps?>(null)
    val homeCps: StateFlow<ResHomeConfig.HomeCps?> = _homeCps.asStateFlow()

    /**
     * Only ever set to true, by the 2500 ms check in apiCategoryList when the featured tab still
     * has no items.
     */
    private val _categoryLoadTimeOut = MutableStateFlow<Boolean>(false)
    val categoryLoadTimeOut: StateFlow<Boolean> = _categoryLoadTimeOut.asStateFlow()

    /**
     * The new-user card pair is filled by judgeNewUserCW. The history card pair below is filled
     * only when that method takes its else branch. The close methods clear only the show flags and
     * keep the drama.
     */
    private val _showNewUserCW = MutableStateFlow<Boolean>(false)
    val showNewUserCW: StateFlow<Boolean> = _showNewUserCW.asStateFlow()
    private val _infoNewUserCW = MutableStateFlow<DJXDrama?>(null)
    val infoNewUserCW: StateFlow<DJXDrama?> = _infoNewUserCW.asStateFlow()
    private val _showHistoryCW = MutableStateFlow<Boolean>(false)
    val showHistoryCW: StateFlow<Boolean> = _showHistoryCW.asStateFlow()
    private val _infoHistoryCW = MutableStateFlow<DJXDrama?>(null)
    val infoHistoryCW: StateFlow<DJXDrama?> = _infoHistoryCW.asStateFlow()
    /**
     * Read from the same SPUtil key that changeRankPanelIsMute writes, so the mute choice outlives
     * this instance.
     */
    private val _rankPanelIsMute = MutableStateFlow<Boolean>(SPUtil.getBoolean("HOME_RANK_PANEL_IS_MUTE", false))
    val rankPanelIsMute: StateFlow<Boolean> = _rankPanelIsMute.asStateFlow()

    // 首页榜单
    private val _rankPanelList = MutableStateFlow<List<DJXDrama>>(emptyList())
    /**
     * Filled from the "周榜" list after its first load. judgeNewUserCW may then put one drama at the
     * front.
     */
    val rankPanelList: StateFlow<List<DJXDrama>> = _rankPanelList.asStateFlow()

    /**
     * Each title is also one of the names that send apiDramaList into its rank-list branch.
     */
    private val _rankTitleList = MutableStateFlow(listOf("总榜", "周榜", "新剧"))
    val rankTitleList: StateFlow<List<String>> = _rankTitleList.asStateFlow()

    // 搜索
    private val _searchValue = MutableStateFlow<String>("")
    /**
     * Shared keyword for the "搜索" and "搜索自有" branches of apiDramaList. Both return without a
     * request while it is empty.
     */
    val searchValue: StateFlow<String> = _searchValue.asStateFlow()
    /**
     * onChangeSearchValue resets this on each change. Only the SDK "搜索" callbacks set it back to
     * true; the "搜索自有" request never touches it.
     */
    private val _searchLoaded = MutableStateFlow<Boolean>(false)
    val searchLoaded: StateFlow<Boolean> = _searchLoaded.asStateFlow()

    /**
     * Stays empty until setFollowTitleList is called.
     */
    private val _followTitleList = MutableStateFlow<List<String>>(emptyList())
    val followTitleList: StateFlow<List<String>> = _followTitleList.asStateFlow()

    /**
     * The touristId held by userViewModel gates every user-specific request. configViewModel
     * supplies the tab visibility flags and the card-playing flag.
     */
    private val userViewModel = UserViewModel.getInstance()
    private val configViewModel = ConfigViewModel.getInstance()

    /**
     * Loads the SDK category list once and turns it into the tab list. For example, with both
     * config flags true and the SDK returning ["A","热血","B","悬疑"], the result is
     * ["游戏","最近观看","精选","发现","A","悬疑","B","热血"]. The first success also starts the featured and
     * weekly-rank loads.
     */
    fun apiCategoryList() {
        if (categoryListInitSuccess) {
            return;
        }
        DJXSdk.service().requestDramaCategoryList(object : IDJXService.IDJXDramaCategoryCallback {
            override fun onError(code: Int, msg: String?) {
                Log.d("HomeAllViewModel", "request failed, code = $code, msg = $msg")
                UmengManager.getInstance()
                    .onEvent(
                        "app-api-error",
                        mapOf(
                            "name" to "DJXSdk.service().requestDramaCategoryList", "code" to code, "msg" to msg
                        )
                    )
                // On failure the titles stay as they were, but the UI is told loading has ended.
                _titleListLoaded.value = true
            }

            override fun onSuccess(categoryList: MutableList<String>?) {
                // A null list changes nothing here. titleListLoaded then turns true only through
                // the 3000 ms fallback.
                if (categoryList != null) {
                    // 1.移除掉一些分类
                    categoryList.remove("其他剧情")
                    // remove drops only the first matching entry and does nothing when the name is
                    // absent.
                    categoryList.remove("动作")
                    categoryList.remove("历史")
                    categoryList.remove("喜剧")

                    // 2. 互换悬疑和热血的位置
                    if (categoryList.contains("热血") && categoryList.contains("悬疑")) {
                        // Swaps the two names in place. For ["热血","A","悬疑"], aIndex is 0 and
                        // bIndex is 2, which gives ["悬疑","A","热血"].
                        val aIndex = categoryList.indexOf("热血")
                        val bIndex = categoryList.indexOf("悬疑")
                        categoryList[aIndex] = "悬疑"
                        categoryList[bIndex] = "热血"
                    }

                    // 3. 添加分类
                    if (configViewModel.configFindTypeShow.value == true) {
                        // The == true comparison treats a null config value as false, so "发现"
                        // appears only when the flag is explicitly true.
                        _titleList.value = listOf(historyTitle, featuredTitle, "发现") + categoryList
                    } else {
                        _titleList.value = listOf(historyTitle, featuredTitle) + categoryList
                    }

                    if (configViewModel.configGameTypeShow.value == true) {
                        // Prepending "游戏" moves every other tab one index to the right.
                        _titleList.value = listOf("游戏") + _titleList.value
                    }

                    _titleListLoaded.value = true

                    // After 2500 ms, re-requests the featured tab if it has no entry (null) or an
                    // empty list, and flags the timeout. apiDramaList still skips the request if
                    // the entry is already marked finished.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val featuredCategoryData = _categoryDataMap.value[featuredTitle]
                        val featuredDramaList = featuredCategoryData?.dataList
                        if (featuredDramaList == null) {
                            apiDramaList(featuredTitle)
                            _categoryLoadTimeOut.value = true
                        }
                        if (featuredDramaList?.isEmpty() == true) {
                            apiDramaList(featuredTitle)
                            _categoryLoadTimeOut.value = true
                        }
                    }, 2500)
                    // Also guards against two category requests that were both in flight before
                    // the first success: only the first one to succeed starts the initial loads.
                    if (categoryListInitSuccess) {
                        return
                    }
                    categoryListInitSuccess = true
                    apiDramaList(featuredTitle)
                    // The panel is filled before judgeNewUserCW runs. A new-user drama placed at
                    // the front is therefore not overwritten by the weekly list.
                    apiDramaList("周榜") { // 周榜加载完成后更新榜单面板
                        val rankList = _categoryDataMap.value["周榜"]?.dataList
                        // An empty or missing weekly list keeps whatever the panel already shows.
                        if (!rankList.isNullOrEmpty()) {
                            _rankPanelList.value = rankList
                        }
                        judgeNewUserCW()
                    }
                }
            }

        })
        // Scheduled on every call that gets past the guard, whether or not the request succeeds.
        Handler(Looper.getMainLooper()).postDelayed({
            _titleListLoaded.value = true
        }, 3000)
    }

    // API 请求获取 分类对应的剧列表
    fun apiDramaList(
        category: String?, callback: (() -> Unit)? = null
    ) {
        // A null or empty category returns at once. Like the other early returns below (finished
        // list, empty keyword, no touristId), it does not invoke callback.
        var category = category ?: ""
        if (category.isEmpty()) {
            return
        }
        // Each request asks for page + 1 of the stored state. The first call uses page 0, requests
        // page 1 and stores page 1, so the next call requests page 2. Every branch then stores
        // through addOrUpdateCategoryData, which appends to the existing list.
        val currentData = _categoryDataMap.value[category] ?: CategoryData(0, 20, false, listOf<DPDramaV2>())
        val page = currentData.page
        val pageSize = currentData.pageSize
        val finish = currentData.finish
        if (finish) { // 无更多数据，避免重复请求
            return
        }
        Log.d("HomeAllViewModel", "apiDramaList ${category} ${page}")
        if (category == historyTitle) { // 加载历史页
            // History comes straight from the SDK. An error only invokes the callback and leaves
            // the stored page where it was.
            DJXSdk.service().getDramaHistory(page + 1, pageSize, object : IDJXService.IDJXDramaCallback {
                override fun onError(code: Int, msg: String?) {
                    callback?.invoke()
                }

                override fun onSuccess(dataList: MutableList<out DJXDrama>?, info: MutableMap<String, Any>?) {
                    if (dataList != null) {
                        // A page counts as the last one when it holds fewer than pageSize - 5
                        // items. With pageSize 20, 14 items give 19 < 20, so the list is finished,
                        // while 15 items give 20 < 20, so it is not.
                        addOrUpdateCategoryData(
                            category, CategoryData(
                                page + 1, pageSize, dataList.size + 5 < pageSize, dataList
                            )
                        )
                    }
                    callback?.invoke()
                }
            })
        } else if (category == featuredTitle) { // 拉取推荐
            // ApiDramaListRecommendCallback re-enters this method on errors, using the shared
            // firstTabRetryTimes counter.
            DJXSdk.service().requestAllDramaByRecommend(
                page + 1, pageSize, ApiDramaListRecommendCallback(
                    callback, category, currentData, this
                ))
        } else if (category == "总榜" || category == "周榜" || category == "新剧" || category == "搜索热剧") {
            // The four rank names map to a rankType through Constants.CATEGORY.NAME_TO_TYPE. The
            // backend returns drama ids, which apiDramaInfo resolves into SDK dramas before they
            // are stored.
            NetworkUtil().get("https://api.drama-app.example/api/home/rankList?rankType=${Constants.CATEGORY.NAME_TO_TYPE[category]}&page=${page + 1}&pageSize=${pageSize}",
                object : NetworkUtil.CallbackListener {
                    override fun onSuccess(responseJson: JSONObject) {
                        var resRankList =
                            Gson().fromJson(responseJson.toString(), ResHomeRankList::class.java)
                        // A null parse or null data returns without invoking callback, so a caller
                        // waiting on it gets no call.
                        if (resRankList == null || resRankList.data == null) {
                            return
                        }
                        // Switches to the UI thread before touching state or calling the SDK
                        // again.
                        DJXThread.runOnUiThread {
                            if (resRankList.data?.list?.isNotEmpty() == true) {
                                // The outer callback runs only inside apiDramaInfo's success path.
                                // DramaInfoCallback only logs errors, so a failed lookup stores
                                // nothing and invokes nothing.
                                apiDramaInfo(resRankList.data?.list!!) { list ->
                                    addOrUpdateCategoryData(
                                        category, CategoryData(
                                            page + 1, pageSize, list.size + 5 < pageSize, list
                                        )
                                    )
                                    callback?.invoke()
                                }
                            } else {
                                // An empty rank page is stored as finished with no items, which
                                // stops further paging for this name.
                                addOrUpdateCategoryData(category, CategoryData(page + 1, pageSize, true, emptyList()))
                                callback?.invoke()
                            }
                        }
                    }

                    override fun onError(error: String) {
                        callback?.invoke()
                        UmengManager.getInstance()
                            .onEvent("app-api-error", mapOf("name" to "https://api.drama-app.example/api/home/rankList"))
                    }
                })
        } else if (category == "发现" || category == "游戏") { // 获取自有剧列表
            // "发现" and "游戏" use the backend's own drama list. The type code comes from
            // Constants.CATEGORY.TYPE_TO_CODE.
            NetworkUtil().get("https://api.drama-app.example/api/drama/typeList?type=${Constants.CATEGORY.TYPE_TO_CODE[category]}&page=${page + 1}&pageSize=${pageSize}",
                object : NetworkUtil.CallbackListener {
                    override fun onSuccess(responseJson: JSONObject) {
                        var resTypeList =
                            Gson().fromJson(responseJson.toString(), ResDramaTypeList::class.java)
                        if (resTypeList == null || resTypeList.data == null) {
                            return
                        }
                        DJXThread.runOnUiThread {
                            // Data is non-null here, so this branch runs only for a non-empty
                            // list. An empty list stores nothing and leaves finish false, but the
                            // callback still runs.
                            if (resTypeList.data?.isEmpty() != true) {
                                val dpDramaList = resTypeList.data?.map { drama ->
                                    val targetDrama = DPDramaV2()
                                    targetDrama.title = drama.title
                                    targetDrama.coverImage = drama.coverImage
                                    targetDrama.status = drama.status
                                    targetDrama.total = drama.total
                                    targetDrama.index = 1
                                    targetDrama.type = drama.type
                                    targetDrama.desc = drama.desc
                                    targetDrama.createTime = drama.createTime
                                    targetDrama.stringId = drama.id
                                    targetDrama.origin = drama.origin
                                    targetDrama.bvid = drama.bvid
                                    targetDrama
                                } ?: emptyList()
                                addOrUpdateCategoryData(
                                    category, CategoryData(
                                        page + 1, pageSize, dpDramaList.size + 5 < pageSize, dpDramaList
                                    )
                                )
                            }
                            callback?.invoke()
                        }
                    }

                    override fun onError(error: String) {
                        callback?.invoke()
                        UmengManager.getInstance()
                            .onEvent("app-api-error", mapOf("name" to "https://api.drama-app.example/api/drama/typeList"))
                    }
                })
        } else if (category == "搜索") { // 搜索
            // The keyword is read when the request starts. A response that arrives after the
            // keyword changes is still appended under "搜索".
            if (searchValue.value == "") {
                return
            }
            DJXSdk.service()
                .searchDrama(searchValue.value, true, page + 1, pageSize, object : IDJXService.IDJXDramaCallback {
                    override fun onError(code: Int, msg: String?) {
                        _searchLoaded.value = true
                        callback?.invoke()
                    }

                    override fun onSuccess(dataList: MutableList<out DJXDrama>?, info: MutableMap<String, Any>?) {
                        Log.d("HomeAllViewModel", "request success, drama size = " + dataList?.size)
                        if (dataList != null) {
                            addOrUpdateCategoryData(
                                category, CategoryData(
                                    page + 1, pageSize, dataList.size + 5 < pageSize, dataList
                                )
                            )
                        }
                        _searchLoaded.value = true
                        // Page 0 means this is the first page for the current keyword, because
                        // refreshDramaList removes the entry before each new search.
                        if (page == 0) { // 第一页时上报结果数量
                            UmengManager.getInstance().onEvent(
                                "search-result",
                                mapOf(
                                    "name" to "第一页数量：${dataList?.size}"
                                )
                            )
                        }
                        callback?.invoke()
                    }

                })
        } else if (category == "搜索自有") { // 搜索自有
            if (searchValue.value == "") {
                return
            }
            // The keyword is URL-encoded as UTF-8 so that spaces and non-ASCII text survive the
            // query string. The other branches insert their values unencoded.
            NetworkUtil().get("https://api.drama-app.example/api/drama/search?keyword=${URLEncoder.encode(searchValue.value, "UTF-8")}&page=${page + 1}&pageSize=${pageSize}",
                object : NetworkUtil.CallbackListener {
                    override fun onSuccess(responseJson: JSONObject) {
                        var resSearch =
                            Gson().fromJson(responseJson.toString(), ResDramaSearch::class.java)
                        if (resSearch == null || resSearch.data == null) {
                            return
                        }
                        DJXThread.runOnUiThread {
                            if (resSearch.data?.isEmpty() != true) {
                                val dpDramaList = resSearch.data?.map { myDramaToDPDramaV2(it) } ?: emptyList()
                                addOrUpdateCategoryData(
                                    category, CategoryData(
                                        page + 1, pageSize, dpDramaList.size + 5 < pageSize, dpDramaList
                                    )
                                )
                            }
                            callback?.invoke()
                        }
                    }

                    override fun onError(error: String) {
                        callback?.invoke()
                        UmengManager.getInstance()
                            .onEvent("app-api-error", mapOf("name" to "https://api.drama-app.example/api/drama/search"))
                    }

                })
        } else if (category == "订阅") { // 订阅列表
            // Subscribed dramas come back in the ResDramaSearch shape and go through
            // myDramaToDPDramaV2, so their jump fields are kept.
            if (userViewModel.touristId.value.isNullOrEmpty()) {
                return
            }
            NetworkUtil().get("https://api.drama-app.example/api/userFollow/subscribeList?touristId=${userViewModel.touristId.value}&page=${page + 1}&pageSize=${pageSize}",
                object : NetworkUtil.CallbackListener {
                    override fun onSuccess(responseJson: JSONObject) {
                        var resSubscribeList =
                            Gson().fromJson(responseJson.toString(), ResDramaSearch::class.java)
                        if (resSubscribeList == null || resSubscribeList.data == null) {
                            return
                        }
                        DJXThread.runOnUiThread {
                            if (resSubscribeList.data?.isEmpty() != true) {
                                val dpDramaList = resSubscribeList.data?.map { myDramaToDPDramaV2(it) } ?: emptyList()
                                addOrUpdateCategoryData(
                                    category, CategoryData(
                                        page + 1, pageSize, dpDramaList.size + 5 < pageSize, dpDramaList
                                    )
                                )
                            }
                            callback?.invoke()
                        }
                    }

                    override fun onError(error: String) {
                        callback?.invoke()
                        UmengManager.getInstance()
                            .onEvent("app-api-error", mapOf("name" to "https://api.drama-app.example/api/drama/search"))
                    }

                })
        } else if (category == "追剧") { // 追剧列表
            if (userViewModel.touristId.value.isNullOrEmpty()) {
                return
            }
            // The follow list returns only ids, which are resolved through apiDramaInfo just like
            // the rank branch. Empty ids are stored as a finished empty list.
            NetworkUtil().get("https://api.drama-app.example/api/userFollow/followList?touristId=${userViewModel.touristId.value}&page=${page + 1}&pageSize=${pageSize}",
                object : NetworkUtil.CallbackListener {
                    override fun onSuccess(responseJson: JSONObject) {
                        var resFollowList =
                            Gson().fromJson(responseJson.toString(), ResDramaFollow::class.java)
                        if (resFollowList == null || resFollowList.data == null) {
                            return
                        }

                        DJXThread.runOnUiThread {
                            if (resFollowList.data?.ids?.isNotEmpty() == true) {
                                apiDramaInfo(resFollowList.data?.ids!!) { list ->
                                    addOrUpdateCategoryData(
                                        category, CategoryData(
                                            page + 1, pageSize, list.size + 5 < pageSize, list
                                        )
                                    )
                                    callback?.invoke()
                                }
                            } else {
                                addOrUpdateCategoryData(category, CategoryData(page + 1, pageSize, true, emptyList()))
                                callback?.invoke()
                            }
                        }
                    }

                    override fun onError(error: String) {
                        callback?.invoke()
                        UmengManager.getInstance()
                            .onEvent("app-api-error", mapOf("name" to "https://api.drama-app.example/api/drama/search"))
                    }

                })
        } else { // 获取分类对应的剧列表
            // Any other name is treated as an SDK category, and the pagination snapshot is passed
            // into the callback object.
            DJXSdk.service().requestDramaByCategory(
                category,
                page + 1,
                pageSize,
                ApiDramaListCategoryCallback(
                    callback, this, category, currentData
                )
            )
        }
    }

    // 搜索输入处理
    val onChangeSearchValueDebounce: (String) -> Unit = TimeUtil.debounceOnMainThread(500L) { keyword: String ->
        UmengManager.getInstance().onEvent("search-input", mapOf("name" to keyword))
        refreshDramaList("搜索")
        refreshDramaList("搜索自有")
    }

    // 下拉刷新
    fun refreshDramaList(title: String) {
        // Removing the entry resets the page to 0 and the finish flag to false, so apiDramaList
        // starts again from page 1. Observers see the list empty until the response arrives.
        _categoryDataMap.update { currentMap ->
            currentMap.minus(title)
        }
        apiDramaList(title, null)
    }

    // 下拉刷新
    fun refreshDramaListV2(category: String) {
        // Unlike refreshDramaList, this keeps the old list visible and replaces it through
        // refreshCategoryData only when page 1 arrives. It handles only history, "订阅" and "追剧",
        // and it takes no callback.
        val currentData = CategoryData(0, 20, false, listOf<DPDramaV2>())
        if (category == historyTitle) { // 加载历史页
            DJXSdk.service().getDramaHistory(currentData.page + 1, currentData.pageSize, object : IDJXService.IDJXDramaCallback {
                override fun onError(code: Int, msg: String?) {
                }

                override fun onSuccess(dataList: MutableList<out DJXDrama>?, info: MutableMap<String, Any>?) {
                    if (dataList != null) {
                        // A failed or null history response leaves the old entry unchanged.
                        refreshCategoryData(
                            category, CategoryData(
                                currentData.page + 1, currentData.pageSize, dataList.size + 5 < currentData.pageSize, dataList
                            )
                        )
                    }
                }
            })
        } else if (category == "订阅") { // 订阅列表
            if (userViewModel.touristId.value.isNullOrEmpty()) {
                return
            }
            NetworkUtil().get("https://api.drama-app.example/api/userFollow/subscribeList?touristId=${userViewModel.touristId.value}&page=${currentData.page + 1}&pageSize=${currentData.pageSize}",
                object : NetworkUtil.CallbackListener {
                    override fun onSuccess(responseJson: JSONObject) {
                        var resSubscribeList =
                            Gson().fromJson(responseJson.toString(), ResDramaSearch::class.java)
                        if (resSubscribeList == null || resSubscribeList.data == null) {
                            return
                        }
                        DJXThread.runOnUiThread {
                            if (resSubscribeList.data?.isEmpty() != true) {
                                val dpDramaList = resSubscribeList.data?.map { myDramaToDPDramaV2(it) } ?: emptyList()
                                refreshCategoryData(
                                    category, CategoryData(
                                        currentData.page + 1, currentData.pageSize, dpDramaList.size + 5 < currentData.pageSize, dpDramaList
                                    )
                                )
                            } else {
                                // An empty subscribe page replaces the list with a finished empty
                                // one. apiDramaList, by contrast, stores nothing in that case.
                                refreshCategoryData(category, CategoryData(currentData.page + 1, currentData.pageSize, true, emptyList()))
                            }
                        }
                    }

                    override fun onError(error: String) {
                        UmengManager.getInstance()
                            .onEvent("app-api-error", mapOf("name" to "https://api.drama-app.example/api/drama/search"))
                    }

                })
        } else if (category == "追剧") { // 追剧列表
            if (userViewModel.touristId.value.isNullOrEmpty()) {
                return
            }
            NetworkUtil().get("https://api.drama-app.example/api/userFollow/followList?touristId=${userViewModel.touristId.value}&page=${currentData.page + 1}&pageSize=${currentData.pageSize}",
                object : NetworkUtil.CallbackListener {
                    override fun onSuccess(responseJson: JSONObject) {
                        var resFollowList =
                            Gson().fromJson(responseJson.toString(), ResDramaFollow::class.java)
                        if (resFollowList == null || resFollowList.data == null) {
                            return
                        }

                        DJXThread.runOnUiThread {
                            if (resFollowList.data?.ids?.isNotEmpty() == true) {
                                // If the id lookup fails, DramaInfoCallback drops the result, and
                                // the old follow list stays in place.
                                apiDramaInfo(resFollowList.data?.ids!!) { list ->
                                    refreshCategoryData(
                                        category, CategoryData(
                                            currentData.page + 1, currentData.pageSize, list.size + 5 < currentData.pageSize, list
                                        )
                                    )
                                }
                            } else {
                                refreshCategoryData(category, CategoryData(currentData.page + 1, currentData.pageSize, true, emptyList()))
                            }
                        }
                    }

                    override fun onError(error: String) {
                        UmengManager.getInstance()
                            .onEvent("app-api-error", mapOf("name" to "https://api.drama-app.example/api/drama/search"))
                    }

                })
        } else {
            // Any other name makes no request and is only reported as an analytics event.
            UmengManager.getInstance().onEvent("app-api-error", mapOf("name" to "不存在的刷新分类 ${category}"))
        }
    }

    /**
     * Copies every backend field that entryDetail reads, including disable, msg and the
     * third-party jump data. index is always set to 1.
     */
    fun myDramaToDPDramaV2(data: MyDrama): DPDramaV2 {
        val targetDrama = DPDramaV2()
        targetDrama.title = data.title
        targetDrama.coverImage = data.coverImage
        targetDrama.status = data.status
        targetDrama.total = data.total
        targetDrama.index = 1
        targetDrama.type = data.type
        targetDrama.desc = data.desc
        targetDrama.createTime = data.createTime
        targetDrama.stringId = data.id
        targetDrama.origin = data.origin
        targetDrama.bvid = data.bvid
        targetDrama.disable = data.disable
        targetDrama.msg = data.msg
        targetDrama.thirdJumpOpen = data.thirdJumpOpen
        targetDrama.thirdJumpUrl = data.thirdJumpUrl
        targetDrama.thirdJumpH5Url = data.thirdJumpH5Url
        targetDrama.thirdPrice = data.thirdPrice
        return targetDrama
    }

    fun addOrUpdateCategoryData(category: String, newData: CategoryData) {
        // MutableStateFlow.update may run this lambda more than once when writes race, so it only
        // builds a new map and has no side effects. A new map also lets the StateFlow emit the
        // change.
        _categoryDataMap.update { currentMap ->
            val updatedMap = currentMap.toMutableMap()
            // An existing entry keeps its first-stored pageSize. Page advances by one from the
            // stored value, the new items are appended and the new page's finish flag is taken.
            // A first response is stored as given.
            updatedMap[category]?.let { oldData ->
                updatedMap[category] = oldData.copy(
                    page = oldData.page + 1, finish = newData.finish, dataList = oldData.dataList + newData.dataList
                )
            } ?: run {
                updatedMap[category] = newData
            }
            updatedMap
        }
    }

    /**
     * Replaces the entry wholesale, including page and finish. After a refresh that stores page 1,
     * the next apiDramaList call requests page 2.
     */
    fun refreshCategoryData(category: String, newData: CategoryData) {
        _categoryDataMap.update { currentMap ->
            val updatedMap = currentMap.toMutableMap()
            updatedMap[category] = newData
            updatedMap
        }
    }

    /**
     * Stops the playing drama card, then picks a route: a third-party jump, a backend detail
     * request for "bili" dramas, or the SDK detail screen.
     */
    fun entryDetail(title: String, drama: DJXDrama) {
        configViewModel.playDramaCardPlaying.value = false;
        val activity = ActivityManager.getInstance().homeActivity
        // All three conditions must hold: a DPDramaV2, a non-empty thirdJumpUrl and thirdJumpOpen
        // equal to true. Otherwise the drama falls through to the routes below.
        if (drama is DPDramaV2 && drama.thirdJumpUrl?.isNotEmpty() == true && drama.thirdJumpOpen == true) {
            // 配置了第三方跳转
            if (drama.disable == true) {
                // A disabled drama shows its message and opens nothing.
                Toaster.show(drama.msg)
                UmengManager.getInstance().onEvent(
                    "app-common-event", mapOf(
                        "name" to "跳第三方:被阻止", "title" to drama.title, "msg" to drama.msg
                    )
                )
                return
            }
            Toaster.show("正在跳转到可播放平台...")
            // The 200 ms delay lets the toast appear first. The activity is looked up again when
            // the delay ends, and the current activity is preferred over the home one.
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                val activity =
                    ActivityManager.getInstance()
                        .currentActivity() ?: ActivityManager.getInstance().homeActivity
                try {
                    UmengManager.getInstance().onEvent(
                        "app-common-event", mapOf(
                            "name" to "跳第三方:尝试跳APP", "title" to drama.title, "msg" to drama.msg
                        )
                    )
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(drama.thirdJumpUrl))
                    // NEW_TASK lets the intent start even when the chosen context is not the
                    // activity that is currently shown.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // When no app handles thirdJumpUrl, the H5 URL is tried if present. Otherwise
                    // the click does nothing further.
                    if (drama.thirdJumpH5Url?.isNotEmpty() == true) {
                        UmengManager.getInstance().onEvent(
                            "app-common-event", mapOf(
                                "name" to "跳第三方:H5兜底", "title" to drama.title, "msg" to drama.msg
                            )
                        )
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(drama.thirdJumpH5Url))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity?.startActivity(intent)
                    }
                }
            }, 200)
            return
        }


        // 如果是自有剧，特殊处理一下
        if (drama is DPDramaV2 && drama.origin == "bili") {
            // Navigation for these dramas is handed to EntryDetailCallback along with the title
            // and activity captured at click time.
            NetworkUtil().get("https://api.drama-app.example/api/drama/detail?id=${drama.stringId}&touristId=${userViewModel.touristId.value}",
                EntryDetailCallback(drama, activity, title))
            return
        }

        val detailIntent = Intent(activity, DetailActivity::class.java)
        // DetailActivity reads the drama and entry source from these static fields, so they must
        // be set before startActivity. They are set even when activity is null.
        DetailActivity.outerDrama = drama
        DetailActivity.enterFrom =
            if (title == historyTitle) DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HISTORY else DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
        detailIntent.putExtra("drama_current_duration", 0)
        activity?.startActivity(detailIntent)
        // Reporting sits in its own try, so a failure there cannot undo the navigation that has
        // already started.
        try {
            UmengManager.getInstance().onEvent(
                "app-item-click", mapOf(
                    "drama_id" to drama.id,
                    "title" to drama.title,
                    "type" to drama.type,
                    "index" to drama.index,
                    "from" to "home-${title}",
                    "origin" to "csj",
                )
            )
            DJXSdk.service().uploadDramaHomeLog(DJXDramaLog.obtain(DJXDramaLog.DramaEvent.CLIENT_SHOW))
            DJXSdk.service().uploadDramaHomeLog(DJXDramaLog.obtain(DJXDramaLog.DramaEvent.ENTER_CATEGORY))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 处理商业化信息
    fun setHomeCps(cps: ResHomeConfig.HomeCps?) {
        // Stores the value as given; null is allowed.
        _homeCps.value = cps
    }

    fun changeRankPanelIsMute(isMute: Boolean) {
        // Updates the state, applies mute to the cards, then persists the choice under the key
        // read at construction.
        _rankPanelIsMute.value = isMute
        DramaCardUtil.onSetMute(isMute)
        SPUtil.put("HOME_RANK_PANEL_IS_MUTE", isMute)
    }

    fun closeNewUserCW() {
        _showNewUserCW.value = false
        // The persisted flag makes later judgeNewUserCW calls skip the new-user card and check
        // history instead.
        SPUtil.put("HOME_UNDERTAKE_DRAMA", true)
    }

    fun closeHistoryCW() {
        _showHistoryCW.value = false
    }

    // 看新剧
    fun judgeNewUserCW() {
        // Takes a drama id from the install channel. For example, channel "x-id-123" gives
        // substringAfter "123" and then 123L. A channel such as "id-12a" parses to null, so
        // neither card is shown.
        var channelValue = HumeSDK.getChannel(AppUtil.getContext())
        if (channelValue.isNullOrEmpty()) {
            channelValue = ""
        }
        if (!SPUtil.getBoolean("HOME_UNDERTAKE_DRAMA", false) && channelValue.isNotEmpty() && channelValue.contains("id-")) {
            val dramaId = channelValue.substringAfter("id-").toLongOrNull()
            if (dramaId != null) {
                apiDramaInfo(listOf(dramaId), callback = { list ->
                    if (list.size > 0) {
                        _infoNewUserCW.value = list.get(0)
                        _showNewUserCW.value = true
                        // Moves the drama to the front and drops its duplicate by id. A panel with
                        // ids [7,9,4] and drama 9 becomes [9,7,4].
                        _rankPanelList.value = list + _rankPanelList.value.filter { item ->
                            item.id != list.get(0).id
                        }
                        UmengManager.getInstance().onEvent(
                            "app-common-event", mapOf(
                                "name" to "承接投放-显示"
                            )
                        )
                    }
                })
            }
        } else {
            // Reached when the new-user card was already closed or the channel has no "id-" part.
            judgeHistoryCW()
        }
    }

    // 看历史
    fun judgeHistoryCW() {
        // Page 1 with size 1 asks for the single latest history entry. Errors are ignored and no
        // card is shown.
        DJXSdk.service().getDramaHistory(1, 1, object : IDJXService.IDJXDramaCallback {
            override fun onError(code: Int, msg: String?) {}
            override fun onSuccess(dataList: MutableList<out DJXDrama>?, info: MutableMap<String, Any>?) {
                if (dataList != null && dataList.size > 0) {
                    _infoHistoryCW.value = dataList.get(0)
                    _showHistoryCW.value = true
                }
            }
        })
    }

    fun apiDramaInfo(dramaIds: List<Long>, callback: (list: List<DJXDrama>) -> Unit) {
        // callback runs only when the SDK returns a non-null list. Errors are logged and the call
        // is dropped.
        DJXSdk.service().requestDrama(dramaIds, DramaInfoCallback(callback))
    }

    // 搜索
    fun onChangeSearchValue(str: String) {
        // The keyword and loading state change at once, while the request itself goes through the
        // debounced lambda.
        _searchValue.value = str
        _searchLoaded.value = false
        onChangeSearchValueDebounce.invoke(str)
    }

    // 动态添加title
    fun addTitle(position: Int, title: String) {
        try {
            // Inserts before position. For example, ["a","b"] with position 1 and "x" gives
            // ["a","x","b"]. A position equal to the size appends the title, and a larger one
            // replaces the whole list with just the title. A negative position makes take throw,
            // and the list stays unchanged.
            if (position <= _titleList.value.size) {
                _titleList.value =
                    _titleList.value.take(position) + listOf(title) + _titleList.value.drop(position)
            } else {
                _titleList.value = listOf(title);
            }
        } catch (e: Exception) {

        }
    }

    // 标题信息
    val historyTitle = "最近观看"
    /**
     * These two strings are compared by equality in apiDramaList, refreshDramaListV2 and
     * entryDetail, and they are also used as map keys.
     */
    val featuredTitle = "精选"
    fun setFollowTitleList() {
        // Each of the three titles is a name that apiDramaList and refreshDramaListV2 handle.
        _followTitleList.value = listOf("追剧", historyTitle, "订阅")
    }

    // 首个栏目加载失败时的重试次数
    var firstTabRetryTimes = 3;

    /**
     * Returns without a request when there is no touristId or no drama id. The response goes to
     * SubscribeCallback.
     */
    fun apiSubscribe(stringId: String?, title: String) {
        if (userViewModel.touristId.value.isNullOrEmpty()) {
            return
        }
        if (stringId == null || stringId == "") {
            return
        }
        UmengManager.getInstance()
            .onEvent("app-common-event", mapOf("name" to "订阅上架", "title" to title, "stringId" to stringId))
        NetworkUtil().get("https://api.drama-app.example/api/userFollow/subscribe?touristId=${userViewModel.touristId.value}&dramaId=${stringId}",
            SubscribeCallback())
    }

    /**
     * Same guards as apiSubscribe. The response goes to FollowCallback.
     */
    fun apiFollow(stringId: String?, title: String) {
        if (userViewModel.touristId.value.isNullOrEmpty()) {
            return
        }
        if (stringId == null || stringId == "") {
            return
        }
        UmengManager.getInstance()
            .onEvent("app-common-event", mapOf("name" to "追剧", "title" to title, "stringId" to stringId))
        NetworkUtil().get("https://api.drama-app.example/api/userFollow/follow?touristId=${userViewModel.touristId.value}&dramaId=${stringId}",
            FollowCallback())
    }
}

/**
 * Adapts the SDK callback to a lambda. A null list and any error both end without invoking the
 * lambda.
 */
class DramaInfoCallback(val callback: (list: List<DJXDrama>) -> Unit) : IDJXService.IDJXDramaCallback {
    override fun onError(code: Int, msg: String?) {
        Log.d("--->", "error ${code} ${msg}");
    }

    override fun onSuccess(dataList: MutableList<out DJXDrama>?, info: MutableMap<String, Any>?) {
        if (dataList == null) {
            return;
        }
        callback.invoke(dataList)
    }
}

/**
 * currentData is the snapshot taken when the request started. The callback runs on error, on a
 * null list and on success alike.
 */
open class ApiDramaListCategoryCallback(
    val callback: (() -> Unit)? = null,
    val viewModel: HomeAllViewModel,
    val category: String,
    val currentData: CategoryData
) : IDJXService.IDJXDramaCallback {
    override fun onError(code: Int, msg: String?) {
        callback?.invoke()
    }

    override fun onSuccess(dataList: MutableList<out DJXDrama>?, info: MutableMap<String, Any>?) {
        if (dataList != null) {
            // Only the finish flag and the items are taken from this CategoryData.
            // addOrUpdateCategoryData advances the page from whatever is stored at that moment.
            viewModel.addOrUpdateCategoryData(
                category, CategoryData(
                    currentData.page + 1, currentData.pageSize, dataList.size + 5 < currentData.pageSize, dataList
                )
            )
        }
        callback?.invoke()
    }

}


open class ApiDramaListRecommendCallback(
    val callback: (() -> Unit)? = null,
    val category: String,
    val currentData: CategoryData,
    val viewModel: HomeAllViewModel,
) : IDJXService.IDJXDramaCallback {
    override fun onSuccess(dramaList: MutableList<out DJXDrama>?, info: MutableMap<String, Any>?) {
        // Any featured success restores the full retry budget for later failures.
        viewModel.firstTabRetryTimes = 3
        if (dramaList != null) {
            viewModel.addOrUpdateCategoryData(
                category, CategoryData(
                    currentData.page + 1, currentData.pageSize, dramaList.size + 5 < currentData.pageSize, dramaList
                )
            )
        }
        callback?.invoke()
    }

    /**
     * retry counter starts at 3 and is reset to 3 by any success. Consecutive failures retry while
     * it stays above 0, which allows at most 3 attempts in a row. Retries carry the original
     * callback, which the last failure invokes.
     */
    override fun onError(code: Int, msg: String?) {
        // Counting from 3, the first error leaves 2 and retries, the second leaves 1 and retries,
        // and the third leaves 0 and invokes the callback. Each retry goes back through
        // apiDramaList, so it re-reads the stored page and finish flag, and it runs at once with
        // no delay.
        --viewModel.firstTabRetryTimes
        if (viewModel.firstTabRetryTimes > 0) {
            viewModel.apiDramaList(category, callback)
        } else {
            callback?.invoke()
        }
    }

}
