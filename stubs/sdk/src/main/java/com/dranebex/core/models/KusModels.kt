package com.dranebex.core.models

/*
 * Stand-in for the Dranebex chat SDK's core models that the in-tree DranebexCore.kt names:
 * schedule, brand (chat setting), tracking token and organisation info. Plain values kept in
 * memory; nothing is fetched.
 */

/** A business schedule, by id. */
class KusSchedule(val id: String)

/** A chat brand setting, by id. */
class KusChatSetting(val id: String)

/**
 * The customer's session token (the JWT given to logIn). verified is true only once the chat
 * service has accepted it, with the externalId and email it names.
 */
class KusTrackingToken(
    val token: String,
    val verified: Boolean,
    val externalId: String?,
    val email: String?
)

/** The organisation an accepted API key belongs to. */
class KusOrgInfo(val orgId: String, val orgName: String)
