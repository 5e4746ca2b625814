package net.zenvevik.core.util

import android.util.Log

/**
 * Writes to the Android log under [tag]. Messages given as lambdas are only built while
 * [enabled] is true.
 */
class Logger(val tag: String) {

    /**
     * Nothing is logged while this is false.
     */
    @Volatile
    var enabled: Boolean = true

    /**
     * Logs [message] at [priority] (a [Log] level such as [Log.ERROR]), followed by the stack
     * trace of [t] when given.
     */
    fun log(priority: Int, message: String, t: Throwable?) {
        if (!enabled) {
            return
        }
        Log.println(priority, tag, if (t == null) message else message + '\n' + Log.getStackTraceString(t))
    }

    infix fun e(t: Throwable) = log(Log.ERROR, t.toString(), t)

    fun e(message: String, t: Throwable) = log(Log.ERROR, message, t)

    fun e(message: () -> String) = error(null, message)

    fun e(t: Throwable, message: () -> String) = error(t, message)

    fun error(cause: Throwable? = null, message: () -> String) {
        if (enabled) {
            log(Log.ERROR, message(), cause)
        }
    }

    fun i(message: () -> String) = info(null, message)

    fun info(cause: Throwable? = null, message: () -> String) {
        if (enabled) {
            log(Log.INFO, message(), cause)
        }
    }

    companion object {
        /**
         * Logs [message] as an error through [LOG].
         */
        fun e(message: String) = LOG.log(Log.ERROR, message, null)
    }
}

/**
 * The framework's and the app's logger.
 */
val LOG = Logger("zenvevik")
