package com.dalnonia.base.utils

import android.util.Log
import java.lang.reflect.Field
import java.lang.reflect.Modifier

object UIComposeUtil {
    private const val TAG = "UIComposeUtil"
    private var fixed = false

    /**
     * Material3's ScrollableTabRow gives every tab at least 90.dp (a private constant). This sets
     * that minimum to 0, so tabs are as wide as their content. Call before the tab row is composed.
     */
    fun fixedTabRowMinWidth() {
        if (fixed) {
            return
        }
        try {
            val field = Class.forName("androidx.compose.material3.TabRowKt")
                .getDeclaredField("ScrollableTabRowMinimumTabWidth")
            field.isAccessible = true
            setStaticFinalFloat(field, 0f)
            fixed = true
        } catch (e: Exception) {
            Log.w(TAG, "tab row minimum width not changed", e)
        }
    }

    /**
     * Android keeps a field's modifiers in "accessFlags": clearing FINAL there lets Field.set work.
     * A JVM (Robolectric) has no such field, and sun.misc.Unsafe writes the static instead.
     */
    private fun setStaticFinalFloat(field: Field, value: Float) {
        try {
            val accessFlags = Field::class.java.getDeclaredField("accessFlags")
            accessFlags.isAccessible = true
            accessFlags.setInt(field, field.modifiers and Modifier.FINAL.inv())
            field.setFloat(null, value)
        } catch (e: NoSuchFieldException) {
            val unsafeClass = Class.forName("sun.misc.Unsafe")
            val theUnsafe = unsafeClass.getDeclaredField("theUnsafe")
            theUnsafe.isAccessible = true
            val unsafe = theUnsafe.get(null)
            val base = unsafeClass.getMethod("staticFieldBase", Field::class.java).invoke(unsafe, field)
            val offset = unsafeClass.getMethod("staticFieldOffset", Field::class.java).invoke(unsafe, field) as Long
            unsafeClass.getMethod("putFloat", Any::class.java, Long::class.javaPrimitiveType, Float::class.javaPrimitiveType)
                .invoke(unsafe, base, offset, value)
        }
    }
}
