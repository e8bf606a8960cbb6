/*
 * Holds one orderStr string and nothing else.
 */
package com.dalnonia.base.data

data class JsPayData(val orderStr: String)
