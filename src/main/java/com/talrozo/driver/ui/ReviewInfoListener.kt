/*
 * Second step of the in-app review chain. When the review-info request succeeds, it launches the
 * review flow on the owner fragment's activity. It then attaches ReviewFlowCompleteListener to the
 * launch task.
 */
package com.talrozo.driver.ui

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

internal class ReviewInfoListener(private val owner: ReviewRequestRunnable, private val manager: ReviewManager) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        // A failed request ends the chain quietly, with no launch and no log.
        if (task.isSuccessful) {
            (task.result)
                    .let { reviewInfo ->
                        manager.launchReviewFlow(owner.fragment.requireActivity(), reviewInfo).apply {
                            addOnCompleteListener(ReviewFlowCompleteListener)
                        }
                    }
        }
    }
}
