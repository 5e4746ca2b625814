package net.zenvevik.core.util

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build

private fun packageInfo(context: Context): PackageInfo =
    context.packageManager.getPackageInfo(context.packageName, 0)

/**
 * The versionName of the app's package.
 */
fun getAppVersionName(context: Context): String? = packageInfo(context).versionName

/**
 * The versionCode of the app's package.
 */
@Suppress("DEPRECATION")
fun getAppVersionCode(context: Context): Int {
    val info = packageInfo(context)
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else info.versionCode
}
