package com.talrozo.driver.models

/**
 * 订单包票状态
 */
object OrderPackageOptions {
    /**
     * 无
     */
    const val NONE = 0

    /**
     * 有效
     */
    const val VALID = 1

    /**
     * 警告
     */
    const val WARNING = 2

    /**
     * 无条码
     */
    const val NO_BARCODE = 3

}
