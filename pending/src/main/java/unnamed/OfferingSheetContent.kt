/*
 * One class serves two composable bodies, and the constructor that is used fixes the branch. Both
 * constructors store their arguments in the same untyped fields, and invoke casts them back by
 * branch. Branch 0 draws a heading, the offering covers section and a crossfade on the selected
 * offering, then a confirm button whose click handler is remembered across recompositions. Branch
 * 1 passes every field and the three call arguments to r. The caller must pass a scope, a Composer
 * and an Int of change bits, matching the branch.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.SliderColors
import androidx.compose.material.r
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.obdavex.mva.core.R
import com.obdavex.mva.pathways.domain.model.ProductOffering
import kotlin.ranges.ClosedFloatingPointRange
import androidx.compose.material3.Text

/**
 * Composable body shared by two call sites: branch 0 renders the content of the
 * offering selection bottom sheet, branch 1 forwards to the slider track content.
 */
class OfferingSheetContent : Function3<Any?, Any?, Any?, Any?> {
  /**
   * Set only by the constructors: the first sets 0 and the second sets 1. Every cast in invoke
   * depends on this value.
   */
  val branch: Int
  val horizontalPadding: Float
  val offerings: List<*>
  /**
   * In branch 0 this field holds the selected offering state; in branch 1 it holds the value
   * range. sourceHolder, sheetOrColors and callbackHolder are typed the same way by branch.
   */
  val valueHolder: Any?
  val sourceHolder: Any?
  val sheetOrColors: Any?
  val callbackHolder: Any?
  val onDismiss: () -> Unit
  val flag: Boolean
  public constructor(horizontalPadding: Float, offerings: List<*>, valueHolder: MutableState<ProductOffering?>, sourceHolder: CoroutineContextOwner, sheetOrColors: SheetState, callbackHolder: (ProductOffering) -> Unit, onDismiss: () -> Unit, flag: Boolean) {
    this.branch = 0
    this.horizontalPadding = horizontalPadding
    this.offerings = offerings
    this.valueHolder = valueHolder
    this.sourceHolder = sourceHolder
    this.sheetOrColors = sheetOrColors
    this.callbackHolder = callbackHolder
    this.onDismiss = onDismiss
    this.flag = flag
  }

  /**
   * Its parameter order differs from the first constructor, but each argument is stored in the
   * field of the same name.
   */
  public constructor(valueHolder: ClosedFloatingPointRange<Float>, horizontalPadding: Float, offerings: List<*>, onDismiss: () -> Unit, sourceHolder: MutableInteractionSource, flag: Boolean, sheetOrColors: SliderColors, callbackHolder: State<*>) {
    this.branch = 1
    this.valueHolder = valueHolder
    this.horizontalPadding = horizontalPadding
    this.offerings = offerings
    this.onDismiss = onDismiss
    this.sourceHolder = sourceHolder
    this.flag = flag
    this.sheetOrColors = sheetOrColors
    this.callbackHolder = callbackHolder
  }

