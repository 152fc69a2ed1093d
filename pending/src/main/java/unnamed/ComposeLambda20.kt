/*
 * A three-argument composable lambda that does one of two jobs, chosen by kind, which each public
 * constructor fixes. Kind 0 draws the All tab's recommendations row inside a lazy list item from
 * an AllTabUiState. Kind 1 is a Modifier.composed body that adds click handling with no visual
 * indication. Both read the change flags passed in p3, may skip their work, and wrap the body in
 * optional trace events.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

class ComposeLambda20 private constructor(
  private val kind: Int,
  private val target: Any?,
  private val enabled: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

  /**
   * Kind 0: target is the tab state, and enabled is forwarded to the row.
   */
  constructor(state: AllTabUiState, enabled: Boolean) : this(0, state, enabled)

  /**
   * Kind 1: target is the click callback, and enabled decides whether the element accepts clicks
   * at all.
   */
  constructor(enabled: Boolean, onClick: Function0<*>) : this(1, onClick, enabled)

  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    return when (kind) {
      0 -> {
        // Recommendations row of the "All" tab
        val state = target as AllTabUiState
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        var changed = p3 as Int
        // When the low bits of the incoming flags are unset, the caller did not say whether the
        // scope changed, so it is compared here: 4 marks changed and 2 marks unchanged.
        if ((changed and 6) == 0) {
          changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // The body is skipped through skipToGroupEnd only when the flags report no change and the
        // composer allows skipping.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
              -83652874,
              changed,
              -1,
              "com.obdavex.mva.meditation.tabs.all.presentation.view.widgets.ScreenContent.<anonymous>.<anonymous>.<anonymous> (AllTabScreen.kt:106)",
            )
          }
          val tab = MeditationTab.ALL
          val horizontalSpacing = getTabSectionHSpacing(composer)
          val columnCount = state.gridSpec.columnCount
          val modifier = with(scope) { Modifier.animateItem() }
          val cardSpacing = getTabSectionCardHSpacing(composer)
          // Row content is shown only once loading has finished.
          val showContent = !state.loadingState.isLoading
          val data = state.getData(HomeSection.RECOMMENDATIONS)
          MeditationRow(
            "meditations",
            horizontalSpacing,
            columnCount,
            cardSpacing,
            modifier,
            tab,
            showContent,
            enabled,
            0, // num
            data,
            composer,
            196614,
            256,
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      else -> {
        // Clickable without ripple, built inside Modifier.composed
        val onClick = target as Function0<*>
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        val changed = ComposerHelpers.startComposedGroup(948349229, composer, modifier, p3 as Int, "\$this\$composed")
        if (isTraceInProgress()) {
          traceEventStart(
            948349229,
            changed,
            -1,
            "com.obdavex.uicomponents.compose.extensions.noRippleClickable.<anonymous> (Modifiers.kt:94)",
          )
        }
        // The interaction source is remembered so that the same instance survives recompositions;
        // it is created only when the slot is still Empty, which happens on first composition.
        var rememberedSource = composer.rememberedValue()
        if (rememberedSource === Composer.Empty) {
          rememberedSource = MutableInteractionSource()
          composer.updateRememberedValue(rememberedSource)
        }
        val interactionSource = rememberedSource as MutableInteractionSource
        val onClickChanged = composer.changed(onClick)
        var rememberedCallback = composer.rememberedValue()
        // The wrapper callback is rebuilt whenever onClick differs from the previous composition,
        // so a new lambda from the caller is not hidden behind a stale remembered one.
        if (onClickChanged || rememberedCallback === Composer.Empty) {
          rememberedCallback = CallbackLambda(onClick, 9)
          composer.updateRememberedValue(rememberedCallback)
        }
        @Suppress("UNCHECKED_CAST")
        val function = rememberedCallback as () -> Unit
        val result = modifier.clickable(
          interactionSource = interactionSource,
          indication = null,
          enabled = enabled,
          onClick = function,
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
        // Closes the group opened by startComposedGroup; the two calls must stay paired or the
        // composer's group structure breaks.
        composer.endReplaceGroup()
        result
      }
    }
  }
}
