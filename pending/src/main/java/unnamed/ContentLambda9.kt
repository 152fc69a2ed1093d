/*
 * Records the arguments of one UnreadCountIndicator call so Compose can run that call again as a
 * two-argument lambda.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ContentLambda9(
    val screenType: Int,
    val changedFlags: Int,
    val sequence: Long,
    val modifier: Modifier
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {


    /**
     * Ignores the incoming changed value. It passes the captured flags with their lowest bit set
     * through updateChangedFlags.
     */
    override operator fun invoke(composer: Composer, changed: Int)
    = UnreadCountBadge.UnreadCountIndicator(
        screenType, updateChangedFlags(changedFlags or 1), sequence, composer, modifier
    )
}
