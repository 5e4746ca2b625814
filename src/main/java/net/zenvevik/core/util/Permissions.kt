package net.zenvevik.core.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Whether the app holds every one of [permissions].
 */
fun Context.hasPermissions(vararg permissions: String): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

/**
 * The same as `context.hasPermissions(*permissions)`.
 */
@JvmName("hasPermissionsOf")
fun hasPermissions(context: Context, vararg permissions: String): Boolean =
    context.hasPermissions(*permissions)
