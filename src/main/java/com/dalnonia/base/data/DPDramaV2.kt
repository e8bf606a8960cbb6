/*
 * Drama model extending DJXDrama with extra fields; by default an instance is disabled, shows a
 * placeholder message and has third-party unlock turned off.
 */
package com.dalnonia.base.data

import com.bytedance.sdk.djx.model.DJXDrama

class DPDramaV2 : DJXDrama() {
    var bvid: String? = ""
    var disable: Boolean? = true // 是否禁用
    var thirdPrice: Number? = 0 // 第三方解锁价格
    var thirdJumpUrl: String? = "" // 第三方解锁url
    var stringId: String? = ""
    var msg: String? = "该短剧待上架，请关注～" // 提示消息
    var origin: String? = "csj"
    var thirdJumpH5Url: String? = ""

    var thirdJumpOpen: Boolean? = false // 第三方解锁开启
}
