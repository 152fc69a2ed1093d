/*
 * Packs three unrelated one-argument callbacks into one Function1. It keeps their captured values
 * in untyped fields and dispatches on variant. Variant 0 builds a disposable effect for
 * BitmovinFullscreenActivity, variant 1 handles a quest resource for a section, and any other
 * value builds a SheetState. The fields hold different types in each variant, and invoke casts
 * them back, so a mismatched construction fails with ClassCastException only when invoke is
 * called.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obdavex.mva.core.bitmovinplayer.presentation.activity.BitmovinFullscreenActivity
import com.obdavex.mva.core.models.quest.QuestResourceData
import com.obdavex.mva.database.entities.section.Section

/**
 * One-argument callback shared by several call sites; [variant] picks the body that runs.
 */
public class MediaCardLambda(
    public val first: Any?,
    public val second: Any?,
    public val firstFlag: Boolean,
    public val secondFlag: Boolean,
    public val callback: Any?,
    public val variant: Int,
) : Function1<Any?, Any?> {

    /**
     * Takes typed arguments in a different order from the primary constructor and fixes the
     * variant to 2, which selects the SheetState branch.
     */
    public constructor(
        firstFlag: Boolean,
        first: Function0<*>,
        second: Function0<*>,
        callback: Function1<*, *>,
        secondFlag: Boolean,
    ) : this(first, second, firstFlag, secondFlag, callback, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        // Any variant other than 0 or 1 falls into the else branch.
        when (variant) {
            0 -> {
                val activity = first as BitmovinFullscreenActivity
                val state = second as State<*>
                val mutableState = callback as MutableState<*>
                val scope = argument as DisposableEffectScope
                return BitmovinFullscreenActivity.createDisposableEffect(activity, state, firstFlag, secondFlag, mutableState, scope)
            }
            1 -> {
                val section = first as Section
                val context = second as Context
                val onResource = callback as Function1<Any?, Any?>
                val data = argument as QuestResourceData
                // The section is handled first, and only then is the mapped resource item passed
                // to the callback.
                handleSectionResource(section, context, firstFlag, secondFlag)
                onResource.invoke(toResourceItem(data))
                return Unit
            }
            else -> {
                val positionalThreshold = first as Function0<Float>
                val velocityThreshold = second as Function0<Float>
                val confirmValueChange = callback as Function1<SheetValue, Boolean>
                val value = argument as SheetValue
                // The thresholds and confirmValueChange are passed as given, with the argument
                // cast to the requested SheetValue.
                return SheetState.Companion.a(firstFlag, positionalThreshold, velocityThreshold, value, confirmValueChange, secondFlag)
            }
        }
    }
}
