/*
 * Composable lambda body for a padded content slot. It emits a full-size Box padded by the
 * incoming PaddingValues and, inside it, a NavHost centered horizontally at widthFraction of the
 * width. The navigation graph builder is a ScreenContentLambda15 that holds the state holder, the
 * nav controller and every callback. It is remembered and rebuilt only when one of these changes.
 * When the change bits say the padding is unchanged and skipping is allowed, the whole body is
 * skipped.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHostKt
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.invalidApplier

class QuizNavHostContent(
    val navController: NavHostController,
    val startDestination: String,
    val widthFraction: Float,
    val topPadding: Float,
    val stateHolder: EveQuizUIState,
    val onDismiss: () -> Unit,
    val onResult: (Any?) -> Unit,
    val onSkip: () -> Unit,
    val onFinish: () -> Unit,
    val onBackClick: () -> Unit,
    val onSubmit: () -> Unit,
    val onNext: () -> Unit,
    val onRestart: () -> Unit,
    val onRoute: (Any?) -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits under mask 6 hold the padding's change state; when the caller left them unset, the
        // composer is asked, and 4 (changed) or 2 (same) is recorded.
        if (dirty and 6 == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        // The body runs unless the masked bits equal 18; for example, changed 0 with equal padding
        // gives dirty 2, and 2 and 0x13 is 2, so the body still runs.
        if (composer.shouldExecute(dirty and 0x13 != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1428221524, dirty, -1,
                    "com.obdavex.mva.eve.presentation.assistant.screens.QuizContentContainer.<anonymous> (QuizContentContainer.kt:139)"
                )
            }
            val companion: Modifier.Companion = Modifier
            val modifier = companion.fillMaxSize().padding(paddingValues)
            val alignment = Alignment.Companion
            // Box content is placed top-start, and min constraints are not propagated to children.
            val policy = maybeCachedBoxMeasurePolicy(alignment.TopStart, false)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a new layout node is created; on recomposition the existing node
            // is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater.`constructor-impl`(composer)
            // The measure policy, composition locals, composite key hash and materialized modifier
            // are written to the node before its children are emitted.
            LayoutNodeUpdates.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
            Updater.`set-impl`(
                updater,
                materialized,
                LayoutNodeUpdates.setCompositeKeyHash(nodeCompanion, updater, hashCode, updater)
            )
            // align is only available in BoxScope; the NavHost fills widthFraction of the width,
            // is centered, and gets topPadding dp on both left and right.
            val contentModifier = with(BoxScopeInstance) {
                companion.fillMaxWidth(widthFraction).align(alignment.Center)
            }.padding(horizontal = Dp(topPadding))

            // Uses non-short-circuit or, so every changed check runs on each composition and the
            // composer's slots stay in the same order.
            val invalid = composer.changedInstance(stateHolder) or
                composer.changed(onDismiss) or
                composer.changedInstance(navController) or
                composer.changed(onResult) or
                composer.changed(onSkip) or
                composer.changed(onFinish) or
                composer.changed(onBackClick) or
                composer.changed(onSubmit) or
                composer.changed(onNext) or
                composer.changed(onRestart) or
                composer.changed(onRoute)
            var builder = composer.rememberedValue()
            // Composer.Empty means nothing was remembered yet, so the first composition always
            // builds the graph lambda.
            if (invalid || builder === Composer.Empty) {
                builder = ScreenContentLambda15(
                    stateHolder, onDismiss, navController, onResult, onSkip, onFinish,
                    onBackClick, onSubmit, onNext, onRestart, onRoute
                )
                composer.updateRememberedValue(builder)
            }
            NavHostKt.NavHost(
                navController, startDestination, contentModifier, null, null, null, null, null, null, null,
                builder as Function1<NavGraphBuilder, Unit>, composer, 0, 0, 1016
            )
            // Closes the Box node opened with startReusableNode.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previous node tree and the remembered builder.
            composer.skipToGroupEnd()
        }
    }
}
