/*
 * Applies one of thirteen UI or state updates when a Boolean is emitted. The id chooses the
 * update, and target is cast to the type that branch expects. Some branches act on the emitted
 * value p1. Others ignore it and use the flag captured at construction, which defaults to false
 * through the two-argument constructor. State flows are updated either with a compareAndSet retry
 * loop or with a plain read-modify-write.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileFragment
import com.obdavex.mva.audio.presentation.model.MediaResourceUiState
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MediaResourceViewModel
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionFragment
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Suspend block shared by several screens; [id] selects the update applied to [target].
 * Blocks 2, 3, 6, 9 and 11 use the captured [flag], the others the collected Boolean.
 */
class StateUpdateCoroutine private constructor(
    private val id: Int,
    private val target: Any?,
    private val flag: Boolean
) : suspend (Any?) -> Unit {

    /**
     * flag defaults to false here, so callers using this constructor should pick an id that reads
     * p1.
     */
    constructor(id: Int, target: Any?) : this(id, target, false)

    constructor(target: Any?, flag: Boolean, id: Int) : this(id, target, flag)

    /**
     * This constructor fixes id at 11, which only connects the player when flag is true.
     */
    constructor(flag: Boolean, viewModel: MVAudioPlayerViewModel) : this(11, viewModel, flag)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?) {
        when (id) {
            // p1 is cast to Boolean, so any other emitted type throws a ClassCastException. The
            // bottom sheet is shown only on true.
            0 -> if (p1 as Boolean) {
                (target as CommentsActivity).showTrialUserBottomSheet()
            }
            1 -> if (p1 as Boolean) {
                (target as CreateOrEditPostActivity).showTrialUserBottomSheet()
            }
            // The loop retries until compareAndSet succeeds, so a concurrent change to uiState is
            // not overwritten. If media is null, the same state is set back unchanged.
            2 -> {
                val uiState = (target as MediaResourceViewModel).uiState as MutableStateFlow<MediaResourceUiState>
                while (true) {
                    val current = uiState.value
                    val media = current.media
                    val updated = if (media != null) {
                        current.copy(media = media.copy(isFavourite = flag))
                    } else {
                        current
                    }
                    if (uiState.compareAndSet(current, updated)) break
                }
            }
            // The new FlagState comes only from flag: true gives FlagState(false, true, false) and
            // false gives FlagState(false, false, true). The current value is read only so that it
            // can be passed to compareAndSet.
            3 -> {
                val state = (target as FlagStateHolder).state
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, FlagState(false, flag, !flag))) break
                }
            }
            4 -> if (p1 as Boolean) {
                (target as MemberListingFragment).showTrialUserBottomSheet()
            }
            // Unlike ids 2, 3 and 7, this is a plain read and write, so a concurrent update
            // between reading and setting formState.value can be lost.
            5 -> {
                val checked = p1 as Boolean
                val formState = (target as FlagFormViewModel).formState
                formState.value = formState.value.copy(isChecked = checked)
            }
            6 -> (target as MutableTransitionState<Boolean>).targetState = flag
            // isEnabled and mode are set together in one compareAndSet, so the two always match;
            // mode comes from ToggleMode.of(enabled).
            7 -> {
                val enabled = p1 as Boolean
                val toggleState = (target as ToggleViewModel).toggleState
                while (true) {
                    val current = toggleState.value
                    if (toggleState.compareAndSet(current, current.copy(isEnabled = enabled, mode = ToggleMode.of(enabled)))) break
                }
            }
            8 -> if (p1 as Boolean) {
                (target as QuestConsumptionFragment).updateLessonCompletedStatus()
            }
            // flag true selects zoom, which fills the view and may crop the video. false selects
            // fit, which shows the whole frame.
            9 -> (target as PlayerView).resizeMode = if (flag) {
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            } else {
                AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
            // isActive is set to true before the pending action runs, so the action sees the
            // runner as active. With no pending action, only the flag changes.
            10 -> {
                val runner = target as PendingActionRunner
                val active = runner.isActive
                if (p1 as Boolean) {
                    active.set(true)
                    if (runner.pendingAction != null) {
                        runner.runPendingAction()
                    }
                } else {
                    active.set(false)
                }
            }
            11 -> if (flag) {
                (target as MVAudioPlayerViewModel).connectToPlayer()
            }
            else -> if (p1 as Boolean) {
                (target as ViewableProfileFragment).showTrialUserBottomSheet()
            }
        }
    }
}
