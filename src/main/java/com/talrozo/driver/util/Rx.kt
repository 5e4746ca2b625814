package com.talrozo.driver.util

import android.os.Handler
import android.os.Looper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Runs each task on the main looper, in the order posted.
 */
private val mainScheduler: Scheduler by lazy {
    val handler = Handler(Looper.getMainLooper())
    Schedulers.from { handler.post(it) }
}

fun <T> Single<T>.subscribeOnIo(): Single<T> = subscribeOn(Schedulers.io())

fun <T> Observable<T>.subscribeOnIo(): Observable<T> = subscribeOn(Schedulers.io())

fun <T> Single<T>.mainThread(): Single<T> = observeOn(mainScheduler)

fun <T> Observable<T>.mainThread(): Observable<T> = observeOn(mainScheduler)

/**
 * Runs [action] on the first item only; later items pass through untouched.
 */
fun <T> Observable<T>.doOnce(action: (T) -> Unit): Observable<T> = Observable.defer {
    var done = false
    doOnNext {
        if (!done) {
            done = true
            action(it)
        }
    }
}

fun Completable.subscribeOnIo(): Completable = subscribeOn(Schedulers.io())

fun Completable.mainThread(): Completable = observeOn(mainScheduler)
