package com.talrozo.driver.util

import io.reactivex.Observable

/**
 * The call form of Observable.mainThread() that takes the observable as its argument.
 */
fun <T> mainThread(observable: Observable<T>): Observable<T> = observable.mainThread()
