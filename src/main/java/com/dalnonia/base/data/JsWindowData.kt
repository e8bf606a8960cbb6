/*
 * Pairs a url string with an Int animation value.
 */
package com.dalnonia.base.data

data class JsWindowData(val url: String, val animation: Int)
