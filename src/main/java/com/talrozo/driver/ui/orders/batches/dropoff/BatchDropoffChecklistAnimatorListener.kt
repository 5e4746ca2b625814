/*
 * Invalidates the given card on every frame of a value animation, alongside the checklist
 * highlight's listener that sets its background colour.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

import android.animation.ValueAnimator
import com.google.android.material.card.MaterialCardView

internal class BatchDropoffChecklistAnimatorListener(private val btnToAnimate: MaterialCardView) :
        ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animator: ValueAnimator) {
            btnToAnimate.invalidate()
        }

    }
