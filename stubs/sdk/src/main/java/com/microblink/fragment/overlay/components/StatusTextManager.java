package com.microblink.fragment.overlay.components;

import android.widget.TextSwitcher;
import android.widget.TextView;

/**
 * Stand-in for the BlinkID status text of the scanning overlays: a TextSwitcher whose texts use
 * the given text appearance, switched with or without the switcher's animation.
 */
public class StatusTextManager {

    private final TextSwitcher textSwitcher;
    private boolean shouldAnimate;

    public StatusTextManager(TextSwitcher textSwitcher, int textAppearance) {
        this.textSwitcher = textSwitcher;
        textSwitcher.setFactory(() -> {
            TextView textView = new TextView(textSwitcher.getContext());
            textView.setTextAppearance(textAppearance);
            return textView;
        });
    }

    public void setShouldAnimate(boolean shouldAnimate) {
        this.shouldAnimate = shouldAnimate;
    }

    public void updateStatusImmediately(String status) {
        if (shouldAnimate) {
            textSwitcher.setText(status);
        } else {
            textSwitcher.setCurrentText(status);
        }
    }
}
