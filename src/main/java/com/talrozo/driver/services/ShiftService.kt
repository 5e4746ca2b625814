/*
 * Wraps ShiftApi job queries and mutations and adds the driver's identity from UserDataStorage to
 * each call. The user id is the "user_id" entry parsed with toInt and passed through orZero. The
 * email is the "email" entry, or an empty string when it is absent. Both are read afresh on every
 * call, and a stored id that is not integer text throws NumberFormatException before any Single is
 * built. Unlike the other services here, results come back without subscribeOnIo, so the scheduler
 * is left to ShiftApi or the caller.
 */
package com.talrozo.driver.services

import com.apollographql.apollo.api.Response
import com.talrozo.driver.api.ShiftApi
import com.talrozo.driver.shift.GetJobQuery
import com.talrozo.driver.shift.GetJobsActiveQuery
import com.talrozo.driver.shift.GetJobsAvailableQuery
import com.talrozo.driver.shift.GetJobsQuery
import com.talrozo.driver.shift.JobAcceptMutation
import com.talrozo.driver.shift.JobCheckinMutation
import com.talrozo.driver.shift.JobCheckoutMutation
import com.talrozo.driver.shift.JobUnassignedMutation
import com.talrozo.driver.storage.UserDataStorage
import io.reactivex.Single
import javax.inject.Singleton
import net.zenvevik.core.util.orZero

@Singleton
class ShiftService constructor(
        private val shiftApi: ShiftApi, private val userDataStorage: UserDataStorage
) {

    fun getShift(id: Int, needAccountId: Boolean): Single<Response<GetJobQuery.Data>> =
            shiftApi.getShift(id, userDataStorage.get("user_id")?.toInt().orZero(), needAccountId)

    /**
     * rowsPerPage is forwarded unchanged; no paging state is kept here.
     */
    fun getShifts(rowsPerPage: Int): Single<Response<GetJobsQuery.Data>> =
            shiftApi.getShifts(userDataStorage.get("user_id")?.toInt().orZero(), rowsPerPage)

    fun getAvailableShift(): Single<Response<GetJobsAvailableQuery.Data>> =
            shiftApi.getShiftAvailable(userDataStorage.get("user_id")?.toInt().orZero())

    fun getActiveShift(): Single<Response<GetJobsActiveQuery.Data>> =
            shiftApi.getShiftActive(userDataStorage.get("user_id")?.toInt().orZero())

    /**
     * jobAccept, jobCheckIn and jobUnassigned build the same five arguments in the same order;
     * only the ShiftApi method differs.
     */
    fun jobAccept(sid: Int, jobId: String, role: String): Single<Response<JobAcceptMutation.Data>> =
            shiftApi.acceptJob(
                    sid,
                    userDataStorage.get("user_id")?.toInt().orZero(),
                    jobId,
                    userDataStorage.get("email") ?: "",
                    role
            )

    fun jobCheckIn(sid: Int, jobId: String, role: String): Single<Response<JobCheckinMutation.Data>> =
            shiftApi.checkInJob(
                    sid,
                    userDataStorage.get("user_id")?.toInt().orZero(),
                    jobId,
                    userDataStorage.get("email") ?: "",
                    role
            )

    /**
     * reason defaults to an empty string. Because it comes before the required role, a caller that
     * omits reason has to pass role by name.
     */
    fun jobCheckOut(
            sid: Int,
            jobId: String,
            jobDuration: Int,
            payout: Double,
            reason: String = "",
            role: String
    ): Single<Response<JobCheckoutMutation.Data>> =
            shiftApi.checkOutJob(
                    sid,
                    userDataStorage.get("user_id")?.toInt().orZero(),
                    jobId,
                    userDataStorage.get("email") ?: "",
                    jobDuration,
                    payout,
                    reason,
                    role
            )

    fun jobUnassigned(sid: Int, jobId: String, role: String): Single<Response<JobUnassignedMutation.Data>> =
            shiftApi.unassignedJob(
                    sid,
                    userDataStorage.get("user_id")?.toInt().orZero(),
                    jobId,
                    userDataStorage.get("email") ?: "",
                    role
            )
}
