package com.dranebex.core

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusOrgInfo
import com.dranebex.core.utils.log.KusLog

/*
 * Stand-in for the Dranebex chat SDK's core manager, as the in-tree DranebexCore.kt and the
 * Dranebex stand-in call it.
 *
 * verifyApiKeyAndGetOrgInfo is a licence-server-like check. No such server stands behind the
 * stand-in and the project makes no keys, so it always refuses (throws KusApplicationException):
 * Dranebex initialisation fails and chat stays unavailable. Therefore no organisation is ever
 * known and kbHostDomain has no knowledge base domain to give (it throws too).
 */

object DranebexCoreManager {

    fun verifyApiKeyAndGetOrgInfo(apiKey: String): KusOrgInfo {
        KusLog.kusLogInfo("Verifying the Dranebex API key")
        throw KusApplicationException("The Dranebex API key was not accepted")
    }

    /** Work done after a successful initialisation. */
    suspend fun companionInit() {
        KusLog.kusLogInfo("Dranebex initialised")
    }

    fun kbHostDomain(): String =
        throw KusApplicationException("No knowledge base domain: the Dranebex API key was not accepted")
}
