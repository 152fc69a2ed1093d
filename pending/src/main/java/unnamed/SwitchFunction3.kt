/*
 * Packs four captured values and a case number into one three-argument function, so a single class
 * can stand in for several composable lambdas. invoke picks a branch by caseId and casts the
 * stored values back to their types. It reads the three arguments as a receiver or parameter, the
 * Composer and an Int of change flags. Cases 0 and 2 test those flags and skip work when nothing
 * changed; otherwise they emit content between trace markers. Case 1 and the fallback pass
 * everything on to library functions, and every cast holds only if the constructor got the types
 * its case expects.
 */
package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

class SwitchFunction3 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 falls to the last branch.
     */
    val caseId: Int
    /**
     * What these four fields hold depends on caseId; in case 2, stateA is the add-click callback
     * and callback is the edit-click callback.
     */
    val stateA: Any?
    val stateB: Any?
    val stateC: Any?
    val callback: Any?

    constructor(stateA: Any?, stateB: Any?, stateC: Any?, callback: Any?, caseId: Int) {
        this.caseId = caseId
        this.stateA = stateA
        this.stateB = stateB
        this.stateC = stateC
        this.callback = callback
    }

    /**
     * Builds only case 2 and moves parameters into different fields so that invoke's case 2 reads
     * them back correctly: callback goes to stateA, stateB to callback, stateC to stateB and
     * stateD to stateC.
     */
    constructor(
        callback: kotlin.Function1<androidx.compose.foundation.layout.PaddingValues, kotlin.Unit>,
        stateB: kotlin.Function0<kotlin.Unit>,
        stateC: androidx.compose.runtime.MutableState<kotlin.Boolean>,
        stateD: androidx.activity.compose.ManagedActivityResultLauncher<*, *>,
    ) {
        this.caseId = 2
        this.stateA = callback
        this.callback = stateB
        this.stateB = stateC
        this.stateC = stateD
    }

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseId) {
        0 -> {
            val state1 = stateA as AllTabUiState
            val style = stateB as ContentStyle
            val viewModel = stateC as TargetsViewModel
            val onCategoriesClick = callback as kotlin.Function0<kotlin.Unit>
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            var changedFlags = p3 as Int
            // When bits 1 and 2 of the flags are clear, the caller said nothing about the scope,
            // so the composer is asked and the code adds 4 if the scope changed, else 2.
            if ((changedFlags and 6) == 0) {
                changedFlags = changedFlags or if (composer.changed(scope)) 4 else 2
            }
            // Worked numbers: flags 18 mask to 18, so the first argument is false and, with bit 0
            // clear, the body may be skipped; flags 2 mask to 2, so the body runs.
            if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1203434959,
                        changedFlags,
                        -1,
                        "com.obdavex.mva.meditation.tabs.all.presentation.view.widgets.ScreenContent.<anonymous>.<anonymous>.<anonymous> (AllTabScreen.kt:121)",
                    )
                }
                // The sections passed come from visibleSections with a selector that maps a
                // TabItem to its section and any other item to null.
                unnamed.TargetsUpsellSection(
                    modifier = with(scope) { Modifier.animateItem() },
                    sections = state1.visibleSections(
                        { (it as? TabItem)?.section },
                    ),
                    style = style,
                    viewModel = viewModel,
                    state = state1,
                    onCategoriesClick = onCategoriesClick,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping leaves this group's earlier output in place instead of recomposing it.
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Hands all four fields and the three arguments, in this order, to the library function
        // without any checks here.
        1 -> androidx.compose.foundation.lazy.layout.a(
            stateA as LazyLayoutPrefetchState,
            stateB as Modifier,
            stateC as LazyLayoutMeasurePolicy,
            callback as State<*>,
            p1 as SaveableStateHolder,
            p2 as Composer,
            p3 as Int,
        )
        2 -> {
            val onAddClick = stateA as kotlin.Function1<PaddingValues, Unit>
            val onEditClick = callback as kotlin.Function0<Unit>
            val showDeleteConfirmationDialog = stateB as MutableState<Boolean>
            val deleteAccountLauncher = stateC as ManagedActivityResultLauncher<*, *>
            val contentPadding = p1 as PaddingValues
            val composer = p2 as Composer
            var changedFlags = p3 as Int
            // Same flag check as case 0, keyed on the content padding instead of the item scope.
            if ((changedFlags and 6) == 0) {
                changedFlags = changedFlags or if (composer.changed(contentPadding)) 4 else 2
            }
            if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2025998867,
                        changedFlags,
                        -1,
                        "com.obdavex.mva.ui.compose.notification.ui.NotificationPermissionScreen.<anonymous> (NotificationPermissionScreen.kt:77)",
                    )
                }
                val modifier = Modifier.padding(contentPadding)
                val addClickChanged = composer.changed(onAddClick)
                // Remembered slots are read in a fixed order; the add handler is rebuilt only when
                // onAddClick changed or the slot is still empty on first composition.
                var addClick = composer.rememberedValue()
                if (addClickChanged || addClick === Composer.Empty) {
                    addClick = unnamed.CallbackAdapter2(onAddClick, 4)
                    composer.updateRememberedValue(addClick)
                }
                // Uses or rather than || so both changed calls always run and the composer's
                // comparison slots stay in step.
                val deleteClickChanged = composer.changed(showDeleteConfirmationDialog) or composer.changed(onEditClick)
                var deleteClick = composer.rememberedValue()
                if (deleteClickChanged || deleteClick === Composer.Empty) {
                    deleteClick = unnamed.ActionDispatcher2(onEditClick, showDeleteConfirmationDialog, 26)
                    composer.updateRememberedValue(deleteClick)
                }
                unnamed.ContentWidget(
                    modifier = modifier,
                    onAddClick = addClick as kotlin.Function1<Any?, Unit>,
                    onEditClick = onEditClick,
                    onDeleteClick = deleteClick as kotlin.Function1<Any?, Unit>,
                    composer,
                    0,
                )
                // Each branch opens a replace group with its own key, so the dialog's remembered
                // handlers do not share slots with the empty branch when the flag flips.
                if (showDeleteConfirmationDialog.value) {
                    composer.startReplaceGroup(643616431)
                    val dismissChanged = composer.changed(showDeleteConfirmationDialog)
                    var dismiss = composer.rememberedValue()
                    if (dismissChanged || dismiss === Composer.Empty) {
                        dismiss = unnamed.ToggleAction(10, showDeleteConfirmationDialog)
                        composer.updateRememberedValue(dismiss)
                    }
                    // The confirm handler captures both the launcher instance and the flag, so a
                    // change to either rebuilds it.
                    val confirmChanged = composer.changed(showDeleteConfirmationDialog) or
                        composer.changedInstance(deleteAccountLauncher)
                    var confirm = composer.rememberedValue()
                    if (confirmChanged || confirm === Composer.Empty) {
                        confirm = unnamed.ActionDispatcher(
                            deleteAccountLauncher,
                            showDeleteConfirmationDialog,
                            0,
                        )
                        composer.updateRememberedValue(confirm)
                    }
                    unnamed.AlertDialogResId(
                        title = null,
                        onDismissRequest = dismiss as kotlin.Function0<Unit>,
                        onConfirmButtonClick = confirm as kotlin.Function0<Unit>,
                        body = 2132019267,
                        confirmButton = 2132019762,
                        dismissButton = 2132017942,
                        bodyMessage = 2132019261,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        14183424,
                        0,
                        16161,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(644251125)
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> androidx.compose.foundation.text.b(
            stateA as Brush,
            stateB as LegacyTextFieldState,
            stateC as TextFieldValue,
            callback as OffsetMapping,
            p1 as Modifier,
            p2 as Composer,
            p3 as Int,
        )
    }
}
