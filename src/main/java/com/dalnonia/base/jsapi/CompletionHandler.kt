package com.dalnonia.base.jsapi

/**
 * Given to a bridge method that answers the page later: complete sends the value to the page's
 * callback.
 */
interface CompletionHandler<T> {
    fun complete(retValue: T)
}
