package com.dalnonia.base.model

import com.bytedance.sdk.djx.model.DJXDrama

// 数据类用于管理分类数据
data class CategoryData(
    val page: Int = 1,
    val pageSize: Int = 20,
    val finish: Boolean = false,
    val dataList: List<DJXDrama> = emptyList()
)
