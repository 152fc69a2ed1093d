/*
 * Lazily supplies one of two objects from a StreamPermissionManager. Creating the manager also
 * registers the channel produced by its notificationChannel factory.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

// variant 0 gives the notification manager with its channel created, any other value the notification preferences
class PermissionManagerLambda(
    val permissionManager: StreamPermissionManager,
    val variant: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (variant) {
            0 -> {
                val manager = permissionManager.context
                    .getSystemService("notification") as NotificationManager
                // This runs on every invoke of variant 0, so the channel is registered before the
                // manager is returned.
                manager.createNotificationChannel(
                    permissionManager.notificationChannel.invoke() as NotificationChannel,
                )
                manager
            }
            else ->
                permissionManager.context
                    .getSharedPreferences(
                        "stream_notifications.sp",
                        Context.MODE_PRIVATE,
                    )
        }
}
