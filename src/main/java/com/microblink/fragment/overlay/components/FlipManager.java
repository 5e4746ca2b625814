/*
 * Plays a card flip animation that is loaded once from an animator resource and reused on each
 * flip, and reports how long callers should wait before acting on the flipped side.
 */
package com.microblink.fragment.overlay.components;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;

import com.microblink.library.R;

public class FlipManager {

    private View cardView;
    private AnimatorSet flipAnimator;
    private long fadeOutOffset;

    public FlipManager(View cardView) {
        this.cardView = cardView;

        Context context = cardView.getContext();
        flipAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.mb_card_flip);

        fadeOutOffset = context.getResources().getInteger(R.integer.mb_card_fade_out_offset);
    }

    public long flipToBackSide() {
        final float scale = cardView.getResources().getDisplayMetrics().density;
        // Camera distance is scaled by view width and screen density, e.g. width 300 px at density
        // 2 gives 60 × 300 × 2 = 36000. A view that has not been laid out has width 0 and gets
        // distance 0.
        cardView.setCameraDistance(60 * cardView.getWidth() * scale);

        flipAnimator.setTarget(cardView);
        flipAnimator.start();

        // Returns the configured fade-out offset from resources, not a value measured from the
        // animation.
        return fadeOutOffset;
    }

    public void cancel() {
        // Ends the running flip rather than cancelling it, so animated properties jump to their
        // final values.
        flipAnimator.end();
    }
}
