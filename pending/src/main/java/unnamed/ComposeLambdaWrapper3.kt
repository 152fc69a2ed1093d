/*
 * Holds two flags, two untyped arguments, the changed bits and a kind number, and calls one
 * composable on each recompose. The kind number selects which composable is called. Each secondary
 * constructor stores its typed arguments in the slots that its branch in invoke later casts back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.obdavex.mva.today.domain.model.FeatureBannerModel

// Recompose callback that re-invokes one of several composables with its captured arguments
internal class ComposeLambdaWrapper3(
  private val firstFlag: Boolean,
  private val secondFlag: Boolean,
  private val firstArg: Any?,
  private val secondArg: Any?,
  private val changed: Int,
  private val kind: Int,
) : (Composer, Int) -> Unit {

  /**
   * Stores kind 0. Kinds 4 to 6 have no secondary constructor and can only be reached through the
   * primary one.
   */
  constructor(
    member: ChatMember,
    firstFlag: Boolean,
    secondFlag: Boolean,
    handle: (ChatMember) -> Unit,
    changed: Int,
  ) : this(firstFlag, secondFlag, member, handle, changed, 0)

  constructor(
    firstFlag: Boolean,
    secondFlag: Boolean,
    onDismiss: () -> Unit,
    onApplyClicked: (Int) -> Unit,
    changed: Int,
  ) : this(firstFlag, secondFlag, onDismiss, onApplyClicked, changed, 1)

  /**
   * The modifier goes into the first argument slot and the click handler into the second, which
   * matches the casts for kind 2.
   */
  constructor(
    firstFlag: Boolean,
    modifier: Modifier,
    secondFlag: Boolean,
    onClick: () -> Unit,
    changed: Int,
  ) : this(firstFlag, secondFlag, modifier, onClick, changed, 2)

  /**
   * Kind 3 takes two arguments in an order that differs from kind 2: the text first, then the
   * modifier.
   */
  constructor(
    text: String,
    modifier: Modifier,
    firstFlag: Boolean,
    secondFlag: Boolean,
    changed: Int,
  ) : this(firstFlag, secondFlag, text, modifier, changed, 3)

  override fun invoke(composer: Composer, force: Int) {
    // Bit 1 is always ORed into the stored changed value, and the force argument is not used.
    val updatedFlags = updateChangedFlags(changed or 1)
    // Each cast assumes the slots match the kind. A mismatch throws ClassCastException, and any
    // kind above 5 falls through to StreakDayCell.
    when (kind) {
      0 -> ChatUserListItem(firstArg as ChatMember, firstFlag, secondFlag, secondArg as (ChatMember) -> Unit, composer, updatedFlags)
      1 -> ChooseLearningModeBottomSheet(firstFlag, secondFlag, firstArg as () -> Unit, secondArg as (Int) -> Unit, composer, updatedFlags)
      2 -> AudioHeader(firstFlag, firstArg as Modifier, secondFlag, secondArg as () -> Unit, composer, updatedFlags)
      3 -> EveCardProgramCover(firstArg as String, secondArg as Modifier, firstFlag, secondFlag, composer, updatedFlags)
      4 -> BannerCard(firstFlag, secondFlag, firstArg as FeatureBannerModel, secondArg as () -> Unit, composer, updatedFlags)
      5 -> SetReminderBottomSheet(firstFlag, secondFlag, firstArg as ClickHandler5, secondArg as () -> Unit, composer, updatedFlags)
      else -> StreakDayCell(firstFlag, secondFlag, firstArg as String, secondArg as String, composer, updatedFlags)
    }
  }
}
