/*
 * Base for activities that keeps each instance registered with the app's ActivityManager from
 * onCreate to onDestroy and passes every resource lookup through AdaptScreenUtil.adaptWidth.
 * Subclasses put their setup in init, which runs after registration.
 */
package com.dalnonia.base

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalnonia.base.utils.ActivityManager
import com.dalnonia.base.utils.AdaptScreenUtil

abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityManager.getInstance().addActivity(this)

        init(savedInstanceState)
    }

    override fun onDestroy() {
        ActivityManager.getInstance().removeActivity(this)

        super.onDestroy()
    }

    override fun getResources(): Resources {
        return AdaptScreenUtil.adaptWidth(super.getResources(), 750);
    }

    protected abstract fun init(savedInstanceState: Bundle?)
}
