/*
 * Groups app-wide constants into nested interfaces: build flags, H5 page URLs, REST endpoints,
 * preference keys, category and rank label mappings, ad slot ids and screen base widths. Every
 * field is implicitly public static final. Most are compile-time constants that callers inline,
 * but HUME_CHANNEL, URL_PAY and the two maps are computed when their interface is first
 * initialized. HUME_CHANNEL reads AppUtil's context at that moment, so AppUtil.init must run
 * before Config is first initialized.
 */
package com.dalnonia.base.utils;

import com.bytedance.hume.readapk.HumeSDK;

import java.util.HashMap;
import java.util.Map;

public interface Constants {

    interface Config {
        boolean IS_DEBUG = false; // 测试阶段改为true
        String CHANNEL = "yingyongbao"; // 渠道
        boolean SPLASH_SKIP_AD = false; // 闪屏页是否跳过广告页面
        /**
         * This is not a compile-time constant, so it is computed once when Config is initialized
         * and never refreshed; if that happens before AppUtil.init, the SDK is handed a null
         * context.
         */
        String HUME_CHANNEL = HumeSDK.getChannel(AppUtil.getContext());
    }

    interface URL {
        String H5_PATH = "https://m.sample-host.example/";
        /**
         * Each page URL appends a "#/" fragment route to H5_PATH, so any query string must come
         * before the hash.
         */
        String URL_HOME = H5_PATH + "#/home";
        String URL_SETTING = H5_PATH + "#/setting";
        String URL_CUSTOMER = H5_PATH + "#/customer";
        String URL_ABOUT = H5_PATH + "#/about";
        String URL_CUSTOMER_WX = H5_PATH + "#/customerWx";
        /**
         * This is chosen once when URL is initialized. With CHANNEL "yingyongbao" it yields
         * H5_PATH + "#/pay"; with "huawei" it yields H5_PATH + "?ishuawei=1#/pay". CHANNEL is a
         * constant, so reading it here does not initialize Config or evaluate HUME_CHANNEL.
         */
        String URL_PAY = H5_PATH + (Config.CHANNEL.equals("huawei") ? "?ishuawei=1#/pay" : "#/pay");
        String URL_DUSHI_TEQUAN = "xhkkleader://wxmini?appId=YOUR_MINI_PROGRAM_ID"; // 都市特权开通

        String URL_PRIVACY_PROTOCOL = H5_PATH + "#/privacy-agreement"; // 隐私协议
        String URL_USER_PROTOCOL = H5_PATH + "#/user-agreement"; // 用户协议

        String URL_PICTURE_MAIN_WEB = H5_PATH + "#/pic/home"; // 图片首页
    }

    interface API {
        // 正式主域名
        String API_HOST = "https://api.sample-host.example";

        /**
         * Every endpoint is API_HOST plus a path, so changing API_HOST moves all of them at once.
         */
        String API_HOME_CONFIG = API_HOST + "/api/home/config"; // 首页接口
        String API_HOME_RANK_LIST = API_HOST + "/api/home/rankList"; // 播放器底部视频列表
        String API_DRAMA_TYPE_LIST = API_HOST + "/api/drama/typeList"; // 搜索分类接口
        String API_DRAMA_SEARCH = API_HOST + "/api/drama/search"; // 搜索接口
        String API_DRAMA_DETAIL = API_HOST + "/api/drama/detail"; // 根据剧id详情接口
        String API_FOLLOW_SUBSCRIBE = API_HOST + "/api/userFollow/subscribe"; // 订阅
        String API_FOLLOW_SUBSCRIBE_LIST = API_HOST + "/api/userFollow/subscribeList"; // 订阅列表
        String API_FOLLOW_FOLLOW = API_HOST + "/api/userFollow/follow"; // 追剧
        String API_FOLLOW_FOLLOW_LIST = API_HOST + "/api/userFollow/followList"; // 追剧列表

        String API_USER_LOGIN = API_HOST + "/api/user/login"; // 用户登录接口
        String API_USER_INFO = API_HOST + "/api/user/info"; // 获取用户信息

        String API_HOME_TOURIST_CONFIG = API_HOST + "/api/home/touristConfig"; // 游客配置接口
        String API_SOURCE_DETAIL = API_HOST + "/api/source/detail"; // 广告信息接口
        String API_SOURCE_STAT_PV = API_HOST + "/api/source/stat/pv"; // 广告曝光统计接口
        String API_SOURCE_STAT_CLICK = API_HOST + "/api/source/stat/click"; // 广告点击统计接口
        String API_SOURCE_STAT_CLOSE = API_HOST + "/api/source/stat/close"; // 广告关闭统计接口
    }

