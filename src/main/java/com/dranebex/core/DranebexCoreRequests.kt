package com.dranebex.core

import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.chat.KusAssistant
import kotlinx.coroutines.withContext

/*
 * The override requests DranebexCore launches (missing from the first commit): each runs the
 * suspending override on the core and hands the result to onResponse on DranebexCore's main
 * dispatcher.
 */

internal suspend fun overrideBusinessScheduleRequest(
    dranebexCore: DranebexCore,
    scheduleId: String,
    onResponse: (KusResult<KusSchedule>) -> Unit
) {
    val result = dranebexCore.overrideBusinessSchedule(scheduleId)
    withContext(DranebexCore.mainDispatcher) { onResponse(result) }
}

internal suspend fun overrideAssistantRequest(
    dranebexCore: DranebexCore,
    assistantId: String,
    onResponse: (KusResult<KusAssistant>) -> Unit
) {
    val result = dranebexCore.overrideAssistant(assistantId)
    withContext(DranebexCore.mainDispatcher) { onResponse(result) }
}

internal suspend fun overrideBrandRequest(
    dranebexCore: DranebexCore,
    brandId: String,
    onResponse: (KusResult<KusChatSetting>) -> Unit
) {
    val result = dranebexCore.overrideBrand(brandId)
    withContext(DranebexCore.mainDispatcher) { onResponse(result) }
}
