/*
 * Maps a fixed integer index to a value that is produced only when the supplier is invoked, not
 * when it is constructed. Each companion constant wraps one index. Results include Unit, fixed
 * strings, freshly built layout params, enum descriptors passed to to1.i, and one branch that
 * throws. Every result is typed Any, so callers must cast it to the type that index produces. The
 * suppression lets the code below reference AndroidComposeView, which Kotlin visibility checks
 * would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.Gravity
import android.widget.FrameLayout
import androidx.compose.ui.platform.AndroidComposeView
import com.amplitude.android.engagement.types.NudgeConditionalActionLogic
import com.amplitude.android.engagement.types.NudgeConditionalConditionKind
import com.amplitude.android.engagement.types.NudgeConditionalConditionOperator
import com.amplitude.android.engagement.types.NudgePosition
import com.amplitude.android.engagement.types.NudgeStepLayout
import com.amplitude.android.engagement.types.NudgeType

/**
 * The index is fixed at construction. Any index outside 0 to 28, including 29 and negative values,
 * goes to the else branch and returns DefaultValues.FALLBACK.
 */
class DefaultValueSupplier(private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            // This is recomputed from the current display metrics on every call and truncated by
            // toInt. For example, a height of 2001 pixels gives 1500.75, which returns 1500.
            0 -> { (DimenUtils.displayMetrics().heightPixels * 0.75).toInt() }
            // Indexes 1 through 12 and 17 all return Unit and carry no value.
            1 -> { Unit }
            2 -> { Unit }
            3 -> { Unit }
            4 -> { Unit }
            5 -> { Unit }
            6 -> { Unit }
            7 -> { Unit }
            8 -> { Unit }
            9 -> { Unit }
            10 -> { Unit }
            11 -> { Unit }
            12 -> { Unit }
            // The registry is read on each call, so the result reflects what ReactionRegistry
            // holds at that moment rather than when the supplier was created.
            13 -> { ReactionRegistry.textLinkUtils }
            // The value -2 is WRAP_CONTENT for both width and height. A new LayoutParams object is
            // built on every call, so one caller's changes never reach another.
            14 -> { FrameLayout.LayoutParams(-2, -2, Gravity.CENTER) }
            15 -> { "Processing a full snapshot." }
            16 -> {
                // Reports whether AndroidComposeView can be loaded at runtime.
                try {
                    // Touching the companion forces the class to load. A missing class raises an
                    // Error rather than an Exception, which is why Throwable is caught.
                    AndroidComposeView.Companion
                    true
                } catch (e: Throwable) {
                    false
                }
            }
            17 -> { Unit }
            18 -> { true }
            19 -> { true }
            20 -> {
                // Each enum branch passes the qualified name, the constants from values(), string
                // names paired with those constants by position, and one null annotation slot per
                // name. Reordering the enum or a name array would pair constants with the wrong
                // strings.
                to1.i(
                    "com.amplitude.android.engagement.types.NudgeConditionalActionLogic",
                    NudgeConditionalActionLogic.values(),
                    arrayOf("and", "or"),
                    arrayOf<Array<Annotation>?>(null, null)
                )
            }
            21 -> {
                to1.i(
                    "com.amplitude.android.engagement.types.NudgeConditionalConditionKind",
                    NudgeConditionalConditionKind.values(),
                    arrayOf("survey_response", "user_property"),
                    arrayOf<Array<Annotation>?>(null, null)
                )
            }
            22 -> {
                to1.i(
                    "com.amplitude.android.engagement.types.NudgeConditionalConditionOperator",
                    NudgeConditionalConditionOperator.values(),
                    arrayOf("eq", "neq", "gt", "lt", "gte", "lte", "contains", "does_not_contain"),
                    arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null, null)
                )
            }
            23 -> {
                to1.i(
                    "com.amplitude.android.engagement.types.NudgePosition",
                    NudgePosition.values(),
                    arrayOf("bottomRight", "bottomLeft"),
                    arrayOf<Array<Annotation>?>(null, null)
                )
            }
            24 -> {
                to1.i(
                    "com.amplitude.android.engagement.types.NudgeStepLayout",
                    NudgeStepLayout.values(),
                    arrayOf("classic", "horizontal", "vertical"),
                    arrayOf<Array<Annotation>?>(null, null, null)
                )
            }
            25 -> { NudgeTheme.DEFAULT }
            26 -> {
                to1.i(
                    "com.amplitude.android.engagement.types.NudgeType",
                    NudgeType.values(),
                    arrayOf("survey", "tour", "banner", "tooltip", "checklist", "custom"),
                    arrayOf<Array<Annotation>?>(null, null, null, null, null, null)
                )
            }
            27 -> { "NudgeViewManager#mount() Root view not attached to window, registering listener" }
            // This branch always throws, so this supplier never yields a value.
            28 -> { throw IllegalStateException("No AmplitudeEngagement instance provided") }
            else -> { DefaultValues.FALLBACK }
        }
    }
    /**
     * Each constant binds exactly one index, so changing an index silently changes what that
     * constant produces. FallbackDefault uses 29, which has no branch of its own.
     */
    companion object {
        val ScreenHeightFraction = DefaultValueSupplier(0)
        val Nudge = DefaultValueSupplier(1)
        val EmptyActionTwo = DefaultValueSupplier(2)
        val EmptyActionThree = DefaultValueSupplier(3)
        val EmptyActionFour = DefaultValueSupplier(4)
        val EmptyActionFive = DefaultValueSupplier(5)
        val EmptyActionSix = DefaultValueSupplier(6)
        val EmptyActionSeven = DefaultValueSupplier(7)
        val EmptyActionEight = DefaultValueSupplier(8)
        val EmptyActionNine = DefaultValueSupplier(9)
        val EmptyActionTen = DefaultValueSupplier(10)
        val EmptyActionEleven = DefaultValueSupplier(11)
        val EmptyActionTwelve = DefaultValueSupplier(12)
        val RegistryTextLinkUtils = DefaultValueSupplier(13)
        val CenteredWrapContentParams = DefaultValueSupplier(14)
        val FullSnapshotMessage = DefaultValueSupplier(15)
        val ComposeViewAvailable = DefaultValueSupplier(16)
        val EmptyActionSeventeen = DefaultValueSupplier(17)
        val AlwaysTrue = DefaultValueSupplier(18)
        val AlwaysTrueAlt = DefaultValueSupplier(19)
        val ActionLogicSerializer = DefaultValueSupplier(20)
        val ConditionKindSerializer = DefaultValueSupplier(21)
        val ConditionOperatorSerializer = DefaultValueSupplier(22)
        val NudgePositionSerializer = DefaultValueSupplier(23)
        val NudgeStepLayoutSerializer = DefaultValueSupplier(24)
        val DefaultNudgeTheme = DefaultValueSupplier(25)
        val NudgeTypeSerializer = DefaultValueSupplier(26)
        val RootViewDetachedMessage = DefaultValueSupplier(27)
        val MissingEngagementInstance = DefaultValueSupplier(28)
        val FallbackDefault = DefaultValueSupplier(29)
    }
}
