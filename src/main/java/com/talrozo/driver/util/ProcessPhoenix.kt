package com.talrozo.driver.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process

/**
 * Restarts the app: [triggerRebirth] opens this activity in its own ":phoenix" process (see the
 * manifest), which ends the app's process, starts the launcher anew (so App.onCreate runs again
 * and reads the stored settings) and then ends itself.
 */
class ProcessPhoenix : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Process.killProcess(intent.getIntExtra(KEY_MAIN_PROCESS_PID, -1))
        val restart = intent.getParcelableExtra<Intent>(KEY_RESTART_INTENT)
        if (restart != null) startActivity(restart)
        finish()
        Process.killProcess(Process.myPid())
    }

    companion object {
        private const val KEY_RESTART_INTENT = "phoenix_restart_intent"
        private const val KEY_MAIN_PROCESS_PID = "phoenix_main_process_pid"

        fun triggerRebirth(context: Context) {
            val restart = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            val intent = Intent(context, ProcessPhoenix::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(KEY_RESTART_INTENT, restart)
                .putExtra(KEY_MAIN_PROCESS_PID, Process.myPid())
            context.startActivity(intent)
        }

        /**
         * True in the process that [triggerRebirth] opened, where App.onCreate does nothing.
         */
        fun isPhoenixProcess(context: Context): Boolean {
            val pid = Process.myPid()
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            return manager.runningAppProcesses.orEmpty()
                .any { it.pid == pid && it.processName.endsWith(":phoenix") }
        }
    }
}
