/*
 * Mirrors the VIP flag, expiry date and expiry description of the shared UserViewModel singleton
 * into StateFlows that start as false, 0 and an empty string. Observers are attached forever in
 * init and detached in onCleared, so the singleton stops holding this instance once it is cleared.
 * Null deliveries are skipped, so each flow keeps its last non-null value.
 */
package com.dalnonia.base.model

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// 我的页面2 视图模型
class Mine2ViewModel : ViewModel() {
    val userViewModel = UserViewModel.getInstance()

    // 是否VIP
    private val _isVip = MutableStateFlow(false)
    val isVip: StateFlow<Boolean> = _isVip.asStateFlow()

    // VIP到期日期
    private val _vipDate = MutableStateFlow(0L)
    val vipDate: StateFlow<Long> = _vipDate.asStateFlow()

    // VIP到期日期描述
    private val _vipDateDesc = MutableStateFlow("")
    val vipDateDesc: StateFlow<String> = _vipDateDesc.asStateFlow()

    fun setIsVip(isVip: Boolean) {
        _isVip.value = isVip
    }

    fun setVipDate(vipDate: Long) {
        _vipDate.value = vipDate
    }

    fun setVipDateDesc(vipDateDesc: String) {
        _vipDateDesc.value = vipDateDesc
    }


    /**
     * A posted null would reach the observer, and skipping it leaves the flow at its previous
     * value instead of failing the non-null setter.
     */
    private val isVipObserver = Observer<Boolean> { isVip ->
        if (isVip != null) {
            setIsVip(isVip)
        }
    }
    private val vipDateObserver = Observer<Long> { vipDate ->
        if (vipDate != null) {
            setVipDate(vipDate)
        }
    }
    private val vipDateDescObserver = Observer<String> { vipDateDesc ->
        if (vipDateDesc != null) {
            setVipDateDesc(vipDateDesc)
        }
    }

    /**
     * observeForever delivers a value the LiveData already holds at once, so a freshly created
     * instance picks up VIP data loaded earlier.
     */
    init {
        userViewModel.isVip.observeForever(isVipObserver)
        userViewModel.vipDate.observeForever(vipDateObserver)
        userViewModel.vipDateDesc.observeForever(vipDateDescObserver)
    }

    /**
     * Without these removals the singleton's LiveData would keep the observers, and through them
     * this cleared ViewModel, alive.
     */
    override fun onCleared() {
        userViewModel.isVip.removeObserver(isVipObserver)
        userViewModel.vipDate.removeObserver(vipDateObserver)
        userViewModel.vipDateDesc.removeObserver(vipDateDescObserver)
    }
}
