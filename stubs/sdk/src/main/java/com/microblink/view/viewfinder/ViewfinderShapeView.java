package com.microblink.view.viewfinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the BlinkID viewfinder shape of the document overlay (layout
 * mb_verification_document_camera_overlay): a plain View, filled with the splash colour while a
 * splash shows (see DocumentViewfinderManager).
 */
public class ViewfinderShapeView extends View {

    public ViewfinderShapeView(Context context) {
        super(context);
    }

    public ViewfinderShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
