package net.zenvevik.base

/**
 * Tracks the loads and the work a view model has running. Every start returns a token that ends
 * exactly that piece; a token ended twice, or one of the other kind, changes nothing.
 * loading is true while any load token is open, working while any work token is open.
 */
class ComponentState internal constructor(
    private val onChanged: (loadingChanged: Boolean, workingChanged: Boolean) -> Unit
) {
    private val openLoads = HashSet<Int>()
    private val openWork = HashSet<Int>()
    private var lastToken = 0

    val loading: Boolean
        get() = synchronized(this) { openLoads.isNotEmpty() }

    val working: Boolean
        get() = synchronized(this) { openWork.isNotEmpty() }

    fun startLoading(): Int = start(openLoads)

    fun doneLoading(token: Int) = done(openLoads, token)

    fun startWorking(): Int = start(openWork)

    fun doneWorking(token: Int) = done(openWork, token)

    private fun start(tokens: MutableSet<Int>): Int {
        val token: Int
        val changed: Boolean
        synchronized(this) {
            token = ++lastToken
            changed = tokens.isEmpty()
            tokens += token
        }
        if (changed) report(tokens)
        return token
    }

    private fun done(tokens: MutableSet<Int>, token: Int) {
        val changed = synchronized(this) { tokens.remove(token) && tokens.isEmpty() }
        if (changed) report(tokens)
    }

    private fun report(tokens: Set<Int>) = onChanged(tokens === openLoads, tokens === openWork)
}
