/*
 * Hosts the main screen: a four-page pager driven by a bottom TabLayout, with one fragment per
 * page. onCreate inflates the binding, tints the navigation bar, builds the tabs through initTab,
 * then registers itself with AdUtil and ActivityManager. initTab calls createFragments to fill the
 * fragment list, titles and icon pairs in one order. Tab selection reports the page to
 * UmengManager, may show the home ad once and clears a shared card-playing flag. onResume reloads
 * user info when a login token is stored. Back must be pressed twice within two seconds to finish,
 * and every resource lookup goes through a width-adapting wrapper.
 */
package com.dalnonia.business.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.dalnonia.R
import com.dalnonia.base.jsapi.DWebView
import com.dalnonia.base.model.ConfigViewModel
import com.dalnonia.base.model.HomeAllViewModel
import com.dalnonia.base.model.UserViewModel
import com.dalnonia.base.utils.ActivityManager
import com.dalnonia.base.utils.AdUtil
import com.dalnonia.base.utils.AdaptScreenUtil
import com.dalnonia.base.utils.Constants
import com.dalnonia.base.utils.DramaCardUtil
import com.dalnonia.base.utils.SPUtil
import com.dalnonia.base.utils.UmengManager
import com.dalnonia.base.utils.WebCoverUtil
import com.dalnonia.databinding.MainActivityHomeBinding
import com.umeng.socialize.UMShareAPI

@SuppressLint("ClickableViewAccessibility")
class HomeActivity : FragmentActivity() {
    /**
     * Set once the home ad has been shown from a tab switch and never reset in this class, so the
     * ad appears at most once per activity instance.
     */
    var isShowedHomeAD = false
    private lateinit var binding: MainActivityHomeBinding
    protected var mContext: Context? = null
    private var mDWebView: DWebView? = null
    private val TAG = "HomeActivity"
    var mTitle: MutableList<String> = ArrayList()
    var mTabIcons: MutableList<Pair<Int, Int>> = ArrayList()

