/*
 * Holds the playback state of an episode detail screen as StateFlows: a 1-based current episode, a
 * pick value, the total and title, range labels for episode groups, and flags for history,
 * sharing, covers and the left button. Each public setter writes one private MutableStateFlow, and
 * collectors see only distinct values. onPick, onNextPage and onPrePage all set pick to current
 * plus 1. Only the next and previous steps keep current within 1..total.
 */
package com.dalnonia.base.model

import androidx.lifecycle.ViewModel
import com.hjq.toast.Toaster
import com.dalnonia.base.data.DetailLeftBtn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DetailViewModel : ViewModel() {

    private val _total = MutableStateFlow(1)
    val total: StateFlow<Int> = _total.asStateFlow()

    /** 当前模块Title,**/
    private val _titleList = MutableStateFlow<List<String>>(emptyList())
    val titleList: StateFlow<List<String>> = _titleList.asStateFlow()

    /** 当前观看的下标**/
    private val _current = MutableStateFlow(1)
    val current: StateFlow<Int> = _current.asStateFlow()

    /** 当前的选择的模块下标**/
    private val _pick = MutableStateFlow(1)
    val pick: StateFlow<Int> = _pick.asStateFlow()

    private val _forceLock = MutableStateFlow(1)
    val forceLock: StateFlow<Int> = _forceLock.asStateFlow()


    private val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title.asStateFlow()


    private val _showHistorySnack = MutableStateFlow(false)
    val showHistorySnack: StateFlow<Boolean> = _showHistorySnack.asStateFlow()

    private val _historyIndex = MutableStateFlow(0)
    val historyIndex: StateFlow<Int> = _historyIndex.asStateFlow()

    private val _showShareIcon = MutableStateFlow(true)
    val showShareIcon: StateFlow<Boolean> = _showShareIcon.asStateFlow()

    private val _myPayIndex = MutableStateFlow(0)
    val myPayIndex: StateFlow<Int> = _myPayIndex.asStateFlow()

    private val _coverImage = MutableStateFlow("")
    val coverImage: StateFlow<String> = _coverImage.asStateFlow()

    private val _coverImagePre = MutableStateFlow("")
    val coverImagePre: StateFlow<String> = _coverImagePre.asStateFlow()

    private val _coverImageNext = MutableStateFlow("")
    val coverImageNext: StateFlow<String> = _coverImageNext.asStateFlow()

    // true (游戏) false (短剧)
    private val _isDetailWebGame = MutableStateFlow(false)
    val isDetailWebGame: StateFlow<Boolean> = _isDetailWebGame.asStateFlow()

    private val _leftBtn = MutableStateFlow<DetailLeftBtn?>(null)
    val leftBtn: StateFlow<DetailLeftBtn?> = _leftBtn.asStateFlow()


    fun setCurrent(i: Int) {
        _current.value = i
    }

    /**
     * Example: onPick(5) sets current to 5 and pick to 6. No bounds check against total is made
     * here.
     */
    fun onPick(i: Int) {
        _current.value = i
        _pick.value = i + 1
    }

    /**
     * position is 0-based (the gallery's i); offset shifts it, e.g. -1 for a 1-based history index.
     * The new pick makes the activity rebuild the player at that episode.
     */
    fun skipToPosition(position: Long, offset: Int = 0) {
        // Example: position 4 with offset -1 calls onPick(4), so current becomes 4 and pick
        // becomes 5.
        onPick(position.toInt() + 1 + offset)
    }

    fun onForceLock() {
        // A StateFlow ignores a value equal to its current one, so the counter is incremented to
        // give collectors a new value on every call.
        _forceLock.value = _forceLock.value + 1
    }

    fun setBaseInfo(total: Int, title: String) {
        _title.value = title
        _total.value = total
        // The range labels are rebuilt from the new total each time base info is set.
        _titleList.value = createRanges(total)
    }

    fun setHistorySnack(isShow: Boolean, index: Int = 0) {
        // The index is written before the flag, so a collector reacting to the flag reads the new
        // historyIndex.
        _historyIndex.value = index
        _showHistorySnack.value = isShow
    }

    fun setMyPayIndex(index: Int = 0) {
        _myPayIndex.value = index
    }

    fun setCoverImage(cover: String) {
        _coverImage.value = cover
    }

    fun setCoverImagePre(cover: String) {
        _coverImagePre.value = cover
    }

    fun setCoverImageNext(cover: String) {
        _coverImageNext.value = cover
    }

    fun setShowShareIcon(show: Boolean) {
        _showShareIcon.value = show
    }

    fun setIsDetailWebGame(isGame: Boolean) {
        _isDetailWebGame.value = isGame
    }

    fun setLeftBtn(leftBtn: DetailLeftBtn?) {
        _leftBtn.value = leftBtn
    }


    fun onNextPage() {
        if (_current.value < _total.value) {
            _current.value += 1
            _pick.value = _current.value + 1
        } else {
            // At the last item only a toast is shown, worded for games or for episodes according
            // to isDetailWebGame.
            Toaster.show(if (_isDetailWebGame.value) "已经到底部啦~" else "已经是最后一集")
        }
    }

    fun onPrePage() {
        if (_current.value > 1) {
            _current.value -= 1
            _pick.value = _current.value + 1
        } else {
            // At item 1 nothing changes and only the matching toast is shown.
            Toaster.show(if (_isDetailWebGame.value) "已经到顶部啦~" else "已经是第一集")
        }
    }

    /**
     * Splits 1..input into labels of 30. For 65 the loop adds 1-30 and 31-60, then stops at start
     * 61 because 90 is not below 65, and the tail adds 61-65. An input of exactly 30 gives only
     * 1-30.
     */
    private fun createRanges(input: Int): List<String> {
        val result = mutableListOf<String>()
        var start = 1
        while (start + 29 < input) {
            result.add("$start-${start + 29}")
            start += 30
        }
        // 添加最后的小区间
        result.add("$start-$input")

        return result
    }
}
