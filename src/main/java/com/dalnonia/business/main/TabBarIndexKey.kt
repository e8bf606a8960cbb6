/*
 * Uses each item's position itself as its lazy-list key, boxed as an Int.
 */
package com.dalnonia.business.main

internal object TabBarIndexKey : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return index
    }
}