    var permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_PHONE_STATE
    )

    /**
     * Filled by checkAndRequestPermissions with the entries of permissions that are not yet
     * granted; it is cleared at the start of each call.
     */
    var mPermissionList = ArrayList<String>()
    private val MY_PERMISSIONS_REQUEST_CODE = 10000
    private val mActivity: Activity = this@HomeActivity
    /**
     * Time in ms of the last back press that showed the exit toast; 0 means no press yet.
     */
    private var mCurrentTime: Long = 0
    var mHomeFragment = HomeAllFragment()
    var mTabFragment = DramaTabFragment()
    var mFollowFragment = FollowFragment()
    var mMineFragment = Mine2Fragment()

    /**
     * Stays true until the first false value of isVip reaches the observer in initWeb, so the web
     * cover is shown for that value only.
     */
    var firstUserInfo = true

    private val homeAllViewModel: HomeAllViewModel by viewModels()

    /**
     * Remains false until the first tab added in initTab is selected; while it is false,
     * onTabSelected skips analytics, the ad and the flag change.
     */
    var tabInit = false

    /**
     * Index of the current tab, which onResume also uses to name the page. It starts at 0,
     * matching the first tab selected at setup.
     */
    var tabPosition = 0
    var tabNameArray = arrayOf("home","recommend","follow","mine")

    private val userViewModel = UserViewModel.getInstance()
    private val configViewModel = ConfigViewModel.getInstance()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The bundle is emptied after super has written to it, so a recreated activity gets no
        // saved fragment state back and onCreate builds fresh fragments and tabs.
        outState.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MainActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        ImmersionBar.with(this)
            .navigationBarColor(R.color.my_color_222222)
            .init()

        // initTab reads binding.vp and binding.tabLayout, so it must run after binding is assigned
        // and set as the content view.
        initTab()
        //初始化AdUtil
        AdUtil.setHomeActivity(this)
        //添加主页
        ActivityManager.getInstance().addActivity(this)
        ActivityManager.getInstance().addHomeActivity(this)
    }

    private fun initWeb(){
        val webContainer = findViewById<FrameLayout>(R.id.fl_webView)
        WebCoverUtil.initialize(mActivity,webContainer,"https://m.shortdrama.example/#/home")
        // A VIP value of true hides the cover every time it arrives. A value of false shows it
        // only the first time, guarded by firstUserInfo.
        userViewModel.isVip.observe(this, Observer {
            if(firstUserInfo && it == false){
                firstUserInfo = false
                WebCoverUtil.show()
            }
            if(it == true){
                WebCoverUtil.hide()
            }
        })
        // With no stored token the cover is shown at once. Otherwise the requested user info
        // arrives through isVip and the observer above decides.
        val loginToken = SPUtil.getString(Constants.SP.LOGIN_TOKEN, null)
        if(loginToken == null){
            WebCoverUtil.show()
        }else{
            userViewModel.requestUserInfo()
        }
    }

    private fun initTab(){
        val fragments = createFragments()
        binding.vp.adapter = HomePagerAdapter(fragments,supportFragmentManager)
        // With the limit equal to the page count (4), every page stays alive while the user
        // switches tabs.
        binding.vp.offscreenPageLimit = fragments.size
        // The listener returns true, so every touch is consumed and swiping is disabled; pages
        // change only through the tabs.
        binding.vp.setOnTouchListener { v, event -> true }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if(tabInit){
                    Log.d("onTabSelected", tab.position.toString())
                    tabPosition = tab.position
                    UmengManager.getInstance().changePage("HomeActivity-"+tabNameArray[tabPosition])
                    UmengManager.getInstance().onEvent("bottom-tab-click", mapOf("name" to tabNameArray[tabPosition]))
                    // The ad shows only off tab 1, when the config flag is true and it has not
                    // shown yet. For example, tapping tab 2 shows it, and a later tap on tab 3
                    // does not.
                    if(tab.position != 1 && configViewModel.homeAD.value == true && !isShowedHomeAD){
                        isShowedHomeAD = true
                        AdUtil.showHomeAd()
                    }
                    if(tab.position != 0) {
                        // Any tab other than 0 sets the shared playDramaCardPlaying flag to false.
                        configViewModel.playDramaCardPlaying.value = false
                    }
                }
                // The automatic selection of the first added tab, position 0, lands here with
                // tabInit false. It only enables later handling and records no analytics.
                if(!tabInit){
                    if(tab.position == 0){
                        tabInit = true
                    }
                }
                // mTabIcons is indexed by tab position. first is the selected icon and second the
                // unselected one.
                tab.setIcon(mTabIcons[tab.position].first)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.setIcon(mTabIcons[tab.position].second)
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
                tab.setIcon(mTabIcons[tab.position].first)
            }
        })

        binding.tabLayout.setBackgroundColor(0xFF222222.toInt())
        binding.tabLayout.setTabTextColors(0xFF4D4D4D.toInt(),0xFFD3D3D3.toInt())
        binding.tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT)
        binding.tabLayout.setupWithViewPager(binding.vp)
        binding.tabLayout.removeAllTabs()
        // setupWithViewPager's own tab was selected already: the first tab added below is the one that sets tabInit.
        tabInit = false
        // Each tab starts with its unselected icon. When the first addTab selects tab 0,
        // onTabSelected swaps in its selected icon.
        mTitle.forEachIndexed { index, s ->
            val tab = binding.tabLayout.newTab()
            tab.setIcon(mTabIcons[index].second)
            tab.text = mTitle[index]
            binding.tabLayout.addTab(tab)
        }
    }

    /**
     * The list, mTitle and mTabIcons are filled in the same order. tabNameArray must follow that order
     * too, since all four are looked up by tab position.
     */
    private fun createFragments():List<Fragment>{
        val list = mutableListOf<Fragment>()
        list.add(mHomeFragment)
        mTitle.add("剧场")
        mTabIcons.add(Pair(R.drawable.all5_selected, R.drawable.all5_unselected))
        list.add(mTabFragment)
        mTitle.add("热门")
        mTabIcons.add(Pair(R.drawable.hot2_selected, R.drawable.hot2_unselected))
        list.add(mFollowFragment)
        mTitle.add("追剧")
        mTabIcons.add(Pair(R.drawable.follow_selected, R.drawable.follow_unselected))
        list.add(mMineFragment)
        mTitle.add("我的")
        mTabIcons.add(Pair(R.drawable.mine2_selected, R.drawable.mine2_unselected))
        return list
    }

    private fun checkAndRequestPermissions() {
        mPermissionList.clear()
        for (i in permissions.indices) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i])
            }
        }
        if (mPermissionList.size > 0) { //有权限没有通过，需要申请
            // Once any permission is missing, the whole permissions array is passed to the
            // request, not just mPermissionList.
            ActivityCompat.requestPermissions(this, permissions, MY_PERMISSIONS_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d("onRequestPermiss", requestCode.toString())
        if (MY_PERMISSIONS_REQUEST_CODE == requestCode) {
            var hasPermissionDismiss = false
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true
                    break
                }
            }
        }
    }

    private fun refreshUserInfo(){
        val loginToken = SPUtil.getString(Constants.SP.LOGIN_TOKEN, null)
        // A null token means the user is not logged in, so no request is made.
        if(loginToken != null){
            userViewModel.requestUserInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResumeonResume")
        refreshUserInfo()
        // Reports the page of the tab that was current when the activity paused, "home" by
        // default.
        UmengManager.getInstance().changePage("HomeActivity-"+tabNameArray[tabPosition])
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the share API, the DramaCardUtil state and this activity's ActivityManager
        // entry.
        UMShareAPI.get(this).release()
        DramaCardUtil.onDestroy()
        ActivityManager.getInstance().removeActivity(this)
    }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Two presses within 2000 ms finish the activity. With a first press at 10000 ms, a press
        // at 11500 (gap 1500) finishes, while one at 12500 (gap 2500) only shows the toast again
        // and restarts the window.
        if (currentTime - mCurrentTime > 2000) {
            mCurrentTime = currentTime
            Toast.makeText(this, R.string.app_exit, Toast.LENGTH_SHORT).show()
        } else {
            finish()
        }
    }

    override fun getResources(): Resources {
        // Every getResources call returns resources adapted by AdaptScreenUtil to the
        // BASIC_SIZE_1080 width base, so dimensions everywhere in this activity scale to the
        // screen width.
        return AdaptScreenUtil.adaptWidth(super.getResources(), Constants.BASE.BASIC_SIZE_1080)
    }
}
