package com.dranebex.core.exception

/*
 * Stand-in for the Dranebex chat SDK's error type: the exception a failed Dranebex call reports
 * in KusResult.Error.
 */

class KusApplicationException(message: String) : Exception(message)
