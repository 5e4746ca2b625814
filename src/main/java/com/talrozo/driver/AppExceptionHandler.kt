/*
 * Records an uncaught exception in Chucker under the app name, then passes it to the previous
 * handler, or exits the process when there was none.
 */
package com.talrozo.driver

internal class AppExceptionHandler(
    private val app: App,
    private val defaultExceptionHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, e: Throwable) {

        app.chuckerCollector.onError(app.getString(R.string.app_name), e)

        defaultExceptionHandler?.uncaughtException(thread, e)
            ?: kotlin.run {
                System.exit(-1)
                error("System.exit returned normally, while it was supposed to halt JVM.")
            }
    }
}
