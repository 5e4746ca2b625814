/*
 * Names the three states an order receipt can be in.
 */
package com.talrozo.driver.models

enum class TypeOrderReceipt { CANCELED, PENDING, DELIVERED }
