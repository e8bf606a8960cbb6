/*
 * Generic response wrapper pairing a status code and message with typed data.
 */
package com.dalnonia.base.data

data class BaseData<T>(val code: Int, val message: String, val data: T)
