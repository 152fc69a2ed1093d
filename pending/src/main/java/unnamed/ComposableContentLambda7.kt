/*
 * Holds every argument of one DrawLottieAnimation call so Compose can run that call again when its
 * scope recomposes. invoke passes the captured values through unchanged, together with the
 * Composer it is given, and ignores its own Int argument.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

class ComposableContentLambda7(private val composition: jcb, private val onClick: Function0<Unit>, private val modifier: Modifier, private val showBorder: Boolean, private val showTitle: Boolean, private val showSubtitle: Boolean, private val showIcon: Boolean, private val config: qyg, private val isLoading: Boolean, private val style: PropertyLists, private val alignment: Alignment, private val contentScale: ContentScale, private val clipToBounds: Boolean, private val visible: Boolean, private val extras: Map<String, Any?>, private val colors: ImageAssetProvider, private val showDivider: Boolean, private val changed: Int, private val changed1: Int, private val defaults: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The low bit of the first changed mask is set before updateChangedFlags, which asks for a
        // forced run of this call; the second mask and the defaults bits go through as captured.
        DrawLottieAnimation(composition, onClick, modifier, showBorder, showTitle, showSubtitle, showIcon, config, isLoading, style, alignment, contentScale, clipToBounds, visible, extras, colors, showDivider, p1, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults)
    }
}
