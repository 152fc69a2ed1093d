/*
 * Holds the captured arguments for four unrelated two-argument callbacks in one class, and a kind
 * set by each constructor picks which one runs. Kinds 0 to 2 are composable bodies called with a
 * Composer and changed flags. Kind 0 forwards to ChipKt.g, kind 1 renders the recommendations
 * content, and kind 2 can emit a full-width row holding one action button. Kind 3 is called with a
 * pointer change and an offset instead, and forwards to TextFieldSelectionState.g. The generic
 * fields first to fourth and flag mean different things per kind, so each branch casts them back
 * in its constructor's order.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.ChipColors
import androidx.compose.material.ChipKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

import kotlin.jvm.internal.Ref
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.layout.fillMaxWidth

class ScreenContentLambda8 : Function2<Any?, Any?, Any?> {
  /**
   * Chooses the branch in invoke. The constructor for kind 2 is declared after the one for kind 3,
   * and any value other than 0 to 2 reaches selectionContent.
   */
  @JvmField val kind: Int

  @JvmField val first: Any?

  @JvmField val second: Any?

  @JvmField val third: Any?

  @JvmField val fourth: Any?

  @JvmField val flag: Boolean

  constructor(e: State<*>, initialSelection: Function2<*, *, *>, deleteMissionViewModel: ChipColors, showAll: Boolean, exitReason: Function3<*, *, *, *>) {
    this.kind = 0
    this.first = e
    this.second = initialSelection
    this.third = deleteMissionViewModel
    this.flag = showAll
    this.fourth = exitReason
  }

  constructor(state: RecommendationsUiState, hasUserDetails: Boolean, onWrapperCombinationSelected: Function0<Unit>, onCountrySelected: Function0<Unit>, toastHandler: Function0<Unit>) {
    this.kind = 1
    this.first = state
    this.flag = hasUserDetails
    this.second = onWrapperCombinationSelected
    this.third = onCountrySelected
    this.fourth = toastHandler
  }

  constructor(minHeightPx: Ref.LongRef, focusRequester: TextFieldSelectionState, singleLine: Handle, fontSize: Ref.LongRef, showPlatformMagnifiers: Boolean) {
    this.kind = 3
    this.first = minHeightPx
    this.second = focusRequester
    this.third = singleLine
    this.fourth = fontSize
    this.flag = showPlatformMagnifiers
  }

  constructor(showPlatformMagnifiers: Boolean, singleLine: RowScopeInstance, focusRequester: NetworkDetailUiState, onRefresh: Function0<Unit>, onTryAgain: Function0<Unit>) {
    this.kind = 2
    this.flag = showPlatformMagnifiers
    this.first = singleLine
    this.second = focusRequester
    this.third = onRefresh
    this.fourth = onTryAgain
  }

  public override operator fun invoke(p1: Any?, p2: Any?): Any? {
    when (this.kind) {
      0 -> {
        return this.chipContent(p1, p2)
      }
      1 -> {
        return this.eveContent(p1, p2)
      }
      2 -> {
        return this.networkContent(p1, p2)
      }
      else -> {
        return this.selectionContent(p1, p2)
      }
    }
  }

  private fun chipContent(p1: Any?, p2: Any?): Any? {
    // Casts p2 to Int, so the caller must pass changed flags here, and the callee's result is
    // returned as is.
    return ChipKt.g(this.first as State<*>, this.second as Function2<*, *, *>, this.third as ChipColors, this.flag, this.fourth as Function3<*, *, *, *>, p1 as Composer, p2 as Int)
  }

  private fun eveContent(p1: Any?, p2: Any?): Any? {
    val state = this.first as RecommendationsUiState
    val onFirst = this.second as Function0<Unit>
    val onSecond = this.third as Function0<Unit>
    val onThird = this.fourth as Function0<Unit>
    val composer = p1 as Composer
    val changed = p2 as Int
    // Runs unless the two low bits equal 2, which means unchanged, and bit 0 can force a run. For
    // example, changed = 2 skips and changed = 3 runs.
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(620611375, changed, -1, "com.example.app.eve.presentation.recommendation.EveMyRecommendationsScreen.<anonymous> (EveMyRecommendationsScreen.kt:102)")
      }
      // Passes 0 for both trailing flag arguments, which leaves the change state of every argument
      // for the callee to work out.
      RecommendationsScreen.Content(state, this.flag, onFirst, onSecond, onThird, composer, 0, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  private fun networkContent(p1: Any?, p2: Any?): Any? {
    val state = this.second as NetworkDetailUiState
    val onRefresh = this.third as Function0<Unit>
    val onTryAgain = this.fourth as Function0<Unit>
    val composer = p1 as Composer
    val changed = p2 as Int
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(-2007960783, changed, -1, "com.example.connections.features.community.networks.networkdetails.screens.NetworkDetailRestrictedScreen.<anonymous>.<anonymous> (NetworkDetailRestrictedScreen.kt:83)")
      }
      // flag picks the branch, and each branch opens a replace group with its own key. Switching
      // flag therefore replaces the group's content instead of reusing slots from the other
      // branch, and the empty group keeps that structure when nothing is shown.
      if (this.flag) {
        composer.startReplaceGroup(1144889341)
        val companion: Modifier = Modifier
        // Full-width row holding the action button
        val rowModifier = companion.fillMaxWidth()
        val policy: MeasurePolicy = composer.callComposable { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
        val hashCode = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(rowModifier)
        val nodeCompanion = ComposeUiNode.Companion
        val constructor = nodeCompanion.Constructor
        if (composer.applier == null) {
          invalidApplier()
        }
        // Emits the row layout node by hand. A new node is created while inserting; otherwise the
        // current one is reused. The policy, locals, key hash and modifier are then written
        // through the Updater, and everything emitted before endNode becomes a child of the row.
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        val updater = Updater.`constructor-impl`(composer)
        ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
        Updater.`set-impl`(updater, materialized, ComposeHelpers.setCompositeKeyHash(nodeCompanion, updater, hashCode, updater))
        // The Kotlin default masks decide which sides are given. Mask 2 keeps only the horizontal
        // space28, and mask 13 (binary 1101) leaves only the top buttonTopPadding explicit.
        val buttonModifier = PaddingKt.`padding-qDBjuR0$default`(PaddingKt.`padding-VpY3zN4$default`(companion.fillMaxWidth(), Dimens.space28, 0.0f, 2, null), 0.0f, Dimens.buttonTopPadding, 0.0f, 0.0f, 13, null)
        val size = ButtonSize.LARGE
        // canJoinNetwork decides the icon here and also, below, which string and group key are
        // used. When it is false, the button has no icon.
        val icon: Int? = if (state.canJoinNetwork()) com.obdavex.mva.core.R.drawable.ic_lock_upsales_black_13 else null
        val variant = ButtonVariant.PRIMARY
        val groupKey: Int
        val labelRes: Int
        if (state.canJoinNetwork()) {
          groupKey = -939012129
          labelRes = 2132017884
        } else {
          groupKey = -938892252
          labelRes = 2132017312
        }
        // Each label choice is read under its own group key, so the two resource lookups sit in
        // separate groups.
        val label = ComposeHelpers.groupedStringResource(composer, groupKey, labelRes, composer, 0)
        // All three changed calls run because `or` does not short-circuit. A change to the state
        // instance or to either callback rebuilds the click handler.
        val invalid = composer.changedInstance(state) or composer.changed(onRefresh) or composer.changed(onTryAgain)
        var onClick = composer.rememberedValue()
        if (invalid || onClick === Composer.Empty) {
          onClick = NetworkButtonClickLambda(state, onRefresh, onTryAgain, 25)
          composer.updateRememberedValue(onClick)
        }
        ButtonComponents.button(buttonModifier, label, null, null, false, size, null, null, variant, icon, null, 0, false, null, null, onClick as Function0<*>, composer, 100859904, 0, 31964)
        // Closes the row node after the button, then the replace group, in the reverse of the
        // order they were opened.
        composer.endNode()
        composer.endReplaceGroup()
      } else {
        composer.startReplaceGroup(1146176771)
        composer.endReplaceGroup()
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  /**
   * Here invoke's arguments are a PointerInputChange and an Offset rather than a Composer and
   * flags. This kind therefore serves as a pointer callback and returns whatever
   * TextFieldSelectionState.g returns.
   */
  private fun selectionContent(p1: Any?, p2: Any?): Any? {
    return TextFieldSelectionState.g(this.first as Ref.LongRef, this.second as TextFieldSelectionState, this.third as Handle, this.fourth as Ref.LongRef, this.flag, p1 as PointerInputChange, p2 as Offset)
  }
}
