package com.dalnonia.base.model

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// 我的页面2 视图模型
class Mine2ViewModel : ViewModel() {
    /**
     * Shared singleton, so every screen reads the same user state.
     */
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
     * Mirrors the shared LiveData into StateFlows. Null values are skipped, so each flow keeps its
     * default (false, 0, "") until a real value arrives.
     */
    init {
        userViewModel.isVip.observeForever { isVip ->
            if (isVip != null) {
                setIsVip(isVip)
            }
        }
        userViewModel.vipDate.observeForever { vipDate ->
            if (vipDate != null) {
                setVipDate(vipDate)
            }
        }
        userViewModel.vipDateDesc.observeForever { vipDateDesc ->
            if (vipDateDesc != null) {
                setVipDateDesc(vipDateDesc)
            }
        }
    }
}
