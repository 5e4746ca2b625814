/*
 * Starts the in-app review chain. It builds a review manager from the fragment's context, requests
 * review info, and hands that task to ReviewInfoListener.
 */
package com.talrozo.driver.ui

import com.google.android.play.core.review.ReviewManagerFactory

internal class ReviewRequestRunnable(@JvmField val fragment: HomeFragment) : Runnable {

    override fun run() {
        val manager = ReviewManagerFactory.create(fragment.requireContext())
        var request = manager.requestReviewFlow()
        request.addOnCompleteListener(ReviewInfoListener(this, manager))
    }
}
