/*
 * Holds an integer uid and two URL strings in snake_case fields.
 */
package com.talrozo.driver.models

data class ResponsePod(
    val uid: Int,
    val pod_package_url:  String,
    val pod_house_number_url: String
)
