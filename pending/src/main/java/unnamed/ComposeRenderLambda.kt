/*
 * Stores the arguments of one of three composables and, when invoked with a Composer, calls that
 * composable again with them. The private constructor tags each instance with a variant. Each
 * public constructor fixes one variant and places its arguments in the shared fields first,
 * second, third, intArg and extraFlags, and invoke casts those fields back according to the
 * variant.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import java.util.ArrayList

class ComposeRenderLambda private constructor(
    private val variant: Int,
    private val flag: Boolean,
    private val first: Any?,
    private val intArg: Int,
    private val second: Any?,
    private val third: Any?,
    private val extraFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The casts hold only because each variant is set by the constructor that stored matching
        // types. For variant 0, intArg is the index and extraFlags the changed flags; for variants
        // 1 and 2, intArg carries the changed flags and extraFlags the defaults.
        when (variant) {
            0 -> ComposableLambdaN.Content(
                flag,
                first as ArrayList<*>,
                intArg,
                second as ComposeLambda14,
                third as SwitchLambda8,
                composer,
                updateChangedFlags(extraFlags or 1)
            )
            1 -> ListComposables.ClassicLayout(
                first as NudgeStep,
                second as NudgeLayoutComponents,
                third as Modifier,
                flag,
                composer,
                updateChangedFlags(intArg or 1),
                extraFlags
            )
            else -> StatusMessage(
                first as RowIcon,
                second as String,
                flag,
                third as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(intArg or 1),
                extraFlags
            )
        }
    }

    /**
     * Restarts [ComposableLambdaN.Content].
     */
    constructor(
        flag: Boolean,
        items: ArrayList<*>,
        index: Int,
        content: ComposeLambda14,
        switcher: SwitchLambda8,
        changed: Int
    ) : this(0, flag, items, index, content, switcher, changed)

    /**
     * Restarts [ListComposables.ClassicLayout].
     */
    constructor(step: NudgeStep, components: NudgeLayoutComponents, modifier: Modifier, flag: Boolean, changed: Int, defaults: Int) : this(
        1,
        flag,
        step,
        changed,
        components,
        modifier,
        defaults
    )

    /**
     * Restarts [StatusMessage].
     */
    constructor(icon: RowIcon, text: String, flag: Boolean, function2: Function2<Composer, Int, Unit>, changed: Int, defaults: Int) : this(
        2,
        flag,
        icon,
        changed,
        text,
        function2,
        defaults
    )
}
