/*
 * A single Function3 class carries four composable bodies and picks one by a case number fixed at
 * construction. Each public constructor sets caseIndex to 0, 1, 2 or 3 and packs its own arguments
 * into the shared fields primaryArg, enabled, resourceId and callback. Those fields mean different
 * things in each case, and every body casts them back to the types its constructor took. invoke
 * chooses the body for caseIndex and calls it with the caller's first argument, composer and
 * change flags. The four bodies are an icon, label and switch row; a text-field decoration; a
 * notification category card with a footer; and a sounds timer sheet.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The constructor is private, so only the four public constructors below can fill the untyped
 * fields, and each one pairs them with the casts its body makes. A mismatched pairing would fail
 * with a ClassCastException when the body is invoked.
 */
class ComposableScreenLambda3 private constructor(
    val caseIndex: Int,
    val primaryArg: Any?,
    val enabled: Boolean,
    val resourceId: Int,
    val callback: Any?
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Case 0: title goes to primaryArg, checked goes to enabled, and onCheckedChange goes to
     * callback.
     */
    constructor(resourceId: Int, title: String, checked: Boolean, onCheckedChange: Function1<*, *>) :
        this(0, title, checked, resourceId, onCheckedChange)

    /**
     * Case 1: value goes to primaryArg, singleLine goes to enabled, and the nullable
     * placeholderRes goes to callback.
     */
    constructor(placeholderRes: Int?, value: String, singleLine: Boolean, resourceId: Int) :
        this(1, value, singleLine, resourceId, placeholderRes)

    /**
     * Case 2: footerState goes to primaryArg, showFirstCategory goes to enabled, and navigator
     * goes to callback.
     */
    constructor(
        footerState: ManageNotificationsFooterState,
        showFirstCategory: Boolean,
        resourceId: Int,
        navigator: NotificationNavigator
    ) : this(2, footerState, showFirstCategory, resourceId, navigator)

    /**
     * Case 3: state goes to primaryArg. The other three arguments keep their roles and are handed
     * on unchanged to SoundsTimerContent.
     */
    constructor(enabled: Boolean, resourceId: Int, state: SoundsTimerState, callback: Function0<*>) :
        this(3, state, enabled, resourceId, callback)

    private val allowSettingRow: @Composable ColumnScope.() -> Unit = {
        val title = primaryArg as String
        Row(
            modifier = Modifier.padding(
                horizontal = SpacingTokens.space16,
                vertical = SpacingTokens.space10
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(resourceId),
                contentDescription = title,
                modifier = Modifier.size(24.dp).padding(horizontal = 0.dp, vertical = 0.dp),
                tint = CommonUtils.getZeebra(MaterialTheme.colorScheme)
            )
            // weight(1f) gives the label all the width the fixed 24dp icon leaves free, which
            // pushes the switch to the row's end.
            Text(
                text = title,
                modifier = Modifier.weight(1f)
                    .padding(start = SpacingTokens.space16, end = SpacingTokens.space20),
                color = CommonUtils.getModest(MaterialTheme.colorScheme),
                style = getCaption1(MaterialTheme.typography)
            )
            val onCheckedChange = callback as Function1<*, *>
            // The wrapper is keyed on the callback instance, so recompositions reuse the same
            // handler until a different callback arrives.
            val checkedChangeHandler = remember(onCheckedChange) { MappingFunction2(onCheckedChange, 1) }
            BooleanSettingSwitch(
                checked = enabled,
                onCheckedChange = checkedChangeHandler
            )
        }
    }

    /**
     * In this case the enabled field carries the singleLine flag. The decoration box itself is
     * always enabled and never shows an error.
     */
    private val textFieldDecoration: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
        val interactionSource = remember { MutableInteractionSource() }
        val placeholderRes = callback as Int?
        val placeholder: (@Composable () -> Unit)? = if (placeholderRes != null) {
            // The placeholder body is a compiled composable lambda that takes the composer and change flags.
            @Suppress("UNCHECKED_CAST")
            val placeholderContent =
                ComposableScreenLambda2(resourceId, placeholderRes, enabled) as Function2<Composer, Int, Any?>
            // The placeholder body takes the composer and change flags directly, so it is wrapped
            // in a composable lambda that passes the current composer and zero flags.
            val content: @Composable () -> Unit = { placeholderContent(currentComposer, 0) }
            content
        } else {
            // When placeholderRes is null, no placeholder slot is given to the decoration box.
            null
        }
        TextFieldDefaults.DecorationBox(
            value = primaryArg as String,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = enabled,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = false,
            placeholder = placeholder,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            ),
            contentPadding = PaddingValues(0.dp)
        )
    }

    /**
     * Padding from the caller is applied before fillMaxSize, so the column fills only the space
     * inside that padding. The semantics properties are remembered without keys and created once
     * per composition.
     */
    private val manageNotificationsContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
        val navigator = callback as NotificationNavigator
        val semanticsProperties = remember { LambdaDispatcher15(9) }
        Column(
            modifier = Modifier.padding(paddingValues).fillMaxSize()
                .semantics(properties = semanticsProperties),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The padding comes before the background in the chain, so the card colour is inset
            // 20dp at the sides and 16dp at the top. The card is also capped at 695dp wide.
            Box(
                modifier = ModifierUtils.roundedCorners(
                    Modifier.padding(horizontal = SpacingTokens.space20)
                        .padding(top = SpacingTokens.space16),
                    16
                ).background(
                    CommonUtils.getCard(MaterialTheme.colorScheme)
                ).widthIn(max = 695.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The enabled field decides whether the first category and its divider appear.
                    // For example, when it is false the card shows four categories separated by
                    // three dividers.
                    if (enabled) {
                        // Only this entry takes its title from resourceId; the others use fixed
                        // string IDs. Each handler is remembered per navigator, and the index 0 to
                        // 4 tells the entries apart.
                        NotificationCategoryUI(
                            stringResource(resourceId),
                            remember(navigator) { ComposableScreenLambda(navigator, 0) },
                            2131231511
                        )
                        HorizontalDivider(color = CommonUtils.getBox(MaterialTheme.colorScheme))
                    }
                    NotificationCategoryUI(
                        stringResource(2132019425),
                        remember(navigator) { ComposableScreenLambda(navigator, 1) },
                        2131231540
                    )
                    HorizontalDivider(color = CommonUtils.getBox(MaterialTheme.colorScheme))
                    NotificationCategoryUI(
                        stringResource(2132018171),
                        remember(navigator) { ComposableScreenLambda(navigator, 2) },
                        2131231459
                    )
                    HorizontalDivider(color = CommonUtils.getBox(MaterialTheme.colorScheme))
                    NotificationCategoryUI(
                        stringResource(2132018367),
                        remember(navigator) { ComposableScreenLambda(navigator, 3) },
                        2131232014
                    )
                    HorizontalDivider(color = CommonUtils.getBox(MaterialTheme.colorScheme))
                    NotificationCategoryUI(
                        stringResource(2132019152),
                        remember(navigator) { ComposableScreenLambda(navigator, 4) },
                        2131231899
                    )
                }
            }
            // The weighted spacer takes all leftover height in the full-size column, which keeps
            // the footer at the bottom.
            Spacer(Modifier.weight(1f))
            ManageNotificationsFooter(primaryArg as ManageNotificationsFooterState)
        }
    }

    /**
     * All four fields are passed through in constructor order and cast back to the case 3 types.
     */
    private val soundsTimerSheetContent: @Composable ColumnScope.() -> Unit = {
        SoundsTimerContent(
            enabled,
            resourceId,
            primaryArg as SoundsTimerState,
            callback as Function0<*>
        )
    }

    /**
     * p is the receiver or parameter of the chosen body: ColumnScope for cases 0 and 3, the inner
     * text field for case 1, and PaddingValues for case 2. p2 must be a Composer and p3 an Int
     * holding change flags.
     */
    override fun invoke(p: Any?, p2: Any?, p3: Any?): Any {
        // Any caseIndex other than 0, 1 or 2 falls through to the sounds timer body, and the
        // constructors produce only 3 for that.
        val content: Any = when (caseIndex) {
            0 -> allowSettingRow
            1 -> textFieldDecoration
            2 -> manageNotificationsContent
            else -> soundsTimerSheetContent
        }
        // Composable lambdas are compiled to functions that also take the composer and the change flags.
        @Suppress("UNCHECKED_CAST")
        (content as Function3<Any?, Composer, Int, Any?>).invoke(p, p2 as Composer, p3 as Int)
        // Unit is returned whatever the chosen body returned.
        return Unit
    }
}
