package net.zenvevik.core.rx

import io.reactivex.Single
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs this request once for all subscribers of the returned Single and keeps its result: later
 * subscribers get the same value without a new request. An error is passed to the subscribers
 * waiting for it but not kept, so the next subscriber runs the request again.
 */
fun <T> Single<T>.cacheSuccess(): Single<T> {
    val source = this
    val current = AtomicReference<Single<T>?>()
    return Single.defer {
        var cached = current.get()
        while (cached == null) {
            current.compareAndSet(null, source.cache())
            cached = current.get()
        }
        val shared: Single<T> = cached
        shared.doOnError { current.compareAndSet(shared, null) }
    }
}
