package net.zenvevik.core.rx

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/**
 * One error of a request caught by an [ErrorInterceptor].
 *
 * @param tag names the request (the tag given to [installInterceptor])
 */
data class InterceptedError(val tag: String, val error: Throwable)

/**
 * Watches requests (installed with [installInterceptor]) for the errors that [matches] accepts,
 * and publishes each of them on [errors], for one place of the app to handle them all (for
 * example, to show a "no internet" screen or to log the user out).
 *
 * With [holdUntilRetry] false the request then fails with the error as usual. With
 * [holdUntilRetry] true the request does not fail: it waits, and [retryAll] runs every waiting
 * request again. Errors that [matches] does not accept pass through untouched.
 */
class ErrorInterceptor(
    private val holdUntilRetry: Boolean = false,
    private val matches: (Throwable) -> Boolean
) {

    private val errors = PublishSubject.create<InterceptedError>().toSerialized()

    private val retries = PublishSubject.create<Unit>().toSerialized()

    /**
     * The caught errors, as they happen (no replay), on the thread of the failed request.
     */
    fun errors(): Observable<InterceptedError> = errors

    /**
     * Runs again every request that is waiting after a caught error.
     */
    fun retryAll() {
        retries.onNext(Unit)
    }

    fun <T> intercept(source: Single<T>, tag: String): Single<T> =
        if (holdUntilRetry) {
            source.retryWhen { failures ->
                failures.concatMap { error ->
                    if (matches(error)) {
                        // Subscribed to the retry signal before the error is published, so a
                        // retryAll() from an error handler is not missed.
                        retries.toFlowable(BackpressureStrategy.LATEST).take(1)
                            .mergeWith(Flowable.empty<Unit>()
                                .doOnComplete { errors.onNext(InterceptedError(tag, error)) })
                    } else {
                        Flowable.error<Unit>(error)
                    }
                }
            }
        } else {
            source.doOnError { error ->
                if (matches(error)) {
                    errors.onNext(InterceptedError(tag, error))
                }
            }
        }
}

/**
 * Lets [interceptor] watch this request for its errors; [tag] names the request in
 * [ErrorInterceptor.errors].
 */
fun <T> Single<T>.installInterceptor(interceptor: ErrorInterceptor, tag: String): Single<T> =
    interceptor.intercept(this, tag)
