/*
 * Supplies zero-argument functions that each produce one value chosen by caseIndex. The values are
 * serialization descriptors for engagement action, banner and button types, fixed text labels,
 * fresh Compose states and holders, and dp sizes. The companion creates one shared instance for
 * each index from 0 through 29 and exposes it as a static field, so callers reuse these instances
 * rather than construct new ones. Every invoke call evaluates its branch again, so branches that
 * construct objects return a new object each time, while the string and Unit branches return the
 * same values.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

// Shared no-argument lambdas; each instance yields the value for its case index.
class LazyEngagementValue(
    private val caseIndex: Int,
) : Function0<Any?> {
    /**
     * Each field's index matches a branch of invoke, and index 29 reaches the else branch. Several
     * fields differ only in name and produce equal values, such as the three Unit entries and the
     * three false-state entries.
     */
    companion object {
            @JvmField val actionTypeDescriptor: LazyEngagementValue = LazyEngagementValue(0)
            @JvmField val getAllGuidesAndSurveysLabel: LazyEngagementValue = LazyEngagementValue(1)
            @JvmField val resetSmartInteractionsLabel: LazyEngagementValue = LazyEngagementValue(2)
            @JvmField val restartDebugSessionLabel: LazyEngagementValue = LazyEngagementValue(3)
            @JvmField val shutdownLabel: LazyEngagementValue = LazyEngagementValue(4)
            @JvmField val stopDebugSessionLabel: LazyEngagementValue = LazyEngagementValue(5)
            @JvmField val toggleBypassThrottlesLabel: LazyEngagementValue = LazyEngagementValue(6)
            @JvmField val screenViewedIgnoredMessage: LazyEngagementValue = LazyEngagementValue(7)
            @JvmField val attachToViewHierarchyLabel: LazyEngagementValue = LazyEngagementValue(8)
            @JvmField val setViewTreeLifecycleOwnerLabel: LazyEngagementValue = LazyEngagementValue(9)
            @JvmField val setViewTreeViewModelStoreOwnerLabel: LazyEngagementValue = LazyEngagementValue(10)
            @JvmField val setViewTreeSavedStateRegistryOwnerLabel: LazyEngagementValue = LazyEngagementValue(11)
            @JvmField val setViewTreeOnBackPressedDispatcherOwnerLabel: LazyEngagementValue = LazyEngagementValue(12)
            @JvmField val initRegistryLabel: LazyEngagementValue = LazyEngagementValue(13)
            @JvmField val restoringSavedStateLabel: LazyEngagementValue = LazyEngagementValue(14)
            @JvmField val newInstanceHolder: LazyEngagementValue = LazyEngagementValue(15)
            /**
             * Each invoke creates a new MutableState that starts at false, so two callers of this
             * field never share one state.
             */
            @JvmField val mutableBooleanStateFalse: LazyEngagementValue = LazyEngagementValue(16)
            @JvmField val unitValue: LazyEngagementValue = LazyEngagementValue(17)
            @JvmField val mutableBooleanStateFalseTwo: LazyEngagementValue = LazyEngagementValue(18)
            @JvmField val mutableBooleanStateFalseThree: LazyEngagementValue = LazyEngagementValue(19)
            @JvmField val unitValueTwo: LazyEngagementValue = LazyEngagementValue(20)
            @JvmField val booleanFalse: LazyEngagementValue = LazyEngagementValue(21)
            @JvmField val unitValueThree: LazyEngagementValue = LazyEngagementValue(22)
            @JvmField val bannerPlacementDescriptor: LazyEngagementValue = LazyEngagementValue(23)
            @JvmField val bannerPositionDescriptor: LazyEngagementValue = LazyEngagementValue(24)
            @JvmField val newChatParser: LazyEngagementValue = LazyEngagementValue(25)
            @JvmField val dp32: LazyEngagementValue = LazyEngagementValue(26)
            @JvmField val dp8: LazyEngagementValue = LazyEngagementValue(27)
            @JvmField val rectangleShapeHolder: LazyEngagementValue = LazyEngagementValue(28)
            @JvmField val buttonTypeDescriptor: LazyEngagementValue = LazyEngagementValue(29)
    }

    /**
     * Values are built on each call rather than cached; any index above 28 or below 0 yields the
     * ButtonType descriptor.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // subclasses and subclassSerializers hold fourteen entries each and are paired by
        // position: for example, ClickAction sits beside ClickEventSerializer and CompleteAction
        // beside StatusSerializer. Adding or moving an action therefore means changing both arrays
        // at the same position.
        0 -> EngagementActionDescriptor(
            serialName = "com.amplitude.android.engagement.types.Action",
            baseClass = Action::class,
            subclasses = arrayOf(
                ActionSequence::class,
                AppReviewAction::class,
                CallbackAction::class,
                ClickAction::class,
                CompleteAction::class,
                DismissAction::class,
                GoToStep::class,
                LinkAction::class,
                NoAction::class,
                Nudge2::class,
                SnoozeAction::class,
                StepBackAction::class,
                StepForwardAction::class,
                UseConditionalLogicAction::class,
            ),
            subclassSerializers = arrayOf(
                ActionSequenceSerializer,
                AppReviewSerializer,
                CallbackSerializer,
                ClickEventSerializer,
                StatusSerializer,
                DismissActionSerializer,
                GoToStepSerializer,
                LinkActionSerializer,
                NoActionSerializer,
                NudgeSerializer2,
                SnoozeSerializer,
                StepBackSerializer,
                StepForwardSerializer,
                UseConditionalLogicSerializer,
            ),
            annotations = arrayOf(),
        )

        // Cases 1 to 14 return constant text and take no part in any state.
        1 -> "AmplitudeEngagement.sdk#getAllGuidesAndSurveys()"

        2 -> "AmplitudeEngagement.sdk[internal]#resetSmartInteractions()"

        3 -> "AmplitudeEngagement.sdk[internal]#restartDebugSession()"

        4 -> "AmplitudeEngagement.sdk#shutdown()"

        5 -> "AmplitudeEngagement.sdk[internal]#stopDebugSession()"

        6 -> "AmplitudeEngagement.sdk[internal]#toggleBypassCustomThrottles()"

        7 -> "ignoring [Amplitude] Screen Viewed event because ignoreAnalyticsAutomaticScreenTracking is enabled"

        8 -> "AmplitudeLifecycleOwner#attachToViewHierarchy()"

        9 -> "-- setViewTreeLifecycleOwner"

        10 -> "-- setViewTreeViewModelStoreOwner"

        11 -> "-- setViewTreeSavedStateRegistryOwner"

        12 -> "-- setViewTreeOnBackPressedDispatcherOwner"

        13 -> "AmplitudeLifecycleOwner#initRegistry()"

        14 -> "-- restoring saved state registry"

        // Constructs a new NewInstanceHolder on every call.
        15 -> NewInstanceHolder()

        16 -> mutableStateOf(value = false)

        17 -> Unit

        18 -> mutableStateOf(value = false)

        19 -> mutableStateOf(value = false)

        20 -> Unit

        // Returns a plain false rather than a state, unlike cases 16, 18 and 19.
        21 -> false

        22 -> Unit

        // names and entryAnnotations are passed beside BannerPlacement.values() position by
        // position, with two serial names and two null annotations.
        23 -> buildEnumDescriptor(
            className = "com.amplitude.android.engagement.types.BannerPlacement",
            values = BannerPlacement.values(),
            names = arrayOf("default", "overlay"),
            entryAnnotations = arrayOf(null, null),
        )

        // This descriptor is serialized under the BannerPosition name, and BannerAlignment's
        // constants are named top and bottom in order.
        24 -> buildEnumDescriptor(
            className = "com.amplitude.android.engagement.types.BannerPosition",
            values = BannerAlignment.values(),
            names = arrayOf("top", "bottom"),
            entryAnnotations = arrayOf(null, null),
        )

        // Creates a new MoshiChatParser on each call.
        25 -> MoshiChatParser()

        // The dp values come back boxed as Any?, so a caller must cast the result back to Dp.
        26 -> 32.dp

        27 -> 8.dp

        // Wraps RectangleShape in a new ButtonShapeHolder on each call.
        28 -> ButtonShapeHolder(shape = RectangleShape)

        else -> buildEnumDescriptor(
            className = "com.amplitude.android.engagement.types.ButtonType",
            values = ButtonStyle.values(),
            names = arrayOf("primary", "secondary", "snooze", "tertiary"),
            entryAnnotations = arrayOf(null, null, null, null),
        )
    }
}
