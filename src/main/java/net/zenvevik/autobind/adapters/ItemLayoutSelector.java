package net.zenvevik.autobind.adapters;

import androidx.annotation.LayoutRes;

/**
 * Picks the layout of one list row from the item it shows. The list adapters inflate that layout
 * through data binding and bind the item to it.
 *
 * The parameter carries no nullability annotation on purpose: Kotlin implementations may declare
 * it as {@code Any} or {@code Any?}.
 */
public interface ItemLayoutSelector {
    @LayoutRes
    int getItemLayout(Object item);
}
