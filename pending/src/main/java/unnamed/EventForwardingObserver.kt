/*
 * Forwards each lifecycle event to one of several handlers chosen by variant, and casts the stored
 * target to the type that handler expects. Variants 0 to 2 pass source and event straight through;
 * any other variant treats the target as a ResumeListener and reacts only to ON_RESUME.
 */
package unnamed

import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.FragmentNavigator
import kotlin.jvm.functions.Function1

class EventForwardingObserver(
    private val target: Any?,
    private val variant: Int
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (variant) {
            0 -> AccessibilityServiceStateProvider_androidKt.f(target as Function1<*, *>, source, event)
            1 -> FragmentNavigator.h(target as FragmentNavigator, source, event)
            2 -> Lifecycle.a(target as zxi, source, event)
            else -> {
                // If the target's type does not match the variant, the cast fails with
                // ClassCastException at the first event, not at construction.
                val listener = target as ResumeListener
                if (event == Lifecycle.Event.ON_RESUME) {
                    listener.onResume()
                }
            }
        }
    }
}
