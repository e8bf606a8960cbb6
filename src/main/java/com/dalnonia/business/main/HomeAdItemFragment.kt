/*
 * Shows one ad item on the home screen. The view is inflated from HomeAllAdItemBinding, and once
 * it exists the shared AdInfoViewModel singleton draws its item ad into homeAllItem. The same view
 * model releases that ad when the view is destroyed. The binding is nullable and cleared in
 * onDestroyView, so it only holds a value between onCreateView and onDestroyView.
 */
package com.dalnonia.business.main

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dalnonia.base.model.AdInfoViewModel
import com.dalnonia.base.model.ConfigViewModel
import com.dalnonia.base.model.UserViewModel
import com.dalnonia.databinding.HomeAllAdItemBinding

class HomeAdItemFragment : Fragment() {
    private var _binding: HomeAllAdItemBinding? = null
    private val binding get() = _binding

    private var mActivity: Activity? = null

    private var TAG = "HomeAdItemFragment"
    private val userViewModel = UserViewModel.getInstance()
    private val configViewModel = ConfigViewModel.getInstance()
    private val adInfoViewModel = AdInfoViewModel.getInstance()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        adInfoViewModel.destroyItemAD()

        Log.d("AdInfoViewModel", "onDestroyView")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mActivity = context as Activity
        _binding = HomeAllAdItemBinding.inflate(inflater, container, false)
        Log.d("AdInfoViewModel", "onCreateView")
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            // Rendering waits until onViewCreated so that the binding and mActivity set in
            // onCreateView are both available.
            adInfoViewModel.renderItemAD(it.homeAllItem,mActivity!!)
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
