/*
 * Builds the user icon with a null argument and returns its result. The incoming result value is
 * ignored.
 */
package unnamed

import io.getstream.chat.android.ui.common.notifications.StreamCoilUserIconBuilder

class UserIconBuildContinuation(val builder: StreamCoilUserIconBuilder) {
    suspend fun invokeSuspend(result: Any?): Any? {
        return builder.buildIcon(null)
    }
}
