package com.dranebex.core.models

/*
 * Stand-in for the Dranebex chat SDK's result type: every Dranebex answer is a Success with data
 * or an Error with the exception. Covariant, so a callback taking KusResult<X?> accepts a
 * KusResult<X>.
 */

sealed class KusResult<out T> {

    data class Success<out T>(val data: T) : KusResult<T>()

    data class Error(val exception: Exception) : KusResult<Nothing>()

    /** The data of a Success, null for an Error. */
    val dataOrNull: T?
        get() = (this as? Success)?.data
}
