/*
 * Packs the arguments for five different composable calls into one two-argument function object,
 * and the constructor used decides which call it makes. invoke reads the stored kind and routes
 * the Composer and changed flags to a matching private method. Kind 0 builds a bordered Material 3
 * button itself: it remembers the button's click handler and takes the colors, border and shape
 * from theme lookups. Kinds 1 to 4 forward the stored values to another composable, passing the
 * stored flags with bit 0 set. The fields second through fifth hold different types per kind, so
 * each method casts them back in the order its constructor stored them.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

import kotlin.jvm.internal.Lambda

class ButtonBlockLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
  /**
   * Selects the branch in invoke. Each constructor fixes it to one value from 0 to 4, and any
   * value other than 0 to 3 reaches RatingBlockButtons.
   */
  @JvmField val kind: Int

  /**
   * Each constructor fills the slots second to fifth and flag differently. A cast in a branch only
   * holds if the object came from that branch's constructor.
   */
  @JvmField val second: Any?

  @JvmField val third: Any?

  @JvmField val fourth: Any?

  @JvmField val fifth: Any?

  @JvmField val flag: Boolean

  /**
   * Holds the changed flags captured from the creating call. Kind 0 shifts them into the Button
   * call, and the other kinds resend them with bit 0 set.
   */
  @JvmField val changedFlags: Int

  constructor(rightButton: MyAppointmentsActionButton, actionClick: Action<MyAppointmentsActionButton>?, dirty: Int, modifier: Modifier, isEnabled: Boolean, buttonLabel: String) : super(2) {
    this.kind = 0
    this.second = rightButton
    this.third = actionClick
    this.changedFlags = dirty
    this.fourth = modifier
    this.flag = isEnabled
    this.fifth = buttonLabel
  }

  constructor(data: Engagement, dispatchBlock: ActionDispatchLambda, onClick: Function0<Unit>, enabled: Boolean, dispatchAction: ActionDispatchLambda, dirty: Int) : super(2) {
    this.kind = 1
    this.second = data
    this.third = dispatchBlock
    this.fourth = onClick
    this.flag = enabled
    this.fifth = dispatchAction
    this.changedFlags = dirty
  }

  constructor(surveyBlockV1: SurveyRatingBlock, nudgeStep: NudgeStep, submitted: Boolean, response: SurveyResponse, onSubmitted: Function1<Int, Unit>, changed: Int) : super(2) {
    this.kind = 2
    this.second = surveyBlockV1
    this.third = nudgeStep
    this.flag = submitted
    this.fourth = response
    this.fifth = onSubmitted
    this.changedFlags = changed
  }

  /**
   * Unlike the other constructors, this one puts the text into fifth and the click handler into
   * second, and RatingBlock reads them back in that layout.
   */
  constructor(text: String, selected: Boolean, onClick: Function0<Unit>, colors: ButtonStyle, modifier: Modifier, changed: Int) : super(2) {
    this.kind = 3
    this.fifth = text
    this.flag = selected
    this.second = onClick
    this.third = colors
    this.fourth = modifier
    this.changedFlags = changed
  }

  constructor(enabled: Boolean, onClick: Function0<Unit>, border: ButtonStyle, colors: Modifier, content: Function2<Composer, Int, Unit>, changed: Int) : super(2) {
    this.kind = 4
    this.flag = enabled
    this.second = onClick
    this.third = border
    this.fourth = colors
    this.fifth = content
    this.changedFlags = changed
  }

  public override operator fun invoke(p1: Any?, p2: Any?): Any? {
    when (this.kind) {
      0 -> return ButtonBlock(p1, p2)
      1 -> return NudgeBlock(p1, p2)
      2 -> return SurveyBlock(p1, p2)
      3 -> return RatingBlock(p1, p2)
      else -> return RatingBlockButtons(p1, p2)
    }
  }

  private fun ButtonBlock(p1: Any?, p2: Any?): Any? {
    val composer = p1 as Composer
    val changed = (p2 as Number).toInt()
    // Skips when the masked changed bits report no change and the composer allows skipping. With
    // changed = 2, 2 and 0xb gives 2, so the body is skipped. With changed = 3, the mask gives 3,
    // so the body runs.
    if (changed and 0xb == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-283297017, changed, -1, "com.amplitude.android.engagement.ui.formfactors.content.ButtonBlockView.<anonymous>.<anonymous> (ButtonBlockView.kt:68)")
      }

      // Zero dp padding on all sides is passed as the button's content padding instead of its
      // default.
      val buttonPadding: PaddingValues = PaddingKt.`PaddingValues-0680j_4`(Dp.`constructor-impl`(0f))

      // Disabled colors fall back to the library defaults (default mask 12)
      val buttonColors: ButtonColors = ButtonDefaults.`buttonColors-ro_MJ88`(DimensionResolver.getButtonColorScheme(composer).containerColor, DimensionResolver.getButtonColorScheme(composer).contentColor, 0L, 0L, composer, ButtonDefaults.`$stable` shl 12, 12)
      // The 2 dp border takes its color from the same color scheme lookup as the button colors
      // above.
      val buttonBorder: BorderStroke = BorderStrokeKt.`BorderStroke-cXLIe8U`(Dp.`constructor-impl`(2f), DimensionResolver.getButtonColorScheme(composer).borderColor)

      // The theme shape is read from a CompositionLocal inside its own replaceable group. The cast
      // assumes that LocalButtonShape provides a ButtonShapes.
      composer.startReplaceableGroup(-828405687)
      if (isTraceInProgress()) {
        traceEventStart(-828405687, 6, -1, "com.amplitude.android.engagement.ui.theme.ButtonTheme.<get-shape> (ButtonTheme.kt:124)")
      }
      val buttonShape: Shape = (composer.consume(ButtonThemeLocals.LocalButtonShape) as ButtonShapes).container
      if (isTraceInProgress()) {
        traceEventEnd()
      }
      composer.endReplaceableGroup()

      val rightButton = this.second as MyAppointmentsActionButton
      val actionClick = this.third as Action<MyAppointmentsActionButton>?
      // The click handler is remembered until the button or its action changes
      val invalid = composer.changed(rightButton) or composer.changed(actionClick)
      // Both changed calls run because `or` does not short-circuit. Each call reads a slot, so
      // skipping the second one with || would shift every later read.
      var onClick = composer.rememberedValue()
      if (invalid || onClick === Composer.Empty) {
        onClick = ButtonActionLambda(rightButton, actionClick, 4)
        composer.updateRememberedValue(onClick)
      }
      val modifier = this.fourth as Modifier
      // The label composable is tracked under a fixed key and shows the label string stored in
      // fifth.
      val content = composableLambda(composer, 1390277367, true, ButtonLabelLambda(this.fifth as String))
      // Moves the caller's bits up one 3-bit slot into the 0x380 range and adds constant bits for
      // the other arguments. For example, changedFlags 0x30 becomes 0x180, and any bits that land
      // outside 0x380 are dropped.
      val flags = changedFlags shl 3 and 0x380 or 0x30c00000
      // The trailing 288 sets bits 5 and 8, which are the elevation and interactionSource
      // positions passed as null, so those two take their defaults.
      ButtonKt.Button(onClick as Function0<*>, modifier, this.flag, buttonShape, buttonColors, null, buttonBorder, buttonPadding, null, content, composer, flags, 288)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    return Unit
  }

  private fun NudgeBlock(p1: Any?, p2: Any?): Any? {
    val composer = p1 as Composer
    // Ignores p2 and sends the stored flags through updateChangedFlags with bit 0 set. In the
    // changed-flags convention, bit 0 asks the callee to run even when its arguments look
    // unchanged.
    NudgeController.NudgeView(this.second as Engagement, this.third as ActionDispatchLambda, this.fourth as Function0<Unit>, this.flag, this.fifth as ActionDispatchLambda, composer, updateChangedFlags(this.changedFlags or 1))
    return Unit
  }

  private fun SurveyBlock(p1: Any?, p2: Any?): Any? {
    val composer = p1 as Composer
    SurveyBlockView.RatingBlockView(this.second as SurveyRatingBlock, this.third as NudgeStep, this.flag, this.fourth as SurveyResponse, this.fifth as Function1<Int, Unit>, composer, updateChangedFlags(this.changedFlags or 1))
    return Unit
  }

  private fun RatingBlock(p1: Any?, p2: Any?): Any? {
    val composer = p1 as Composer
    SurveyRatingButtons.RatingButton(this.fifth as String, this.flag, this.second as Function0<Unit>, this.third as ButtonStyle, this.fourth as Modifier, composer, updateChangedFlags(this.changedFlags or 1))
    return Unit
  }

  private fun RatingBlockButtons(p1: Any?, p2: Any?): Any? {
    val composer = p1 as Composer
    // Reached for kind 4 and for any other kind value. It hands the content stored in fifth to the
    // frame as its body.
    SurveyRatingButtons.RatingButtonFrame(this.flag, this.second as Function0<Unit>, this.third as ButtonStyle, this.fourth as Modifier, this.fifth as Function2<Composer, Int, Unit>, composer, updateChangedFlags(this.changedFlags or 1))
    return Unit
  }
}
