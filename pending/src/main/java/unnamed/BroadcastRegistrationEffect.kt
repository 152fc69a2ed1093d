/*
 * Depending on mode, registers a CallbackBroadcastReceiver for one action and returns a
 * DisposableReceiverHandle over the same context and receiver. Mode 2 instead runs the callback at
 * once when notification permission is granted.
 */
package unnamed

import android.content.Context
import com.obdavex.mva.core.extensions.registerBroadcastReceiver

// Shared body of several effects; mode selects the broadcast action or the permission result check
class BroadcastRegistrationEffect(
    val context: Context,
    val callback: () -> Unit,
    val mode: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // Modes 0 and 1 pass their own number as the receiver and handle index. Every other mode
        // except 2 uses index 2.
        return when (mode) {
            0 -> {
                val broadcastReceiver = CallbackBroadcastReceiver(callback, 0)
                context.registerBroadcastReceiver(broadcastReceiver, "update_profile_info")
                DisposableReceiverHandle(context, broadcastReceiver, 0)
            }
            1 -> {
                val broadcastReceiver = CallbackBroadcastReceiver(callback, 1)
                context.registerBroadcastReceiver(broadcastReceiver, "action_quest_interaction")
                DisposableReceiverHandle(context, broadcastReceiver, 1)
            }
            2 -> {
                if (PermissionChecks.hasPermissions(context, arrayOf("android.permission.POST_NOTIFICATIONS"))) {
                    callback()
                }
                // No receiver is registered in this branch, so Unit is returned instead of a
                // handle to dispose.
                Unit
            }
            else -> {
                // Mode 3 and every higher value end here, so an unexpected mode still registers
                // the membership-purchase receiver.
                val broadcastReceiver = CallbackBroadcastReceiver(callback, 2)
                context.registerBroadcastReceiver(broadcastReceiver, "maybe_membership_purchase")
                DisposableReceiverHandle(context, broadcastReceiver, 2)
            }
        }
    }
}
