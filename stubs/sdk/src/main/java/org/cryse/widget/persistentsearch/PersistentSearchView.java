package org.cryse.widget.persistentsearch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the search box view of the notifications screen. The app's code only inflates it
 * (generated binding) and calls none of its members, so it is a FrameLayout holding whatever the
 * layout puts in it.
 */
public class PersistentSearchView extends FrameLayout {

    public PersistentSearchView(Context context) {
        super(context);
    }

    public PersistentSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersistentSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
