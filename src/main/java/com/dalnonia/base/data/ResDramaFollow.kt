/*
 * Models a response pairing an Int code and message with a nested list of Long ids.
 */
package com.dalnonia.base.data

data class ResDramaFollow(val code:Int,val message:String, val data:Data) {
    data class Data(val ids:List<Long>)
}
