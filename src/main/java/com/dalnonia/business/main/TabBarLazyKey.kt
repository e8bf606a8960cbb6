/*
 * Turns a key function of index and item into a key lookup by index alone.
 */
package com.dalnonia.business.main

internal class TabBarLazyKey(
    private val key: Function2<Int, Any?, Any?>,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return this.key.invoke(index, this.items.get(index))
    }
}
