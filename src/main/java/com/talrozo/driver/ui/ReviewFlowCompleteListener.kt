/*
 * Last step of the in-app review chain. It logs an info line when the launched review flow task
 * completes, whether it succeeded or not.
 */
package com.talrozo.driver.ui

import android.util.Log
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

internal object ReviewFlowCompleteListener : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        Log.i("ReviewManagerFactory", "ReviewManagerFactory Success")
    }
}
