/*
 * Hosts a web player that loads whatever URL the shared DetailWebViewModel publishes in playerUrl.
 * onCreateView inflates the layout and keeps the host activity. onViewCreated builds the DWebView
 * inside the webPlayer frame and only then starts observing, because the observer uses the web
 * view. URLs without a scheme and host are turned away with a toast. onDestroyView destroys the
 * web view and drops the binding.
 */
package com.dalnonia.compose.fragment

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.hjq.toast.Toaster
import com.dalnonia.base.jsapi.DWebView
import com.dalnonia.base.jsapi.JsApi
import com.dalnonia.base.model.AdDetailViewModel
import com.dalnonia.base.model.ConfigViewModel
import com.dalnonia.base.model.DetailViewModel
import com.dalnonia.base.model.DetailWebViewModel
import com.dalnonia.base.model.UserViewModel
import com.dalnonia.databinding.DetailWebPlayerFragmentBinding

class DetailWebPlayerFragment : Fragment() {
    private var TAG: String = "DetailWebPlayerFragment"
    private var _binding: DetailWebPlayerFragmentBinding? = null
    private var mActivity: Activity? = null
    private lateinit var mDWebView: DWebView

    /**
     * Null before onCreateView and after onDestroyView, so every use goes through a safe call.
     */
    private val binding get() = _binding
    private val userViewModel = UserViewModel.getInstance()
    private val configViewModel = ConfigViewModel.getInstance()
    private val detailViewModel: DetailViewModel by viewModels()
    private val detailWebViewModel = DetailWebViewModel.getInstance()
    private val adDetailViewModel: AdDetailViewModel = AdDetailViewModel.getInstance()

    override fun onDestroyView() {
        super.onDestroyView()
        // The web view and its script bridge hold the activity, so they go with the view.
        if (::mDWebView.isInitialized) mDWebView.destroy()
        _binding = null
        Log.d(TAG, "onDestroyView")
    }

    override fun onCreateView(
        inflater: LayoutInflater,

        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Requires the fragment to be hosted by an Activity; the cast throws otherwise.
        mActivity = context as Activity
        _binding = DetailWebPlayerFragmentBinding.inflate(inflater, container, false)
        Log.d(TAG, "onCreateView")
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated ${configViewModel.playDramaId.value}")
        this.mActivity?.let { activity : Activity ->
            binding?.let {
                // initWeb must come before bindEvent, because LiveData can deliver a stored URL as
                // soon as the observer is added, and reading the unset lateinit mDWebView would
                // throw.
                initWeb(activity, it.webPlayer)
                bindEvent()
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun bindEvent() {
        // Tying the observer to viewLifecycleOwner stops delivery once the view is gone and the
        // web view has been destroyed.
        detailWebViewModel.playerUrl.observe(viewLifecycleOwner) {url->
            // "stop" clears the player with a blank page instead of loading the URL
            if(url == "stop"){
                mDWebView.loadUrl("about:blank")
                return@observe
            }
            loadWebViewWithUrl(url);
        }
    }

    private fun initWeb(mActivity: Activity, frameLayout: FrameLayout) {
        mDWebView = DWebView(mActivity)
        frameLayout.addView(mDWebView)
        mDWebView.addJavascriptObject(JsApi(mActivity), null)
        mDWebView.settings.javaScriptEnabled = true
        mDWebView.settings.defaultTextEncodingName = "UTF-8"
        mDWebView.settings.useWideViewPort = true
        mDWebView.settings.loadWithOverviewMode = true
        mDWebView.settings.textZoom = 100
        mDWebView.settings.setSupportMultipleWindows(true)
        mDWebView.setWebViewClient(
            WebViewClient()
        )
        // setWebContentsDebuggingEnabled applies to every WebView in the process, so remote
        // inspection is on only for debuggable builds.
        val isDebug = (mActivity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        WebView.setWebContentsDebuggingEnabled(isDebug)
        // Alpha 0 lets the frame behind show through wherever the page has no background.
        val bg: Int = Color.argb(0, 0, 0, 0)
        mDWebView.setBackgroundColor(bg)
    }

    private fun loadWebViewWithUrl(url: String) {
        if (isValidUrl(url)) {
            mDWebView.loadUrl(url)
        } else {
            // The current page stays loaded; only a toast is shown.
            Toaster.show("无效的URL")
        }
    }

    private fun isValidUrl(url: String): Boolean {
        return try {
            val uri = Uri.parse(url)
            uri.scheme != null && uri.host != null
        } catch (e: Exception) {
            false
        }
    }
}
