package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Lambda

/**
 * Restarts the notification list composition with the arguments it was created with.
 * The lifecycle event is accepted but not kept.
 */
class NotificationListLambda(
    val notifications: List<*>,
    event: Lifecycle.Event,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Ignores the flags passed in and reuses the creation-time flags with the lowest bit set.
        NotificationListWidget(notifications, composer, updateChangedFlags(changed or 1))
    }
}
