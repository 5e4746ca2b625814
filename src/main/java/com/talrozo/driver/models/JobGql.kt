/*
 * Job fields with string times, nullable brandName, Double payout and Int type.
 */
package com.talrozo.driver.models

data class JobGql(
    val timeStart : String,
    val timeEnd : String,
    val sid : String,
    val brandName : String?,
    val address : String,
    val payout : Double,
    val type : Int
)
