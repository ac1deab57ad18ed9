package app.core

import android.Manifest

/**
 * Runtime permissions that the screens request: camera and location everywhere, and from Android
 * 13 (API 33) also the permission to post notifications.
 */
object PermissionLists {
    val commonPermissions = listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    val permissions = commonPermissions
    val requiredPermissions = commonPermissions
    val forAndroid_13_PlusPermissions = commonPermissions + Manifest.permission.POST_NOTIFICATIONS
}
