package com.microblink.view.blinkid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the BlinkID scan frame of the card overlay (layout mb_overlay_blink_card): a plain FrameLayout. */
public class BlinkidCameraOverlay extends FrameLayout {

    public BlinkidCameraOverlay(Context context) {
        super(context);
    }

    public BlinkidCameraOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
