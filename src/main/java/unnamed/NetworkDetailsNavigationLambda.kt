/*
 * Navigation content lambda that, when invoked, renders screenContent with the stored callback.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

public class NetworkDetailsNavigationLambda(
    val screenContent: Function3<Function0<Unit>, Composer, Int, Unit>,
    val callback: Function0<Unit>,
    val destination: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
  override fun invoke(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
    composer: Composer,
    changed: Int,
  ) {
    // Scope, entry, destination and the incoming changed flags are not read; screenContent always
    // receives 0.
    screenContent(callback, composer, 0)
  }
}
