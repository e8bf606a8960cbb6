/*
 * Pairs an Int code and message with a non-null MyDrama list.
 */
package com.dalnonia.base.data

data class ResDramaSearch(val code: Int, val message: String, val data: List<MyDrama>)
