/*
 * Used as a DisposableEffect body: when run, it stores launcher in holder.launcher and returns a
 * MultiCoroutineLauncher built from holder and a mode number.
 */
package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** Stores [launcher] on [holder] and returns the dispose handle for the given [mode]. */
class ActivityResultDisposer(
    private val holder: PermissionState,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val mode: Int,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Both branches store the same launcher; mode 0 passes 0, and every other mode, not only
        // 1, passes 1.
        when (mode) {
            0 -> {
                holder.launcher = launcher
                return MultiCoroutineLauncher(holder, 0)
            }

            else -> {
                holder.launcher = launcher
                return MultiCoroutineLauncher(holder, 1)
            }
        }
    }
}
