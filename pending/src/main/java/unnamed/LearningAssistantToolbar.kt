/*
 * Draws a restartable toolbar with a back action, a title and an optional delete action. It turns
 * the caller's changed value into per-argument dirty bits. It runs the body only when something
 * changed or a rerun is forced, and skips the group otherwise. After either path, a non-null
 * restart scope receives ToolbarRestartLambda with the original changed value, so the toolbar can
 * be recomposed on its own with the same arguments.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

fun LearningAssistantToolbar(
  onBackClick: Function0<Unit>,
  showDelete: Boolean,
  onDeleteClick: Function0<Unit>,
  title: String,
  modifier: Modifier?,
  content: Function0<Unit>?,
  composer: Composer,
  changed: Int
) {
  val restartComposer = composer.startRestartGroup(-649237735)
  var dirty: Int
  // Each argument owns a 3-bit slot. When the caller left a slot zero, the composer is asked and
  // writes 4 for changed or 2 for same. For example, a new onBackClick instance with changed = 0
  // gives dirty = 4.
  if (changed and 6 == 0) {
    dirty = (if (restartComposer.changedInstance(onBackClick)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if (changed and 48 == 0) {
    dirty = dirty or if (restartComposer.changed(showDelete)) 32 else 16
  }
  if (changed and 384 == 0) {
    dirty = dirty or if (restartComposer.changedInstance(onDeleteClick)) 256 else 128
  }
  if (changed and 3072 == 0) {
    dirty = dirty or if (restartComposer.changed(title)) 2048 else 1024
  }
  // modifier and content are always treated as defaulted
  dirty = dirty or 0x1b6000
  val titleClick: Function0<*>?
  val modifier1: Modifier?
  if (restartComposer.shouldExecute(0x92493 and dirty != 599186, dirty and 1)) {
    val companion: Modifier = Modifier
    // This value is remembered with no keys, so one TitleClickLambda stays at this call site and
    // is passed into the title lambda.
    var remembered = restartComposer.rememberedValue()
    if (remembered === Composer.Empty) {
      remembered = TitleClickLambda(5)
      restartComposer.updateRememberedValue(remembered)
    }
    titleClick = remembered as Function0<*>
    if (isTraceInProgress()) {
      traceEventStart(-649237735, dirty, -1, "com.example.app.eve.presentation.sharedcomponents.LearningAssistantToolbar (LearningAssistantToolbar.kt:33)")
    }
    val mode = OverflowMode.UP
    val colors: Long = restartComposer.callComposable { MaterialTheme.colorScheme }.`getSurface-0d7_KjU`()
    // The title and action slots are composable lambdas with fixed keys. The title lambda captures
    // the remembered click handler and the title, and the action lambda captures showDelete and
    // onDeleteClick.
    val strokeCap: ComposableLambda = restartComposer.callComposable { rememberComposableLambda(-1222238995, true, ToolbarTitleLambda(titleClick, title)) }
    val icon: ComposableLambda = restartComposer.callComposable { rememberComposableLambda(-155492627, true, ToolbarActionLambda(2, showDelete, onDeleteClick)) }
    // The back handler is rebuilt only when onBackClick changed
    val backClickChanged = dirty and 0xe == 4
    var onNavigation = restartComposer.rememberedValue()
    if (backClickChanged || onNavigation === Composer.Empty) {
      onNavigation = BackClickLambda(onBackClick, 11)
      restartComposer.updateRememberedValue(onNavigation)
    }
    // `dirty shr 12 and 0xe` moves the modifier slot bits down into the first argument's slot. For
    // example, the forced 0x6000 becomes 6.
    Toolbars.ToolbarV2(companion, null, mode, false, false, 0L, 0L, strokeCap, colors, null, icon, onNavigation as Function1<*, *>, restartComposer, dirty shr 12 and 0xe or 0xc00180, 6, 634)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    modifier1 = companion
  } else {
    restartComposer.skipToGroupEnd()
    // When the body is skipped, the restart lambda receives the caller's own modifier and content.
    modifier1 = modifier
    titleClick = content
  }
  val endRestartGroup: ScopeUpdateScope? = restartComposer.endRestartGroup()
  if (endRestartGroup != null) {
    endRestartGroup.updateScope(ToolbarRestartLambda(onBackClick, showDelete, onDeleteClick, title, modifier1, titleClick, changed))
  }
}
