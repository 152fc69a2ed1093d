/*
 * Suspending action on a Material 3 drawer state: type 0 always closes the drawer, and any other
 * type toggles it between open and closed.
 */
package unnamed

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class DrawerToggleAction(
    private val drawerState: DrawerState,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused. Both open() and close() suspend until their animation
        // finishes.
        when (type) {
            0 -> drawerState.close()
            else -> {
                if (drawerState.isOpen) {
                    drawerState.close()
                } else {
                    drawerState.open()
                }
            }
        }
    }
}
