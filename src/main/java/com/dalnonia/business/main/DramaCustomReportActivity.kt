/*
 * Shows the drama group id passed in the launching intent as text of the form "gid = N", formatted
 * with the device's default locale.
 */
package com.dalnonia.business.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalnonia.databinding.DramaActivityCustomReportBinding
import java.util.Locale

class DramaCustomReportActivity : AppCompatActivity() {

    companion object {
        const val DRAMA_GROUP_ID = "drama_group_id"
    }

    private lateinit var binding: DramaActivityCustomReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DramaActivityCustomReportBinding.inflate(layoutInflater)

        setContentView(binding.root)

        intent?.let {
            // A missing extra shows as -1, because getLongExtra returns the given default.
            binding.tvDramaGroupId.text = String.format(
                Locale.getDefault(),
                "gid = %d", it.getLongExtra(
                    DRAMA_GROUP_ID, -1
                )
            )
        }
    }
}
