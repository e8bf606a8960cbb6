/*
 * Hosts a web-based game page for one drama. It fills three Compose areas with the player, a left
 * button and a header whose back action finishes the screen, and it keeps the screen on. Input
 * comes from the static outerDrama and videoList, which must be set before the activity starts.
 * init copies the drama into DetailViewModel, then bindEvent collects the pick and forceLock
 * flows. Each pick, or any forceLock value above 1, calls onPlay, which sets the play URL in
 * DetailWebViewModel, updates the left button and cover, and logs analytics events.
 */
package com.dalnonia.business.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.dalnonia.base.BaseActivity
import com.dalnonia.base.data.DPDramaV2
import com.dalnonia.base.data.ResDramaDetailItem
import com.dalnonia.base.model.AdDetailViewModel
import com.dalnonia.base.model.ConfigViewModel
import com.dalnonia.base.model.DetailViewModel
import com.dalnonia.base.model.DetailWebViewModel
import com.dalnonia.base.model.UserViewModel
import com.dalnonia.base.utils.UmengManager
import com.dalnonia.compose.DetailLeftBtn
import com.dalnonia.compose.DetailWebPlayer
import com.dalnonia.compose.HeaderBarDetailWeb
import com.dalnonia.databinding.DetailWebActivityBinding
import kotlinx.coroutines.launch

class DetailWebGameActivity: BaseActivity(){
    companion object{
        private const val TAG = "DetailWebGameActivity"
        /**
         * Shared across instances and read once in init; a null value leaves DetailViewModel
         * without index, title or cover.
         */
        var outerDrama: DPDramaV2? = null
        /**
         * Episodes in order: position payIndex-1 holds episode payIndex, so episode 1 is the first
         * item.
         */
        var videoList:List<ResDramaDetailItem> = listOf<ResDramaDetailItem>()
    }

    private lateinit var binding: DetailWebActivityBinding
    private var mContext: Context? = null
    private val mActivity: Activity = this
    private val userViewModel = UserViewModel.getInstance()
    private val configViewModel = ConfigViewModel.getInstance()
    private val detailViewModel: DetailViewModel by viewModels()
    private val detailWebViewModel = DetailWebViewModel.getInstance()
    private val adDetailViewModel = AdDetailViewModel.getInstance()
    private var drama: DPDramaV2? = null

    /**
     * 1-based number of the episode being played, taken first from the drama's index and then from
     * DetailViewModel.current on each pick.
     */
    var payIndex = 0

    override fun init(savedInstanceState: Bundle?) {
        binding = DetailWebActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.detailPlayer.setContent { DetailWebPlayer() }

        binding.composeView.setContent { DetailLeftBtn() }
        binding.detailHeader.setContent{
            HeaderBarDetailWeb("游戏") {
                finish()
            }
        }

        ImmersionBar.with(this)
            .transparentNavigationBar()
            .init()

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        mContext = this

        drama = outerDrama

        if (drama != null) {
            payIndex = drama!!.index
            detailViewModel.setIsDetailWebGame(true)
            detailViewModel.setCurrent(drama!!.index)
            detailViewModel.setBaseInfo(drama!!.total, drama!!.title)
            detailViewModel.setCoverImage(drama!!.coverImage)
        }

        bindEvent()
    }

    private fun bindEvent(){

        lifecycleScope.launch {
            // The emitted value is not used; the episode comes from current, so a pick only
            // signals that current should be recorded and played.
            detailViewModel.pick.collect { newValue ->

                Log.d(TAG, "pick.collect payIndex $payIndex newValue ${detailViewModel.current.value}")
                payIndex = detailViewModel.current.value
                detailViewModel.setMyPayIndex(payIndex)

                detailViewModel.onPick( payIndex, )
                onPlay()
            }
        }

        lifecycleScope.launch {
            detailViewModel.forceLock.collect { newValue ->
                Log.d(TAG, "forceLock.collect $newValue")
                // Only counts above 1 replay the current episode; 0 and 1 are ignored.
                if(newValue > 1){
                    onPlay()
                }
            }
        }
    }

    fun onPlay() {
        Log.d(TAG, "onPlay $payIndex")
        // Converts the 1-based payIndex to a list position, e.g. payIndex 3 reads videoList[2].
        detailWebViewModel.onSetPlayUrl(videoList[payIndex-1].url);
        detailViewModel.setLeftBtn(videoList[payIndex-1].leftBtn)

        setCoverImage()

        // Completion is reported when the last episode starts, e.g. payIndex 5 with five items;
        // the payIndex > 0 check keeps an empty list from matching 0.
        if(payIndex > 0 && payIndex == videoList.count()){
            UmengManager.getInstance().onEvent("detail-play-completion", mapOf("drama_id" to drama?.stringId, "title" to drama?.title, "total" to drama?.total))
        }

        UmengManager.getInstance().onEvent("detail-play", mapOf("drama_id" to drama?.stringId, "title" to drama?.title, "index" to payIndex, "total" to drama?.total))
    }

    private fun setCoverImage(){
        detailViewModel.setCoverImage(drama?.coverImage!!)
    }
}
