package com.shawnlin.numberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the number picker view of the parking reservation dialogs. The app's code only
 * inflates it and sets its tag (generated bindings) and reads no value from it, so it is a plain
 * LinearLayout: it shows no numbers and has no min, max, value or change listener.
 */
public class NumberPicker extends LinearLayout {

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
