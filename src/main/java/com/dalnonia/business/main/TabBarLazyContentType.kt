/*
 * Gives every index the content type null; the get call still throws for an out-of-range index.
 */
package com.dalnonia.business.main

internal class TabBarLazyContentType(
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        this.items.get(index)
        return null
    }
}
