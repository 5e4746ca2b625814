package net.zenvevik.core.recycler

/**
 * A source of a paged list. A list bound with the endless flag asks it for the next page when its
 * last item comes into view, for as long as [hasMorePages] is true.
 */
interface EndlessPageLoader {

    /**
     * False once the last page has been loaded; the list then stops asking.
     */
    val hasMorePages: Boolean

    /**
     * Starts loading the next page. The result reaches the list through its binding.
     */
    fun loadNextPage()
}
