/*
 * Wraps shift queries and job mutations on ApolloClient as RxJava Singles, so callers subscribe
 * instead of calling suspend functions. Each method builds a generated query or mutation object.
 * rxSingle runs the suspending queryShift or mutationShift call in a coroutine each time the
 * Single is subscribed, then emits the Response or signals the thrown error. The four mutation
 * methods build the same JobInput shape from the caller's identity fields. They differ in the
 * mutation type and, for checkout, in the payout, duration and reason they carry.
 */
package com.talrozo.driver.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.talrozo.driver.shift.GetJobQuery
import com.talrozo.driver.shift.GetJobsActiveQuery
import com.talrozo.driver.shift.GetJobsAvailableQuery
import com.talrozo.driver.shift.GetJobsQuery
import com.talrozo.driver.shift.JobAcceptMutation
import com.talrozo.driver.shift.JobCheckinMutation
import com.talrozo.driver.shift.JobCheckoutMutation
import com.talrozo.driver.shift.JobUnassignedMutation
import com.talrozo.driver.shift.type.JobInput
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/**
 * The injected client is the only state held; every method here goes through its queryShift or
 * mutationShift.
 */
class ShiftApi(private val apolloClient: ApolloClient) {

    fun getShift(
        id: Int,
        accountId: Int,
        needAccountId: Boolean
    ): Single<Response<GetJobQuery.Data>> =
        rxSingle {
            // When needAccountId is false the account variable is sent as Input.optional(null), a
            // defined null value rather than an absent one, and the accountId argument is ignored.
            if (needAccountId)
                apolloClient.queryShift(GetJobQuery(id, Input.optional(accountId)))
            else
                apolloClient.queryShift(GetJobQuery(id, Input.optional(null)))
        }

    fun getShifts(
        accountId: Int,
        rowsPerPage: Int
    ): Single<Response<GetJobsQuery.Data>> =
        rxSingle {
            // The first two arguments are the same on every call; only the page size and the
            // account vary with the caller.
            apolloClient.queryShift(GetJobsQuery(0,"",rowsPerPage,accountId))
        }

    fun getShiftAvailable(
        accountId: Int
    ): Single<Response<GetJobsAvailableQuery.Data>> =
        rxSingle {
            // Passes a fixed 100 where getShifts passes the caller's rowsPerPage.
            apolloClient.queryShift(GetJobsAvailableQuery(0,"",100,accountId))
        }

    fun getShiftActive(
        accountId: Int
    ): Single<Response<GetJobsActiveQuery.Data>> =
        rxSingle {
            // Same fixed 100 as the available-jobs query, so the caller cannot change it.
            apolloClient.queryShift(GetJobsActiveQuery(0,"",100,accountId))
        }

    fun acceptJob(
        sid: Int,
        accountId: Int,
        jobId: String,
        email: String,
        role: String
    ): Single<Response<JobAcceptMutation.Data>> =

        rxSingle {
            // accountId fills both account_id and action_by, so the acting user is always the
            // job's account; final_payout and time_on_job are sent as zero.
            val jobInput = JobInput.builder()
                .sid(sid)
                .account_id(accountId)
                .job_id(jobId)
                .email(email)
                .action_note(null)
                .action_reason(null)
                .action_by(accountId)
                .action_by_role(role)
                .final_payout(0.0)
                .time_on_job(0)
                .build()
            apolloClient.mutationShift(JobAcceptMutation(jobInput))
        }

    fun checkInJob(
        sid: Int,
        accountId: Int,
        jobId: String,
        email: String,
        role: String
    ): Single<Response<JobCheckinMutation.Data>> =
        rxSingle {
            // Builds the same input as acceptJob; only the mutation it is sent with differs.
            val jobInput = JobInput.builder()
                .sid(sid)
                .account_id(accountId)
                .job_id(jobId)
                .email(email)
                .action_note(null)
                .action_reason(null)
                .action_by(accountId)
                .action_by_role(role)
                .final_payout(0.0)
                .time_on_job(0)
                .build()
            apolloClient.mutationShift(JobCheckinMutation(jobInput))
        }

    fun checkOutJob(
        sid: Int,
        accountId: Int,
        jobId: String,
        email: String,
        jobDuration: Int,
        payout: Double,
        reason: String,
        role: String
    ): Single<Response<JobCheckoutMutation.Data>> =
        rxSingle {
            // Only checkout forwards a caller's reason, payout and duration; for example payout
            // 42.5 with jobDuration 90 reaches final_payout as 42.5 and time_on_job as 90,
            // unchanged.
            val jobInput = JobInput.builder()
                .sid(sid)
                .account_id(accountId)
                .job_id(jobId)
                .email(email)
                .action_note(null)
                .action_reason(reason)
                .action_by(accountId)
                .action_by_role(role)
                .final_payout(payout)
                .time_on_job(jobDuration)
                .build()
            apolloClient.mutationShift(JobCheckoutMutation(jobInput))
        }

    fun unassignedJob(
        sid: Int,
        accountId: Int,
        jobId: String,
        email: String,
        role: String
    ): Single<Response<JobUnassignedMutation.Data>> =

        rxSingle {
            // Builds the same input as acceptJob, with zero payout and time; only the unassign
            // mutation it is sent with differs.
            val jobInput = JobInput.builder()
                .sid(sid)
                .account_id(accountId)
                .job_id(jobId)
                .email(email)
                .action_note(null)
                .action_reason(null)
                .action_by(accountId)
                .action_by_role(role)
                .final_payout(0.0)
                .time_on_job(0)
                .build()
            apolloClient.mutationShift(JobUnassignedMutation(jobInput))
        }
}
