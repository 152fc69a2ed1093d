/*
 * Draws one item of a home-section row as a composable lambda with two modes, fixed by which
 * public constructor built it. Mode 0 draws an EnrolledQuestCard with a composable description.
 * Mode 1 draws an MLQuestCard with a tracker name. extra holds that mode-specific value and is
 * cast back in invoke. Click listeners live in the composition's remembered slots and are rebuilt
 * only when their captured inputs change, so the order of rememberedValue calls must stay the same
 * on every recomposition.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.obdavex.mva.core.compose.view.HomeSectionItemScope
import com.obdavex.mva.programs.domain.model.EnrolledQuest
import com.obdavex.mva.programs.domain.model.MLQuest

/**
 * Private, so kind and the type of extra can only be set together by the two constructors below.
 */
class QuestRowItemLambda private constructor(
  val kind: Int,
  val rowState: DataState<*>,
  val label: String,
  val showBadge: Boolean,
  val context: Context,
  val extra: Any,
  val onClick: Function1<Any?, Unit>,
) : Function5<HomeSectionItemScope, Int, Any?, Composer, Int, Unit> {

  /**
   * Mode 1: extra is the tracker name string.
   */
  constructor(
    rowState: DataState<*>,
    label: String,
    showBadge: Boolean,
    context: Context,
    trackerName: String,
    onItemClick: Function1<Any?, Unit>,
  ) : this(1, rowState, label, showBadge, context, trackerName, onItemClick)

  /**
   * Mode 0: extra is the composable description.
   */
  constructor(
    rowState: DataState<*>,
    showBadge: Boolean,
    context: Context,
    description: Function2<Composer, Int, Unit>,
    label: String,
    onItemClick: Function1<Any?, Unit>,
  ) : this(0, rowState, label, showBadge, context, description, onItemClick)

  override fun invoke(
    scope: HomeSectionItemScope,
    index: Int,
    quest: Any?,
    composer: Composer,
    intValue: Int,
  ) {
    when (kind) {
      0 -> {
        val description = extra as Function2<Composer, Int, Unit>
        val questState = rowState
        val typedQuest = quest as EnrolledQuest?
        val isSingleCard = isCompactWidth(composer) && questState.items.size == 1
        val primaryText = typedQuest?.name
        val primaryCount = typedQuest?.lessons
        val progress = typedQuest?.pageDuration
        val coverUrl = typedQuest?.pageCoverUrl
        val hasChip = !questState.isPresent
        val iconOrUrl = typedQuest?.wordmarkUrl
        val hasImage = typedQuest?.isAudio == true
        val secondaryCount = typedQuest?.completedLessons
        val hasSecondary = typedQuest?.hasMeditations == true

        // The test tag is the id's string form, which becomes "null" when there is no quest.
        val cardModifier = cardItemSurface(
          Modifier,
          isSingleCard,
          null,
          HomeSectionScopeLambda(scope, 0),
          composer,
          6,
          2,
        ).testTag(typedQuest?.id.toString())

        // Click handlers are cached in the composition and rebuilt only when their inputs change
        val overflowChanged = composer.changedInstance(typedQuest) or
          composer.changedInstance(context) or
          composer.changed(description)
        var rememberedOverflow = composer.rememberedValue()
        // Composer.Empty marks a slot that has never been filled, as on the first composition.
        if (overflowChanged || rememberedOverflow === Composer.Empty) {
          rememberedOverflow = ActionDispatcher4(typedQuest, context, description, 5)
          composer.updateRememberedValue(rememberedOverflow)
        }
        val overflowListener = rememberedOverflow as Function0<Unit>

        val toggleChanged = composer.changedInstance(context) or
          composer.changedInstance(typedQuest) or
          composer.changed(label) or
          composer.changed(description)
        var rememberedToggle = composer.rememberedValue()
        if (toggleChanged || rememberedToggle === Composer.Empty) {
          // This listener also depends on label, so a new label rebuilds it even when the quest
          // and context are unchanged.
          rememberedToggle = SwitchableAction(context, typedQuest, label, description, 0)
          composer.updateRememberedValue(rememberedToggle)
        }
        val toggleListener = rememberedToggle as Function0<Unit>

        val cardChanged = composer.changedInstance(typedQuest) or
          composer.changedInstance(context) or
          composer.changed(onClick)
        var rememberedCard = composer.rememberedValue()
        // Keyed on onClick rather than description, so replacing the row's click handler rebuilds
        // only this listener.
        if (cardChanged || rememberedCard === Composer.Empty) {
          rememberedCard = ActionDispatcher4(typedQuest, context, onClick, 6)
          composer.updateRememberedValue(rememberedCard)
        }
        val cardListener = rememberedCard as Function0<Unit>

        EnrolledQuestCard(
          cardModifier,
          primaryText,
          primaryCount,
          progress,
          coverUrl,
          secondaryCount,
          iconOrUrl,
          hasImage,
          hasChip,
          isSingleCard,
          showBadge,
          hasSecondary,
          null,
          overflowListener,
          toggleListener,
          cardListener,
          composer,
          0,
          0,
          4096,
        )
      }

      else -> {
        // This cast matches kind 1 because only the tracker-name constructor sets that kind.
        val trackerName = extra as String
        val typedQuest = quest as MLQuest?
        val dimNonMember = !rowState.isPresent
        val isSingleCard = isCompactWidth(composer) && rowState.items.size == 1
        val overflowChanged = composer.changedInstance(context) or
          composer.changedInstance(typedQuest) or
          composer.changed(trackerName) or
          composer.changed(onClick)
        var rememberedOverflow = composer.rememberedValue()
        // Rebuilt when context, quest, tracker name or onClick changes. SwitchableAction is also
        // used in mode 0, with a different trailing number.
        if (overflowChanged || rememberedOverflow === Composer.Empty) {
          rememberedOverflow = SwitchableAction(context, typedQuest, trackerName, onClick, 3)
          composer.updateRememberedValue(rememberedOverflow)
        }
        val overflowListener = rememberedOverflow as Function0<Unit>

        MLQuestCard(
          scope,
          label,
          typedQuest,
          dimNonMember,
          isSingleCard,
          showBadge,
          overflowListener,
          composer,
          intValue and 0x38e,
        )
      }
    }
  }
}
