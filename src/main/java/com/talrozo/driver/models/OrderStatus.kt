/*
 * Names five order states: published, expired, active, delivered and canceled.
 */
package com.talrozo.driver.models

enum class OrderStatus {
    ORDER_PUBLISHED,
    ORDER_EXPIRED,
    ORDER_ACTIVE,
    ORDER_DELIVERED,
    ORDER_CANCELED
}
