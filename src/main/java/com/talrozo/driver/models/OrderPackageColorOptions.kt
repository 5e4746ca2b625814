package com.talrozo.driver.models

/**
 * 订单包颜色选项条目
 */
data class OrderPackageColorOptions(
    val orderIndex: Int?,
    /**
     * 订单背景颜色
     */
    var orderBackground: Int?,
    /**
     * 边框颜色
     */
    var border: Int?,
)
