/*
 * Pairs code and message with a MyDrama list that may be null, so readers must null-check data.
 */
package com.dalnonia.base.data

data class ResDramaTypeList(val code: Int, val message: String, val data: List<MyDrama>?)
