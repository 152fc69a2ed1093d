package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Re-runs the two-color composable with the captured arguments when its scope is recomposed.
 */
class PlaceholderColorLambda(
    val first: Long,
    val second: Long,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Setting the low bit of the changed flags marks this recomposition as forced.
        TwoColorContent.render(first, second, composer, updateChangedFlags(changed or 1))
    }
}
