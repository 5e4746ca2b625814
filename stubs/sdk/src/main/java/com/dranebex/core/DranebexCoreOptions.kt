package com.dranebex.core

/*
 * Stand-in for the Dranebex chat SDK's core options, as the in-tree DranebexCore.kt uses them:
 * host domain and log level from the builder, plus the schedule, assistant and brand overrides
 * set with copyWith. Immutable values.
 */

class DranebexCoreOptions private constructor(
    val hostDomain: String?,
    val logLevel: Int?,
    val scheduleId: String?,
    val assistantId: String?,
    val brandId: String?
) {

    /** A copy with the given overrides replaced. */
    fun copyWith(
        scheduleId: String? = this.scheduleId,
        assistantId: String? = this.assistantId,
        brandId: String? = this.brandId
    ): DranebexCoreOptions = DranebexCoreOptions(hostDomain, logLevel, scheduleId, assistantId, brandId)

    class Builder(private val hostDomain: String? = null, private val logLevel: Int? = null) {
        fun build(): DranebexCoreOptions = DranebexCoreOptions(hostDomain, logLevel, null, null, null)
    }
}
