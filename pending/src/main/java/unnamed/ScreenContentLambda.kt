/*
 * One composable lambda class that serves two screens, chosen by index. Index 0 composes DebugMenu
 * from engagement overlay state, and any other index calls E on a media gallery preview activity.
 * Each constructor stores its five arguments in the generic item slots, and invoke casts them
 * back. Each branch must therefore read the slots in the order its constructor wrote them.
 */
package unnamed

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import kotlin.jvm.internal.Lambda

/**
 * Helper class to handle 2-parameter lambdas
 */
class ScreenContentLambda private constructor(
    private val index: Int,
    private val item1: Any?,
    private val item2: Any?,
    private val item3: Any?,
    private val item4: Any?,
    private val item5: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Reorders its arguments into the slots: controller goes to item1, secondaryController to
     * item2, bugReportState to item3, showState to item4 and isBugReportSubmitted to item5.
     */
    constructor(
        bugReportState: BugReportState,
        controller: EngagementOverlayController,
        secondaryController: EngagementOverlayController,
        showState: MutableState<Boolean>,
        isBugReportSubmitted: MutableState<Boolean>,
    ) : this(0, controller, secondaryController, bugReportState, showState, isBugReportSubmitted)

    /**
     * Keeps parameter order: activity, counterState, list, coroutineOwner and scaffoldState fill
     * item1 through item5.
     */
    constructor(
        activity: MediaGalleryPreviewActivity,
        counterState: CounterState,
        list: ArrayList<Attachment>,
        coroutineOwner: CoroutineContextOwner,
        scaffoldState: ScaffoldState,
    ) : this(1, activity, counterState, list, coroutineOwner, scaffoldState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(parameter1: Composer, parameter2: Int) {
        when (index) {
            0 -> {
                val isBugReportSubmitted = item5 as MutableState<Boolean>
                val viewModel = item1 as EngagementOverlayController
                // Skips when parameter2 masked with 0xb equals 2 and the composer is skipping. For
                // example, 2 or 6 (6 and 0xb = 2) can skip, while 3 gives 3 and composes.
                if ((parameter2 and 0xb) == 2 && parameter1.skipping) {
                    parameter1.skipToGroupEnd()
                } else {
                    val selectedSession = viewModel.engagement
                    val bugReportState = item3 as BugReportState
                    val showState = item4 as MutableState<Boolean>
                    // Built fresh on every composition, unlike lambda2 below.
                    val lambda1 = ActionDispatchLambda(
                        receiver1 = bugReportState,
                        receiver2 = viewModel,
                        item1 = showState,
                        index = 6,
                    )
                    // Reuse the remembered toggle unless its inputs changed
                    val invalid = parameter1.changed(bugReportState) or parameter1.changed(showState)
                    var lambda2 = parameter1.rememberedValue()
                    // Composer.Empty means nothing has been remembered at this slot yet, so the
                    // first composition always builds the toggle. Later compositions rebuild it
                    // only when bugReportState or showState has changed.
                    if (invalid || lambda2 === Composer.Empty) {
                        lambda2 = ToggleStateLambda(
                            item1 = bugReportState,
                            receiver2 = showState,
                            index = 1,
                        )
                        parameter1.updateRememberedValue(lambda2)
                    }
                    // Pairs both controllers with isBugReportSubmitted and is also rebuilt on each
                    // composition.
                    val lambda3 = ActionDispatchLambda(
                        receiver1 = viewModel,
                        receiver2 = item2 as EngagementOverlayController,
                        item1 = isBugReportSubmitted,
                        index = 7,
                    )
                    // Reading isBugReportSubmitted.value here makes this group recompose whenever
                    // that state changes.
                    DebugMenu(
                        selectedSession,
                        lambda1,
                        lambda2 as () -> Unit,
                        isBugReportSubmitted.value,
                        lambda3
                    )
                }
            }
            else -> {
                if ((parameter2 and 0xb) == 2 && parameter1.skipping) {
                    parameter1.skipToGroupEnd()
                } else {
                    val context = item1 as MediaGalleryPreviewActivity
                    val args = item2 as CounterState
                    val list = item3 as ArrayList<Attachment>
                    val activity = item4 as CoroutineContextOwner
                    val scaffoldState = item5 as ScaffoldState
                    // A new ActionLambda with index 7, holding the coroutine owner, scaffold state
                    // and activity, is created on each composition.
                    context.E(
                        args,
                        list,
                        ActionLambda(activity, scaffoldState, context, 7),
                    )
                }
            }
        }
    }
}
