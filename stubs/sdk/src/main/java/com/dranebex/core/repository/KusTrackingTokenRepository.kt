package com.dranebex.core.repository

import com.dranebex.core.models.KusTrackingToken

/*
 * Stand-in for the Dranebex chat SDK's store of the customer's session token: kept in memory
 * only (null when no one has logged in, or after logOut).
 */

class KusTrackingTokenRepository {

    @Volatile
    var token: KusTrackingToken? = null
}