  /**
   * p1 is the column or box scope, p2 the Composer and p3 the change-bit Int.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    return when (this.branch) {
      0 -> {
        val valueHolder = this.valueHolder as MutableState<ProductOffering?>
        val sourceHolder = this.sourceHolder as CoroutineContextOwner
        val sheetOrColors = this.sheetOrColors as SheetState
        val callbackHolder = this.callbackHolder as (ProductOffering) -> Unit
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val intValue = p3 as Int
        // The first argument is false only when bits 1 and 16 give exactly 16. For example, p3 =
        // 16 gives false and p3 = 17 gives true; the other case goes to skipToGroupEnd.
        if(composer.shouldExecute((intValue and 17) != 16, intValue and 1)) {
          if(isTraceInProgress()) {
            // Trace events are emitted only while a trace is recording, and they are closed again
            // at the end of the body.
            traceEventStart(-1782211868, intValue, -1,
                "com.obdavex.mva.pathways.presentation.view.widgets.sales.SelectOfferingBottomSheet.<anonymous> (SelectOfferingBottomSheet.kt:110)")
          }

          val center = TextAlign.Companion.`getCenter-e0LSkKk`()
          val theme = MaterialTheme
          val i = 0
          val onSurface = CommonUtils3.getPotent(composer.callComposable { theme.colorScheme }, composer)
          val headline2 = TypographyKt2.getHeadline2(composer.callComposable { theme.typography })
          val selectACollection = composer.callComposable { stringResource(R.string.select_a_collection) }
          val modifier = Modifier.Companion
          val i1 = horizontalPadding
          // Adds horizontalPadding to the left and right with no vertical padding. The same
          // modifier is built again for the button.
          val onSurface1 = padding(modifier, i1, 0.0f, 2, null)
          composer.callComposable { Text(selectACollection, modifier = onSurface1, color = onSurface, textAlign = TextAlign.`box-impl`(center), style = headline2) }
          val selectedOffering = valueHolder.value
          val changed = composer.changed(valueHolder)
          var rememberedValue = composer.rememberedValue()
          // The selection callback is rebuilt only when a different state object arrives or
          // nothing is remembered yet, so offeringCoversSection gets a stable lambda across
          // recompositions.
          if(changed || rememberedValue === Composer.Empty) {
            rememberedValue = StateUpdateLambda3(10, valueHolder)
            composer.updateRememberedValue(rememberedValue)
          }

          offeringCoversSection(selectedOffering, offerings, rememberedValue as (ProductOffering) -> Unit,
              composer, 0)
          val sheetState = sheetOrColors
          // Keyed on the current selection, so the content animates whenever the selected offering
          // changes. The content lambda receives the padding, sourceHolder, sheet state, callback,
          // onDismiss and flag.
          Crossfade(valueHolder.value, null, null, null,
              composer.callComposable { rememberComposableLambda(-1584856432, true, CrossfadeContentLambda(i1, sourceHolder, sheetState, callbackHolder, onDismiss,
                  flag)) }, composer, 24576, 14)
          val large = ButtonSize.LARGE
          val primary = ButtonStyle2.PRIMARY
          val selectThisCollection = composer.callComposable { stringResource(R.string.select_this_collection) }
          val fillMaxWidth = padding(modifier, i1, 0.0f, 2, null)
          val isCompactWidth = ViewExtensionsKt2.isCompactWidth(composer)
          // Full width on compact screens and half width otherwise. For example, a phone gets 1.0
          // and a wider layout gets 0.5.
          val buttonModifier = fillMaxWidth.fillMaxWidth(if(isCompactWidth) 1.0f else 0.5f)
          // Uses or instead of ||, so every changed call runs on each pass. Each call also records
          // its argument in the composition, so stopping early would skip that recording.
          val invalid = composer.changedInstance(sourceHolder) or composer.changed(sheetState) or
              composer.changed(callbackHolder) or composer.changed(valueHolder)
          var rememberedValue2 = composer.rememberedValue()
          if(invalid || rememberedValue2 === Composer.Empty) {
            // The click handler captures the selection state, sourceHolder, sheet state and
            // callback. It is rebuilt whenever any of them changes.
            val onConfirm = DispatchThunk(valueHolder, sourceHolder, sheetState, callbackHolder, 6)
            composer.updateRememberedValue(onConfirm)
            rememberedValue2 = onConfirm
          }

          button(buttonModifier, selectThisCollection,
              null, null, false, large, null, null, primary, null, null, 0, false, null,
              null, rememberedValue2 as () -> Unit, composer, 100859904, 0, 32476)
          if(isTraceInProgress()) {
            traceEventEnd()
          }

        }
        else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      else -> {
        // Branch 1 does no drawing itself: it casts the fields back to the slider types and
        // returns whatever r returns.
        r(valueHolder as ClosedFloatingPointRange<Float>, horizontalPadding,
            offerings, onDismiss,
            sourceHolder as MutableInteractionSource, flag, sheetOrColors as SliderColors,
            callbackHolder as State<*>, p1 as BoxWithConstraintsScope, p2 as Composer,
            p3 as Int)
      }
    }
  }
}