    interface SP {
        String TOURIST_ID = "TOURIST_ID"; // 登录游客id
        String LOGIN_TOKEN = "LOGIN_TOKEN"; // 用户token

        String HOME_UNDERTAKE_DRAMA = "HOME_UNDERTAKE_DRAMA"; // 首页触底
        String HOME_RANK_PANEL_IS_MUTE = "HOME_RANK_PANEL_IS_MUTE"; // 首页排行榜播放静音标识
        String DETAIL_WEB_HISTORY_DRAMA_ID = "DETAIL_WEB_HISTORY_DRAMA_ID"; // 上次浏览小说剧id
        String DETAIL_WEB_HISTORY_DRAMA_TITLE = "DETAIL_WEB_HISTORY_DRAMA_TITLE"; // 上次浏览小说剧名
        String DETAIL_HISTORY_INDEX = "DETAIL_HISTORY_INDEX"; // 大分类中上次项索引
        String DETAIL_UNLOCK_INDEX = "DETAIL_UNLOCK_INDEX"; // 大分类中上次解锁分集索引

        String SPLASH_AD = "SPLASH_AD"; // 用于缓存闪屏页广告的坐标key

        String PRIVACY_CLICK_FLAG = "PRIVACY_CLICK_FLAG"; // 用于隐私条款是否点击标记
    }

    interface CATEGORY {
        String TYPE1 = "发现";
        String TYPE2 = "游戏";
        /**
         * Double-brace initialization builds an anonymous HashMap subclass once, when CATEGORY is
         * initialized; the map stays mutable and is shared, so a put anywhere changes it for every
         * caller.
         */
        Map<String, String> TYPE_TO_CODE = new HashMap<String, String>() {{
            put(TYPE1, "find");
            put(TYPE2, "game");
        }};

        String RANK_NAME1 = "总榜";
        String RANK_NAME2 = "周榜";
        String RANK_NAME3 = "新剧";
        String RANK_NAME4 = "搜索热剧";
        /**
         * Lookup is by the exact label string, so an unknown label yields null. The codes do not
         * follow label order: RANK_NAME3 maps to "rank5".
         */
        Map<String, String> NAME_TO_TYPE = new HashMap<String, String>() {{
            put(RANK_NAME1, "rank1");
            put(RANK_NAME2, "rank2");
            put(RANK_NAME3, "rank5");
            put(RANK_NAME4, "rank4");
        }};

        String SEARCH = "搜索";
        String SEARCH2 = "搜索自有";
        String FOLLOW_SUBSCRIBE = "订阅";
        String FOLLOW_FOLLOW = "追剧";
    }

    interface AD {
        String SPLASH_AD_GID = "YOUR_SPLASH_AD_GID"; // 开屏广告gid
        String SPLASH_AD_ID = "YOUR_SPLASH_AD_ID"; // 开屏广告id
        String SPLASH2_AD_GID = "YOUR_SPLASH2_AD_GID"; // 开屏广告gid
        String SPLASH2_AD_ID = "YOUR_SPLASH2_AD_ID"; // 开屏广告id
        String HOME_AD_ID = "YOUR_HOME_AD_ID"; // 模块广告位
        String HOME_ITEM_AD_ID = "YOUR_HOME_ITEM_AD_ID"; // 模块item广告位
        String DETAIL_JILI2_AD_ID = "YOUR_DETAIL_JILI2_AD_ID"; // 详情页激励广告
        String MINE_BANNER_AD_ID = "YOUR_MINE_BANNER_AD_ID"; // 我的页面banner位
        String DETAIL_ITEM_AD_ID = "YOUR_DETAIL_ITEM_AD_ID"; // 详情页推子广告
        String DETAIL_JILI_AD_ID = "YOUR_DETAIL_JILI_AD_ID"; // 详情页网络推荐提子广告
        String DETAIL_WEB_JILI_AD_ID = "YOUR_DETAIL_WEB_JILI_AD_ID"; // 详情页网络推荐提子广告
        int APPLOG_ID = 0;
        int SITE_ID = 0;
    }

    // 屏幕适配参数
    interface BASE {
        int BASIC_SIZE_750 = 750;
        int BASIC_SIZE_1080 = 1080;
    }
}
