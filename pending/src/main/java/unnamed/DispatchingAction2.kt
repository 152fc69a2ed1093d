/*
 * Packs up to five untyped values and a branch number into one no-argument callback that runs one
 * of twelve UI actions. When invoked, it casts the slots back to the types that branch expects and
 * runs it. The actions are Compose backdrop and drawer calls, biometric-gated billing, language
 * removal, lesson widget events, filter sheet handling, playback speed selection, assistant chat
 * launch, media navigation, shorts overlay state, a press animation and channel muting. Callers
 * must fill each slot with the type its branch reads, since the casts are unchecked until invoke
 * runs. The secondary constructors place callbacks in the fourth slot, where the branches read
 * them.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.BackdropValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.Density
import androidx.fragment.app.FragmentActivity
import com.obdavex.mva.audio.util.PlaybackSpeedOption
import com.obdavex.mva.core.authentication.BiometricAuthHelper
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.profile.billing.domain.model.BillingPlatform
import com.obdavex.mva.profile.languagesettings.data.domain.model.LanguageModel
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.LessonCompletionWidgetProps
import com.obdavex.mva.series.mediaconsumption.presentation.view.SeriesMediaConsumptionActivity
import com.obdavex.mva.shorts.domain.model.ShortsModel
import com.obdavex.profile.model.FieldType
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DispatchingAction2(
  private val first: Any?,
  private val second: Any?,
  private val third: Any?,
  private val fourth: Any?,
  private val fifth: Any?,
  private val branch: Int
) : Function0<Any?> {
  /**
   * Branches 0 and 5 return whatever the library call returns; every other branch returns Unit.
   */
  override fun invoke(): Any? {
    return when (branch) {
      0 -> {
        // Passes all five slots, in order, straight to BackdropScaffoldKt.l and returns its
        // result.
        BackdropScaffoldKt.l(
          first as BackdropValue,
          second as Density,
          third as AnimationSpec<Float>,
          fourth as (BackdropValue) -> Boolean,
          fifth as SnackbarHostState
        )
      }
      1 -> {
        val context: Context = first as Context
        val biometricAuthHelper: BiometricAuthHelper = second as BiometricAuthHelper
        val onLockUpdated: Function0<Unit> = third as Function0<Unit>
        val billingPlatform: BillingPlatform = fifth as BillingPlatform
        val onEmit: Function1<BillingPlatform, Unit> = fourth as Function1<BillingPlatform, Unit>
        val activity: Activity? = getActivity(context)
        // Authentication runs only when the helper reports it available and the context resolves
        // to a FragmentActivity; otherwise onLockUpdated runs and onEmit is not called on this
        // path.
        if (biometricAuthHelper.isAuthAvailable() && activity is FragmentActivity) {
          biometricAuthHelper.authenticate(
            activity = activity,
            title = R.string.profile_biometric_dialog_title,
            cancelText = R.string.profile_biometric_dialog_cancel,
            authCallback = { onEmit(billingPlatform) }
          )
        } else {
          onLockUpdated()
        }
        Unit
      }
      2 -> {
        val onDismiss: Function0<Unit> = first as Function0<Unit>
        val onLanguagesChanged: Function2<FieldType, List<LanguageModel>, Unit> = second as Function2<FieldType, List<LanguageModel>, Unit>
        val languageModelGroup: FieldType = third as FieldType
        val languageModel: List<LanguageModel> = fourth as List<LanguageModel>
        val selectedLanguage: LanguageModel = fifth as LanguageModel
        onDismiss.invoke()
        // Drops every entry whose id equals the selected one, so languages with ids 1, 2, 3 and
        // selected id 2 leave 1 and 3.
        val remainingLanguages: List<LanguageModel> = languageModel.filter(predicate = { it.id != selectedLanguage.id })
        onLanguagesChanged.invoke(languageModelGroup, remainingLanguages)
        Unit
      }
      3 -> {
        val onSendInteractionEvent = first as Function3<Any?, Int?, Double, Unit>
        val state = second as MutableState<*>
        val widgetProps = third as LessonCompletionWidgetProps?
        val intState = fourth as MutableIntState
        val onComplete = fifth as Function0<Unit>
        // The page id is null when widgetProps is null, and the counter is widened, so an intValue
        // of 3 is sent as 3.0; onComplete runs only after the event call returns.
        onSendInteractionEvent.invoke(
          state.value,
          widgetProps?.pageId?.toInt(),
          intState.intValue.toDouble(),
        )
        onComplete()
        Unit
      }
      4 -> {
        val mainTabViewModel: AnalyticsViewModel = first as AnalyticsViewModel
        val coroutineScope: CoroutineScope = second as CoroutineScope
        val state: State<SearchFiltersState> = third as State<SearchFiltersState>
        val sheetState: SheetState = fifth as SheetState
        val onSelectionComplete: Function1<Boolean, Unit> = fourth as Function1<Boolean, Unit>
        val filtersState: SearchFiltersState = state.value
        // With at least one filter selected, the view model's disableAll runs and the sheet stays
        // open; with none, the sheet is hidden.
        if (filtersState.selectedFilterCount() > 0) {
          mainTabViewModel.disableAll()
        } else {
          coroutineScope.launch {
            sheetState.hide()
          }.invokeOnCompletion {
            onSelectionComplete.invoke(false)
          }
        }
        Unit
      }
      5 -> {
        NavigationDrawerKt.p(
          first as DrawerState,
          second as Density,
          third as FiniteAnimationSpec<Float>,
          fourth as FiniteAnimationSpec<Float>,
          fifth as FiniteAnimationSpec<Float>
        )
      }
      6 -> {
        val coroutineScope: CoroutineScope = first as CoroutineScope
        val lazyListState: LazyListState = second as LazyListState
        val selectedSpeed: PlaybackSpeedOption = third as PlaybackSpeedOption
        val displayedSpeed: MutableState<PlaybackSpeedOption> = fifth as MutableState<PlaybackSpeedOption>
        val updateDisplayedSpeed: Function1<PlaybackSpeedOption, Unit> = fourth as Function1<PlaybackSpeedOption, Unit>
        coroutineScope.launch {
          // The scroll check happens when the coroutine runs, not when invoke is called, so a
          // speed tapped during a fling is ignored and both the displayed state and the callback
          // keep the old value.
          if (!lazyListState.isScrollInProgress) {
            displayedSpeed.value = selectedSpeed
            updateDisplayedSpeed(selectedSpeed)
          }
        }
        Unit
      }
      7 -> {
        val onClick: Function0<Unit> = first as Function0<Unit>
        val context: Context = second as Context
        val quest: Quest = third as Quest
        val page: Page? = fourth as Page?
        val isEveChatOpen: MutableState<Boolean> = fifth as MutableState<Boolean>
        // The chat-open flag and onClick come before the activity launch, so both are updated even
        // though launching leaves the screen.
        isEveChatOpen.value = true
        onClick.invoke()
        // page id and position are passed null-safely, so a missing page still opens the chat for
        // the quest alone.
        EveChatActivity.launch(activity = context as Activity,
          response = "lesson content",
          questId = quest.id,
          pageId = page?.id,
          actionType = AssistantActionType.ASK,
          questName = quest.name,
          questionIndex = page?.position)
        Unit
      }
      8 -> {
        val context: Context = first as Context
        val media: ChannelsEntity.Media? = second as ChannelsEntity.Media?
        val resourceName: String = third as String
        val resourceId: String = fifth as String
        val onNavigate: Function1<ChannelsEntity.Media?, Unit> = fourth as Function1<ChannelsEntity.Media?, Unit>
        // A null media or channel falls back to id 0 and an empty type, so navigation still starts
        // without media data.
        val channelId: Long = media?.channel?.id ?: 0L
        val mediaId: Long = media?.id ?: 0L
        val mediaType: String = media?.type ?: ""
        // The last two arguments are always 0L and an empty string; onNavigate runs after the
        // start request, receiving the original possibly-null media.
        SeriesMediaConsumptionActivity.start(context, channelId, resourceName, mediaId, resourceId, mediaType, 0L, "")
        onNavigate.invoke(media)
        Unit
      }
      9 -> {
        val analyticsTracker: ShortsAnalyticsTracker = first as ShortsAnalyticsTracker
        val shortsModel: ShortsModel = second as ShortsModel
        val hasOverlayAppearedBeforeBecausePortrait: MutableState<Boolean> = third as MutableState<Boolean>
        val hasOverlayAppearedBefore: MutableState<Boolean> = fourth as MutableState<Boolean>
        val isDetailsCardCollapsed: MutableState<Boolean> = fifth as MutableState<Boolean>
        // The portrait flag is cleared on every collapse, but the card is marked collapsed only if
        // the overlay has appeared before; the analytics event is sent in both cases.
        hasOverlayAppearedBeforeBecausePortrait.value = false
        if (hasOverlayAppearedBefore.value) {
          isDetailsCardCollapsed.value = true
        }
        analyticsTracker.trackInteraction(shortsModel, ShortsViewEvent.DETAILS_COLLAPSED)
        Unit
      }
      10 -> {
        val localHapticFeedback: HapticFeedback = first as HapticFeedback
        val coroutineScope: CoroutineScope = second as CoroutineScope
        val options: Function1<String, Unit> = fourth as Function1<String, Unit>
        val label: String = third as String
        val elementHeight: Animatable<Float, AnimationVector1D> = fifth as Animatable<Float, AnimationVector1D>
        localHapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        // The two animateTo calls suspend in turn, giving a 1.0 to 1.1 to 1.0 pulse; launch does
        // not wait for them, so options(label) runs immediately.
        coroutineScope.launch {
          elementHeight.animateTo(1.1F, spring())
          elementHeight.animateTo(1.0F, spring())
        }
        options.invoke(label)
        Unit
      }
      else -> {
        val isToggled: MutableState<Boolean> = first as MutableState<Boolean>
        val onMuteToggle: Function3<String, String, Boolean, Unit> = second as Function3<String, String, Boolean, Unit>
        val channel: Channel? = third as Channel?
        val member: Member? = fourth as Member?
        val showMuteDialog: MutableState<Boolean> = fifth as MutableState<Boolean>
        val channelId: String
        // Any branch value outside 0 to 10 lands here. When toggled, the callback gets false (the
        // negation of true) with the channel cid and member user id, or empty strings when those
        // are null, and the state then flips to false. When untoggled, only the mute dialog is
        // shown and the toggle stays off.
        if (isToggled.value) {
          channelId = channel?.cid ?: ""
          onMuteToggle.invoke(channelId, member?.userId ?: "", !isToggled.value)
          isToggled.value = !isToggled.value
        } else {
          showMuteDialog.value = true
        }
        Unit
      }
    }
  }

  /**
   * Takes options before label but stores label in the third slot and options in the fourth,
   * matching the reads in branch 10, and fixes the branch at 10.
   */
  constructor(localHapticFeedback: HapticFeedback, coroutineScope: CoroutineScope, options: Function1<String, Unit>, label: String, elementHeight: Animatable<Float, AnimationVector1D>) : this(localHapticFeedback, coroutineScope, label, options, elementHeight, 10)

  /**
   * Moves the callback into the fourth slot and the value given as fifth into the fifth, so
   * branches 1, 4, 6 and 8 find their callback in the fourth slot.
   */
  constructor(first: Any?, second: Any?, third: Any?, fifth: Any?, callback: Function1<*, *>, branch: Int) : this(first, second, third, callback, fifth, branch)
}
