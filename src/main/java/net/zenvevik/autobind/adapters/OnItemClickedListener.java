package net.zenvevik.autobind.adapters;

import android.view.View;

/**
 * Receives a click on one row of a bound list.
 *
 * @param <T> the type of the items of the list
 */
public interface OnItemClickedListener<T> {
    /**
     * @param view     the clicked row (or the view the row layout bound its onClick to)
     * @param item     the item shown by the row
     * @param position the index of the item in its list (in its group for grouped lists)
     */
    void onItemClicked(View view, T item, int position);
}
