/*
 * Shows a URL from the launching intent inside a programmatically created DWebView that has a
 * JsApi bridge attached. init calls initWeb first, which builds and configures the view, installs
 * a WebViewClient that routes navigations, then validates and loads the "web_url" extra.
 * initHeader runs next and shows the header and full-screen controls according to intent extras.
 * The back key steps through web history before leaving the screen.
 */
package com.dalnonia.business.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.dalnonia.R
import com.dalnonia.base.BaseActivity
import com.dalnonia.base.jsapi.DWebView
import com.dalnonia.base.jsapi.JsApi
import com.dalnonia.base.model.UserViewModel
import com.dalnonia.base.utils.ActivityManager
import com.dalnonia.base.utils.UmengManager

class WebActivity : BaseActivity() {
    protected var mContext: Context? = null
    private lateinit var mDWebView: DWebView
    /**
     * Kept so the bridge, the routing client and the click listeners can reach this activity
     * through a plain Activity reference.
     */
    private val mActivity: Activity = this
    private val userViewModel= UserViewModel.getInstance()
    override fun init(savedInstanceState: Bundle?) {


        setContentView(R.layout.web_activity)

        mContext = this

        initWeb()
        initHeader()
    }

    private fun initWeb() {
        //初始化控件
        mDWebView = DWebView(mContext)
        // 将新创建的 DWebView 添加到 FrameLayout。
        val webContainer = findViewById<FrameLayout>(R.id.fl_webView)
        // The view is created in code rather than in the layout, so it appears only once it is
        // added to the fl_webView container.
        webContainer.addView(mDWebView)

        //添加js交互接口类,有参数版本
        mDWebView.addJavascriptObject(JsApi(mActivity), null)

        val webSettings = mDWebView.getSettings()
        webSettings.setJavaScriptEnabled(true)

        //设置编码格式
        webSettings.setDefaultTextEncodingName("UTF-8")
        // Together with loadWithOverviewMode, this makes the page honour its viewport width and
        // start zoomed out to fit the screen.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        //文字缩放比例
        webSettings.setTextZoom(100)
        webSettings.setSupportMultipleWindows(true)
        // 设置一个 WebViewClient，确保页面在应用内加载而不是跳转到浏览器。

        mDWebView.setWebViewClient(object : WebViewClient(){
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String
            ): Boolean {
                if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipay")) {
                    findViewById<LinearLayout>(R.id.header)
                        .setVisibility(View.VISIBLE)
                    // 微信或支付宝支付链接时插屏广告刷新时间
                    userViewModel.refreshHotSplashAdTime()
                    val activity =
                        ActivityManager.getInstance().homeActivity
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(url))
                    try {
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No installed app pays with this link: the page stays.
                    }
                    UmengManager.getInstance()
                        .onEvent(
                            "app-common-event",
                            mapOf(
                                "name" to "网页-捕获支付",
                                "isWX" to url.startsWith("weixin://wap/pay?"),
                                "isAliPay" to url.startsWith("alipay")
                            )
                        )
                    // Returning true keeps the WebView from trying to load the payment scheme
                    // itself.
                    return true
                }

                // Every https navigation is loaded again by hand so that it carries the Referer
                // header.
                if (url.startsWith("https")) {
                    val header: HashMap<String, String> = HashMap()
                    header.put("Referer", "http://www.shandw.com")
                    mDWebView.loadUrl(url, header)
                    return true
                }

                if (!url.startsWith("http") && !url.startsWith("https")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No installed app opens this scheme: the page stays.
                    }
                    return true
                }
                // The default returns false, so the WebView loads plain http pages itself.
                return super.shouldOverrideUrlLoading(view, url)
            }
        })
        // Remote debugging of web content only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        loadWebViewWithUrl(getIntent().getStringExtra("web_url"))
    }


    private fun initHeader() {
        // Only the exact string "1" shows a control. A missing extra is null and leaves the
        // control hidden.
        if ("1" == this.getIntent().getStringExtra("show_header")) {
            findViewById<LinearLayout>(R.id.header)
                .setVisibility(View.VISIBLE)
        }
        if ("1" == this.getIntent().getStringExtra("show_full_screen")) {
            findViewById<TextView>(R.id.fullScreen)
                .setVisibility(View.VISIBLE)
        }
        // The image button and the text label both close the screen through ActivityManager's
        // finishActivity rather than through this activity's finish.
        findViewById<ImageButton>(R.id.btnBack)
            .setOnClickListener(View.OnClickListener { v: View? ->
                ActivityManager.getInstance().finishActivity()
            })
        findViewById<TextView>(R.id.textBack)
            .setOnClickListener(View.OnClickListener { v: View? ->
                ActivityManager.getInstance().finishActivity()
            })

        // Hides the header and the status bar and keeps the screen on. Nothing in this class
        // restores them.
        findViewById<TextView>(R.id.fullScreen)
            .setOnClickListener(View.OnClickListener { v: View? ->
                    findViewById<LinearLayout>(R.id.header)
                        .setVisibility(View.GONE)
                    ImmersionBar.with(mActivity)
                        .transparentNavigationBar()
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .init()
                    mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    Toaster.showLong("从左滑到右退出哦～")
                    UmengManager.getInstance()
                        .onEvent("app-common-event", mapOf("name" to "网页-头部-点击全屏"))
                })
    }

    override fun onBackPressed() {
        // mDWebView is always assigned in initWeb during init, before any back press can arrive.
        if (mDWebView.canGoBack()) {
            mDWebView.goBack()
            return
        }
        super.onBackPressed()
    }


    /**
     * 加载 WebView URL，包含有效性检查。
     * @param url 需要加载的 URL，来源于 Intent。
     */
    private fun loadWebViewWithUrl(url: String?) {
        // A null value means the "web_url" extra was absent.
        if (url == null) {
            // URL 参数未提供。显示一个 Toast 并关闭 Activity。
            Toaster.show("URL参数未提供")
            finish()
            return
        }
        if (isValidUrl(url)) {
            // URL 有效，加载它。
            mDWebView.loadUrl(url)
        } else {
            // URL 无效。显示一个 Toast 并关闭 Activity。
            Toaster.show("无效的URL")
            finish()
        }
    }

    /**
     * 验证 URL 以确保其包含方案和主机。
     * @param urlString 待验证的 URL 字符串。
     * @return 如果 URL 包含方案和主机，则返回 true，否则返回 false。
     */
    private fun isValidUrl(urlString: String): Boolean {
        try {
            val uri = Uri.parse(urlString)
            // 检查 URI 是否包含有效的方案和主机。
            return uri.scheme != null && uri.host != null
        } catch (e: Exception) {
            // 格式错误的 URL 将引发异常。
            return false
        }
    }


}
