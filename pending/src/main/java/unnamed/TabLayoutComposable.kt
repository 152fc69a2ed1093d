/*
 * Captures the arguments of a TabLayout call so that Compose can run it again when its scope
 * recomposes; invoking this two-argument lambda with a Composer re-enters TabLayout with the
 * stored tabs, selection, click handler, modifier and labels.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class TabLayoutComposable(
    val tabs: List<*>,
    val selectedTab: MessageActionHandler3,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val horizontalArrangement: Arrangement.Horizontal,
    val labels: Map<*, *>,
    val content: Function4<*, *, *, *, *>,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // OR-ing 1 into the stored flags marks the restarted call as forced before
        // updateChangedFlags passes them on to TabLayout.
        TabLayout(tabs, selectedTab, onClick, modifier, labels, composer, updateChangedFlags(changedFlags or 1))
    }
}
