/*
 * Inflates a card layout and, shortly after its view is created, has DramaCardUtil fill the
 * layout's cardDramaHome2Item view using the playDramaId held by ConfigViewModel. The binding
 * exists only from onCreateView to onDestroyView, and the delayed fill checks it again before use.
 */
package com.dalnonia.compose.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalnonia.base.model.ConfigViewModel
import com.dalnonia.base.utils.DramaCardUtil
import com.dalnonia.databinding.CardDramaHome2ItemBinding

class CardDramaHome2Fragment: Fragment() {
    /**
     * Cleared in onDestroyView so the fragment stops holding the view hierarchy once its view is
     * gone.
     */
    private  var _binding: CardDramaHome2ItemBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding
    private var mActivity: Activity? = null
    private var TAG: String = "CardDramaHome2Fragment";

    private val configViewModel = ConfigViewModel.getInstance()


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        Log.d(TAG, "onDestroyView")
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mActivity = context as Activity
        _binding = CardDramaHome2ItemBinding.inflate(inflater, container, false)
        Log.d(TAG, "onCreateView")
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated " + configViewModel.playDramaId.value.toString())
        // Runs on the main thread at least 10 ms later, when onDestroyView may already have
        // cleared the binding. In that case, or when playDramaId is null, nothing is created. The
        // id is read when the task runs, not when it is posted.
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.let { binding -> configViewModel.playDramaId.value?.let { DramaCardUtil.createCard(it,binding.cardDramaHome2Item) } }
        }, 10)
        super.onViewCreated(view, savedInstanceState)
    }


}
