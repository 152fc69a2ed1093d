/*
 * Adapts a call to one of three factory types into a two-argument Compose lambda, so the call can
 * run again with its captured flags. The value of variant picks which cast is made and which c
 * overload runs.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

public final class ComposableLambdaWrapper2(
    @JvmField val factory: zf0,
    @JvmField val firstFlag: Boolean,
    @JvmField val secondFlag: Boolean,
    @JvmField val changed: Int,
    @JvmField val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            // The incoming flags argument is ignored. Each branch ORs bit 1 into the captured
            // changed value before updateChangedFlags, so every re-invocation passes the same
            // adjusted flags.
            0 -> (factory as lf0).c(firstFlag, secondFlag, composer, updateChangedFlags(changed or 1))
            1 -> (factory as mf0).c(firstFlag, secondFlag, composer, updateChangedFlags(changed or 1))
            else -> (factory as xf0).c(firstFlag, secondFlag, composer, updateChangedFlags(changed or 1))
        }
    }
}
