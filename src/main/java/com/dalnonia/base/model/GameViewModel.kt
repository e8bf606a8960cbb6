package com.dalnonia.base.model

import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Mirrors the sdwDisable LiveData of the instance from UserViewModel.getInstance into a StateFlow
 * that starts as true. init registers a forever observer, which must happen on the main thread and
 * skips null values. onCleared removes that observer, so the shared object stops calling into a
 * cleared ViewModel.
 */
class GameViewModel: ViewModel() {
    val userViewModel = UserViewModel.getInstance()
    private val _sdwDisable = MutableStateFlow(true) //游戏平台是否禁用
    val sdwDisable: StateFlow<Boolean> = _sdwDisable.asStateFlow()

    fun setSdwDisable(sdwDisable: Boolean) {
        _sdwDisable.value = sdwDisable
    }

    private val sdwDisableObserver = Observer<Boolean> { value ->
        if (value != null) {
            this@GameViewModel.setSdwDisable(value)
        }
    }

    init {
        Log.d("GameViewModel", "init")
        userViewModel.sdwDisable.observeForever(sdwDisableObserver)
    }

    override fun onCleared() {
        userViewModel.sdwDisable.removeObserver(sdwDisableObserver)
    }
}
