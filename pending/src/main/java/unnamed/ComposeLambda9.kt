/*
 * A single Function3 class runs one of three composable bodies, chosen by the kind each
 * constructor sets. Kind 0 passes its stored values, plus the incoming Modifier, Composer and
 * flags, on to ClickableKt.e. Kind 1 builds a column holding a focusable text field, then a row
 * with a length counter and two buttons, and it reads and writes the shared
 * MutableState<TextFieldValue>. Kind 2 draws one sheet item per list entry, each with its own
 * remembered click lambda. All captured values sit in untyped shared fields, so each constructor
 * and its branch in invoke must agree on which field holds what.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusRequesterModifierKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width

class ComposeLambda9 : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind 1 lambda. The text field's value lives in state, which the setter, the
     * keyboard action and the rename click lambda all capture.
     */
    constructor(
        requester: FocusRequester,
        controller: SoftwareKeyboardController?,
        enabled: Boolean,
        onAction: Function2<*, *, *>,
        text: String,
        state: MutableState<TextFieldValue>,
        onClick: Function0<*>,
    ) {
        this.kind = 1
        this.requester = requester
        this.controller = controller
        this.enabled = enabled
        this.onAction = onAction
        this.text = text
        this.state = state
        this.onClick = onClick
    }

    /**
     * Builds the kind 0 lambda. The role goes into controller and the String requester into
     * requester, and branch 0 casts them back from those same fields.
     */
    constructor(
        enabled: Boolean,
        text: String,
        role: Role?,
        onClick: Function0<*>,
        onAction: Function0<*>,
        state: Function0<*>?,
        requester: String
    ) {
        this.kind = 0
        this.enabled = enabled
        this.text = text
        this.controller = role
        this.requester = requester
        this.onClick = onClick
        this.onAction = onAction
        this.state = state
    }

    /**
     * Builds the kind 2 lambda. The items go into text, owner into requester, sheetState into
     * controller, context into onClick and itemKind into state, and the else branch reads them
     * back by this same mapping.
     */
    constructor(
        items: List<SheetItem>,
        owner: at3,
        sheetState: SheetState,
        context: Context,
        enabled: Boolean,
        onAction: Function1<*, *>,
        itemKind: SheetItemKind?
    ) {
        this.kind = 2
        this.text = items
        this.requester = owner
        this.controller = sheetState
        this.onClick = context
        this.enabled = enabled
        this.onAction = onAction
        this.state = itemKind
    }

    /**
     * p1 is the receiver (a Modifier for kind 0, a ColumnScope otherwise), p2 is the Composer and
     * p3 is the changed flags as an Int. A value of the wrong type fails with ClassCastException
     * at these casts.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val text = this.text as String
                val role = this.controller as Role?
                val requester = this.requester as String
                val enabled = this.enabled
                @Suppress("UNCHECKED_CAST")
                val onClick = this.onClick as Function0<Unit>
                @Suppress("UNCHECKED_CAST")
                val onAction = this.onAction as Function0<Unit>
                @Suppress("UNCHECKED_CAST")
                val state = this.state as Function0<Unit>?

                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = p3 as Int

                // This branch returns whatever ClickableKt.e returns, while the other two branches
                // return Unit.
                return ClickableKt.e(
                    enabled,
                    text,
                    role,
                    requester,
                    onClick,
                    onAction,
                    state,
                    modifier,
                    composer,
                    changed
                )
            }

            1 -> {
                val focusRequester = this.requester as FocusRequester
                val controller = this.controller as SoftwareKeyboardController?
                val enabled = this.enabled

                val onAction = this.onAction as Function2<*, *, *>

                val text = this.text as String

                @Suppress("UNCHECKED_CAST")
                val state = this.state as MutableState<TextFieldValue>

                @Suppress("UNCHECKED_CAST")
                val onClick = this.onClick as Function0<Unit>

                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int

                // The body runs only when composer.shouldExecute allows it for these flags.
                // Otherwise skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1589629510,
                            changed,
                            -1,
                            "com.example.app.eve.presentation.chat.RenameThreadDialog.<anonymous>.<anonymous> (RenameThreadDialog.kt:101)"
                        )
                    }

                    // The outer column fills the width with dialog padding, stacks its children
                    // from the top and aligns them to the start.
                    val columnModifier = (Modifier.Companion_2.fillMaxWidth()).padding(Dimens.dialogPadding)
                    val columnVerticalArrangement = Arrangement.INSTANCE.getTop()
                    val columnHorizontalAlignment = Alignment.Companion_2.getStart()
                    val columnPolicy = composer.callComposable { columnMeasurePolicy(columnVerticalArrangement, columnHorizontalAlignment) }
                    val hashCodeResult =
                        java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val columnLocalMap = composer.getCurrentCompositionLocalMap()
                    val materializedColumnModifier = composer.materialize(columnModifier)
                    val companion = ComposeUiNode.Companion_2

                    val updaterFactory = companion.getConstructor()
                    // invalidApplier is called when no applier is attached, before any node is
                    // started.
                    if (composer.getApplier() == null) {
                        invalidApplier()
                    }
                    // When inserting, a new node is created from the constructor factory. On
                    // recomposition the existing node is reused instead.
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(updaterFactory)
                    } else {
                        composer.useNode()
                    }

                    // The measure policy and composition locals are set first, then the
                    // materialized modifier, all through the same updater.
                    val columnComposer = Updater.constructor_impl(composer)
                    ComposeHelpersKt.setNodeMeasurePolicyAndLocals(
                        companion,
                        columnComposer,
                        columnPolicy,
                        columnComposer,
                        columnLocalMap
                    )
                    Updater.set_impl_2(
                        columnComposer,
                        materializedColumnModifier,
                        ComposeHelpersKt.setKeyAndGetModifier(
                            companion,
                            columnComposer,
                            hashCodeResult,
                            columnComposer
                        )
                    )

                    val column = ColumnScopeInstance.INSTANCE
                    // The value is read during composition. Because state is a MutableState, a
                    // write through the setter below leads to a fresh read on the next pass.
                    val textFieldValue = (state.value)
                    // Tying the field to the focus requester lets whoever holds that requester
                    // move focus into it.
                    val focusRequesterModifier = FocusRequesterModifierKt.focusRequester(
                        Modifier.Companion_2.fillMaxWidth(),
                        focusRequester
                    )

                    val outlinedTextFieldDefaults = OutlinedTextFieldDefaults.INSTANCE
                    // The two transparent colors, the getPotent color and the two border colors
                    // are the only explicit colors. All other slots get 0L or null together with
                    // the trailing integer arguments.
                    val transparent0d7Kju = Color.Transparent
                    val transparent0d7Kju2 = Color.Transparent
                    val theme = MaterialTheme
                    val colorScheme = composer.callComposable { theme.colorScheme }
                    // The focused and unfocused borders both come from getBox on the color scheme,
                    // so they share one color.
                    val focusedBorderColor = CommonUtils3.getBox(colorScheme, composer)
                    val unfocusedBorderColor = CommonUtils3.getBox(
                        composer.callComposable { theme.colorScheme },
                        composer
                    )
                    val textFieldColors = outlinedTextFieldDefaults.colors_0hiis_0(
                        0L,
                        0L,
                        0L,
                        0L,
                        transparent0d7Kju,
                        transparent0d7Kju2,
                        0L,
                        0L,
                        CommonUtils3.getPotent(
                            composer.callComposable { theme.colorScheme }, composer
                        ),
                        0L,
                        null,
                        focusedBorderColor,
                        unfocusedBorderColor,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        composer, 221184, 0, 0, 0,
                        3072,
                        2147477199,
                        4095
                    )

                    val bodyLarge = composer.callComposable { theme.typography }.getBodyLarge()

                    // The keyboard capitalizes sentences and shows a Done action.
                    val keyboardOptions = KeyboardOptions(
                        KeyboardCapitalization.Companion.getSentences_IUNYP9k(),
                        null,
                        0,
                        ImeAction.Companion.getDone_eUduSuo(),
                        null,
                        null,
                        null,
                        118,
                        null
                    )

                    // The changed checks run on every pass in a fixed order, so the remembered
                    // slots line up between compositions. Combining them with or instead of ||
                    // makes every call run even once one is true.
                    val changed6 = composer.changed(controller)
                    val changed7 = composer.changed(enabled)
                    val changed4 = composer.changed(onAction)
                    val changed5 = composer.changed(text)

                    var nextSlot = composer.rememberedValue()
                    // The keyboard action is rebuilt only when controller, enabled, onAction or
                    // text has changed, or when nothing is remembered yet. state is captured but
                    // not compared.
                    if (changed6 or changed7 or changed4 or changed5 || nextSlot == Composer.Companion_2.getEmpty()) {
                        nextSlot = KeyboardActionLambda(
                            controller,
                            enabled,
                            onAction,
                            text,
                            state,
                            7
                        ) as Function1<*, *>
                        composer.updateRememberedValue(nextSlot)
                    }

                    // The remembered lambda is the first handler, onDone, which matches the Done
                    // action set above. The other handlers are null.
                    @Suppress("UNCHECKED_CAST")
                    val keyboardActions = KeyboardActions(
                        nextSlot as Function1<KeyboardActionScope, Unit>?, null, null, null, null,
                        null, 62, null
                    )

                    nextSlot = composer.rememberedValue()
                    // The setter is created only when the slot is empty, so it keeps the state it
                    // captured on the first composition.
                    if (nextSlot == Composer.Companion_2.getEmpty()) {
                        nextSlot = TextFieldValueSetter(28, state) as Function1<*, *>
                        composer.updateRememberedValue(nextSlot)
                    }

                    // The field shows the current value, sends edits through the setter, uses the
                    // focus modifier, the bodyLarge style, the label from
                    // RenameThreadDialogSingletons and the remembered keyboard actions.
                    @Suppress("UNCHECKED_CAST")
                    OutlinedTextFieldKt.OutlinedTextField(
                        textFieldValue,
                        nextSlot as Function1<TextFieldValue, Unit>,
                        focusRequesterModifier,
                        false,
                        false,
                        bodyLarge,
                        RenameThreadDialogSingletons.label,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        keyboardOptions, keyboardActions,
                        true, 0, 0, null, null, textFieldColors, composer, 1572912, 12582912, 0, 3964824
                    )

                    composer.callComposable { Spacer(Modifier.height(Dimens.fieldSpacing)) }

                    // The row spreads its children with space between them and centers them
                    // vertically.
                    val rowModifier = Modifier.Companion_2.fillMaxWidth()
                    val rowHorizontalArrangement = Arrangement.INSTANCE.getSpaceBetween()
                    val rowVerticalAlignment = Alignment.Companion_2.getCenterVertically()
                    val rowSpaceBetweenCenterVertically = composer.callComposable { rowMeasurePolicy(rowHorizontalArrangement, rowVerticalAlignment) }
                    val rowKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val rowLocalMap = composer.getCurrentCompositionLocalMap()
                    val materializedRowModifier = composer.materialize(rowModifier)

                    val constructorFactory = companion.getConstructor()
                    if (composer.getApplier() == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructorFactory)
                    } else {
                        composer.useNode()
                    }

                    val rowComposer = Updater.constructor_impl(composer)
                    ComposeHelpersKt.setNodeMeasurePolicyAndLocals(
                        companion, rowComposer,
                        rowSpaceBetweenCenterVertically, rowComposer, rowLocalMap
                    )
                    Updater.set_impl_2(
                        rowComposer,
                        materializedRowModifier,
                        ComposeHelpersKt.setKeyAndGetModifier(
                            companion,
                            rowComposer,
                            rowKeyHash, rowComposer
                        )
                    )

                    // Weight 1 gives the counter text all the width the buttons leave over, which
                    // pushes the buttons to the end of the row.
                    val modifier1 = RowScope.`weight$default`(
                        RowScopeInstance.INSTANCE,
                        Modifier.Companion_2, 1.0f, false,
                        2, (null as Any?)
                    )

                    // Opens the replace group that endReplaceGroup closes below.
                    val annotatedString = ComposeHelpersKt.newAnnotatedBuilder(composer, 1849462979, 0, 1, null)

                    // The counter shows the current length in the getModest color, followed by a
                    // fixed "/50" in the getBox color. With twelve characters, for example, the
                    // builder holds "12" and then "/50".
                    val getTertiary = annotatedString.pushStyle(
                        SpanStyle(
                            CommonUtils3.getModest(
                                composer.callComposable { theme.colorScheme }, composer
                            ),
                            0L, null, null, null, null, null,
                            0L, null, null, null, 0L, null, null,
                            null, null, 65534, null
                        )
                    )
                    // try/finally pops each pushed style even if append throws, so pushes and pops
                    // stay balanced.
                    try {
                        annotatedString.append(StringBuilder().append((state.value).text.length).toString())
                    } finally {
                        annotatedString.pop(getTertiary)
                    }

                    val getTertiary2 = annotatedString.pushStyle(
                        SpanStyle(
                            CommonUtils3.getBox(
                                composer.callComposable { theme.colorScheme }, composer
                            ),
                            0L, null, null, null, null, null,
                            0L, null, null, null, 0L, null, null,
                            null, null, 65534,
                            null
                        )
                    )
                    try {
                        annotatedString.append("/50")
                    } finally {
                        annotatedString.pop(getTertiary2)
                    }

                    val annotatedString2 = annotatedString.toAnnotatedString()
                    composer.endReplaceGroup()

                    // The counter text uses bodySmall and the weight modifier from above.
                    composer.callComposable { Text(annotatedString2, modifier = modifier1, style = composer.callComposable { theme.typography }.getBodySmall()) }

                    // The cancel button calls onClick directly, with no remembered wrapper. It
                    // passes false in the slot where the rename button passes enabled.
                    val cancelText = composer.callComposable { stringResource(2132017429) }
                    val variant = ButtonVariant.QUATERNARY
                    val potent = CommonUtils3.getModest(
                        composer.callComposable { theme.colorScheme },
                        composer
                    )

                    ButtonComponents.button(
                        null as String?,
                        cancelText,
                        Color.box_impl(potent),
                        null,
                        false,
                        null as Modifier?,
                        null as Alignment?,
                        null as Arrangement.Horizontal?,
                        variant,
                        null,
                        null,
                        0,
                        false,
                        null,
                        (null as Float?),
                        onClick,
                        composer,
                        100663296,
                        0,
                        32505
                    )

                    composer.callComposable { Spacer(Modifier.width(Dimens.buttonSpacing)) }

                    val renameText = composer.callComposable { stringResource(com.obdavex.mva.core.R.string.eve_rename) }
                    val variant5 = ButtonVariant.QUATERNARY
                    val potent2 = CommonUtils3.getModest(
                        composer.callComposable { theme.colorScheme },
                        composer
                    )

                    // The rename click lambda captures onAction, text and state. It is rebuilt
                    // only when onAction or text changes, or when the slot is empty.
                    val changed10 = composer.changed(onAction)
                    val changed11 = composer.changed(text)
                    nextSlot = composer.rememberedValue()
                    if (changed10 or changed11 || nextSlot == Composer.Companion_2.getEmpty()) {
                        nextSlot = RenameClickLambda(onAction, text, state, 17) as Function0<*>
                        composer.updateRememberedValue(nextSlot)
                    }

                    // The rename button passes the enabled flag, so its state follows the value
                    // given to the constructor.
                    @Suppress("UNCHECKED_CAST")
                    ButtonComponents.button(
                        null as String?,
                        renameText,
                        Color.box_impl(potent2),
                        null,
                        enabled,
                        null as Modifier?,
                        null as Alignment?,
                        null as Arrangement.Horizontal?,
                        variant5,
                        null,
                        null,
                        0,
                        false,
                        null,
                        (null as Float?),
                        nextSlot as Function0<Unit>,
                        composer,
                        100663296,
                        0,
                        32489
                    )

                    // traceEventEnd is called only when endTwoNodesAndCheckTrace returns true,
                    // which pairs it with the traceEventStart above.
                    if (ComposeHelpersKt.endTwoNodesAndCheckTrace(composer)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // These casts follow the mapping set by the third constructor.
                val items = this.text as List<*>
                val owner = this.requester as at3
                val sheetState = this.controller as SheetState
                val context = this.onClick as Context

                val onAction = this.onAction as Function1<*, *>

                val itemKind = this.state as SheetItemKind
                val enabled = this.enabled

                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int

                // This uses the same execution gate as branch 1. When it fails, skipToGroupEnd
                // below reuses the earlier output.
                if (composer.shouldExecute(if ((changed and 0x11) == 16) false else true, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            930100521,
                            changed,
                            -1,
                            "com.example.app.programs.presentation.view.widgets.InitialBottomSheet.<anonymous> (UpdateUserDataBottomSheet.kt:91)"
                        )
                    }

                    for (item in items) {
                        // A header gets a fixed label and icon. An action picks its label by
                        // item.allowed and uses the ic_goals icon. Any other item type throws
                        // NoWhenBranchMatchedException.
                        val iconTextPair = when (item) {
                            is SheetItemHeader -> {
                                Pair(
                                    2132020300,
                                    2131231690
                                )
                            }
                            is SheetItemAction -> {
                                val label = if (item.allowed) {
                                    2132020296
                                } else {
                                    2132019735
                                }
                                Pair(label, com.obdavex.mva.core.R.drawable.ic_goals)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }

                        val label = iconTextPair.first
                        val icon = iconTextPair.second

                        // Seven inputs decide whether the click lambda is rebuilt, and itemKind is
                        // compared by its ordinal. The loop has no key, so each remembered lambda
                        // belongs to a position in the list and not to a particular item.
                        val x = composer.changedInstance(owner)
                        val x2 = composer.changed(sheetState)
                        val x3 = composer.changedInstance(context)
                        val x4 = composer.changed(item)
                        val x5 = composer.changed(enabled)
                        val x6 = composer.changed(onAction)
                        val x7 = composer.changed(itemKind.ordinal)

                        var nextSlot = composer.rememberedValue()
                        // or evaluates every operand, so all seven changed results are combined
                        // after each call has run.
                        val any = x or x2 or x3 or x4 or x5 or x6 or x7
                        if (any || nextSlot == Composer.Companion_2.getEmpty()) {
                            nextSlot = SheetItemClickLambda(
                                owner,
                                sheetState,
                                context,
                                item,
                                enabled,
                                onAction,
                                itemKind
                            )
                            composer.updateRememberedValue(nextSlot)
                        }

                        // Each item gets its label, its remembered click lambda and its icon.
                        SheetItemComposable.Item(
                            label,
                            nextSlot as Function0<*>,
                            composer,
                            icon,
                            0
                        )
                    }

                    // Unlike branch 1, this branch checks isTraceInProgress directly to end the
                    // trace.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // Both composable branches return Unit, whether they ran or skipped.
                return Unit
            }
        }
    }

    // Selects which of the three lambdas this instance runs; the fields below are shared between them.
    @JvmField
    val kind: Int
    /**
     * Read by all three kinds: it is passed to ClickableKt.e, and it controls the rename button
     * and the keyboard action in kind 1 and the click lambdas in kind 2.
     */
    @JvmField
    val enabled: Boolean
    /**
     * Holds the String for kinds 0 and 1 and the item list for kind 2. Like onClick, requester,
     * controller and onAction, its real type depends on kind, and invoke restores it by casting.
     */
    @JvmField
    val text: Any?
    @JvmField
    val onClick: Any?
    @JvmField
    val requester: Any?
    @JvmField
    val controller: Any?
    @JvmField
    val onAction: Function<*>
    /**
     * Holds a nullable Function0 for kind 0, the MutableState<TextFieldValue> for kind 1 and the
     * SheetItemKind for kind 2.
     */
    @JvmField
    val state: Any?
}
