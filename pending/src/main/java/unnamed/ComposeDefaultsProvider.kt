/*
 * Maps an integer variant to a default value that is produced on each call to invoke, so one class
 * can serve as many zero-argument factories. Variants 0 through 28 each pick a fixed expression,
 * and any other number, including a negative one, falls through to the else branch. Nothing is
 * cached, so every call runs the chosen expression again.
 */
package unnamed

class ComposeDefaultsProvider(
    private val variant: Int,
) : () -> Any? {

    /**
     * Variants 9, 12 and 28 build a new mutableStateOf(false) on every call, so two calls never
     * share one state object. Variant 3 likewise builds a new DefaultHttpDataSource.Factory each
     * time, and variants 7, 8 and 13 return Unit.
     */
    override fun invoke(): Any? = when (variant) {
        0 -> Int.MAX_VALUE
        1 -> androidx.compose.material3.MaterialThemeKt.e()
        2 -> androidx.compose.material3.MaterialThemeKt.c()
        3 -> androidx.media3.datasource.DefaultHttpDataSource.Factory()
        4 -> androidx.navigation.internal.NavBackStackEntryImpl.c()
        5 -> androidx.navigation.internal.NavBackStackEntryImpl.b()
        6 -> androidx.compose.material3.NavigationBarKt.j()
        7 -> Unit
        8 -> Unit
        9 -> androidx.compose.runtime.mutableStateOf(false)

        10 -> {
            androidx.compose.foundation.OverscrollConfiguration_androidKt.a()
        }

        11 -> androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt.a()
        12 -> androidx.compose.runtime.mutableStateOf(false)

        13 -> Unit

        14 -> androidx.compose.material3.RippleKt.a()
        15 -> androidx.compose.runtime.saveable.SaveableStateHolderKt.a()
        16 -> androidx.compose.runtime.saveable.SaveableStateRegistryKt.a()
        17 -> androidx.compose.foundation.text.selection.SelectionRegistrarKt.a()
        18 -> androidx.compose.material3.ShapesKt.a()
        19 -> androidx.compose.ui.text.SpanStyleKt.a()
        20 -> com.braze.support.StringUtils.a()
        21 -> androidx.compose.material3.SurfaceKt.a()
        22 -> {
            androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt.a()
        }

        23 -> androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt.b()
        24 -> androidx.compose.material3.TextKt.c()
        25 -> androidx.compose.foundation.text.TextLinkScope.f()
        26 -> androidx.compose.foundation.text.TextLinkScope.g()
        27 -> androidx.compose.foundation.text.selection.TextSelectionColorsKt.a()
        28 -> androidx.compose.runtime.mutableStateOf(false)

        else -> androidx.room.TriggerBasedInvalidationTracker.d()
    }
}
