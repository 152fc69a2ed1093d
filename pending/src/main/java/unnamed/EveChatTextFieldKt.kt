/*
 * Renders a chat input whose width, corner shape, padding, shadow, send button and hint all
 * interpolate on one number: the keyboard animation progress read from animationState, where 0 is
 * the collapsed floating field and 1 is the full-width field docked on the keyboard. Typed text
 * lives in local state. An effect seeds that state from initialText and requests focus, and a
 * second effect shows the keyboard when such text arrives while the keyboard isn't visible.
 * Sending passes the text to onSend, then clears it and hides the keyboard through the remembered
 * keyboard manager.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.util.lerp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.extensions.getSystemNavigationBarHeight

@Composable
fun EveChatTextField(
    modifier: Modifier = Modifier,
    onSend: (String) -> Unit,
    isSendEnabled: Boolean = true,
    alpha: Float,
    verticalPadding: Dp,
    isKeyboardOpen: Boolean = true,
    isEnabled: Boolean = false,
    animationState: State<TextFieldAnimationState> = rememberKeyboardAnimation(),
    initialText: String = "",
    onClick: () -> Unit = {}
) {
    // Every lerp below treats this as a fraction; at 0.5, for example, the field's padding sits
    // halfway between verticalPadding and ChatFieldDimens.contentPadding.
    val keyboardPercentage = animationState.value.progress
    val shadowColor = chatShadowColor()
    val keyboard = rememberKeyboardManager()
    val systemNavigationBarHeightDp = getSystemNavigationBarHeight()
    val focusRequester = remember { FocusRequester() }
    // Starts empty and is overwritten by the effect below whenever initialText changes, which
    // discards anything already typed.
    var chatInputValue by remember { mutableStateOf("") }
    // Set from onTextLayout whenever the text wraps past one line; its only use is to pick the
    // tighter 8.dp corner instead of the 100.dp pill.
    var showSendButton by remember { mutableStateOf(false) }
    // Keyed on initialText, so it reruns only when a different string is passed; an empty string
    // clears the field without requesting focus.
    LaunchedEffect(initialText) {
        chatInputValue = initialText
        if (initialText.isNotEmpty()) {
            focusRequester.requestFocus()
        }
    }
    // The navigation bar inset goes either inside the field or below the whole column
    val navigationPadding = if (isKeyboardOpen) systemNavigationBarHeightDp else 0.dp
    // This value is subtracted from the scaled IME padding of the column, so with the keyboard
    // closed the column's bottom padding is reduced by the navigation bar height.
    val outerNavigationPadding = if (isKeyboardOpen) 0.dp else systemNavigationBarHeightDp
    val cornerSize = if (showSendButton) 8.dp else 100.dp
    // Corners shrink linearly to square as the keyboard opens; a 100.dp pill at progress 0.25
    // gives 75.dp.
    val shape = RoundedCornerShape(size = lerp(cornerSize, 0.dp, keyboardPercentage))
    // The outline colour and the send button both key off this value, so a disabled send or text
    // for which StringUtils2.isBlank returns true keeps the button hidden.
    val canSend = isSendEnabled && !StringUtils2.isBlank(chatInputValue)
    // Fades between primary and outlineVariant over 400 ms each time canSend flips.
    val outlineColor by animateColorAsState(
        targetValue = if (canSend) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.outlineVariant
        },
        animationSpec = tween(400)
    )
    // The width fraction runs from alpha to 1; for example, alpha 0.8 at progress 0.5 gives 0.9.
    // The bottom padding is the IME height times progress minus the outer navigation padding,
    // clamped at zero. With 300.dp, 0.5 and 48.dp that gives 102.dp, while a negative result early
    // in the animation becomes 0.dp.
    Column(
        modifier = modifier.background(
            Brush.verticalGradient(
                0.0f to Color.Transparent,
                0.3f to MaterialTheme.colorScheme.surface,
            )
        )
            .fillMaxWidth(lerp(alpha, 1.0f, keyboardPercentage))
            .padding(
                bottom = (WindowInsets.ime.asPaddingValues().calculateBottomPadding() * keyboardPercentage -
                    outerNavigationPadding).coerceAtLeast(0.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // At most four lines are shown before the text scrolls, and the padding moves from
        // verticalPadding to ChatFieldDimens.contentPadding as progress rises.
        BasicTextField(
            value = chatInputValue,
            onValueChange = { chatInputValue = it },
            modifier = Modifier.fillMaxWidth()
                .focusRequester(focusRequester = focusRequester)
                .padding(lerp(verticalPadding, ChatFieldDimens.contentPadding, keyboardPercentage))
                .thenIf(!isTablet()) {
                    // Applied only when isTablet() returns false; this inner navigation padding
                    // falls to 0.dp as progress reaches 1.
                    padding(bottom = lerp(navigationPadding, 0.dp, keyboardPercentage))
                }
                .dropShadow(shape = shape) {
                    color = shadowColor
                    // The shadow fades out as the field docks and is gone entirely at progress 1.
                    this.alpha = 1f - keyboardPercentage
                },
            textStyle = MaterialTheme.typography.chatInput.merge(color = MaterialTheme.colorScheme.inputTextColor),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            maxLines = 4,
            onTextLayout = { showSendButton = it.lineCount > 1 },
            cursorBrush = SolidColor(ColorPalette.COLOR_05),
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier
                        .border(width = 1.dp, color = outlineColor, shape = shape)
                        .clickable(enabled = isEnabled, onClick = onClick),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(modifier = Modifier.weight(1f)) {
                        // The weighted Box gives the text all the width the send button leaves
                        // free.
                        innerTextField()
                    }
                    // Qualified with the Column receiver to call the ColumnScope overload instead
                    // of the RowScope one of the enclosing Row; the button enters and leaves as
                    // canSend changes.
                    this@Column.AnimatedVisibility(visible = canSend) {
                        // The text goes to onSend before the local value is cleared, and then the
                        // keyboard is hidden. Because the button's alpha follows progress, it
                        // stays transparent while the field is collapsed.
                        IconButton(
                            onClick = {
                                onSend(chatInputValue)
                                chatInputValue = ""
                                keyboard.hide()
                            },
                            modifier = Modifier.alpha(keyboardPercentage),
                        ) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.Send, contentDescription = null)
                        }
                    }
                }
            },
        )
        // The hint fades opposite to the keyboard and is fully opaque at progress 0.
        val hintAlpha = 1 - keyboardPercentage
        // Once hintAlpha reaches 0, the hint's semantics are cleared so the invisible text is not
        // announced. Its bottom padding lerps from navigationPadding to contentPadding, plus
        // hintBottomPadding.
        Text(
            stringResource(R.string.eve_chat_hint),
            modifier = Modifier
                .composed { if (hintAlpha > 0f) Modifier else Modifier.clearAndSetSemantics { } }
                .alpha(hintAlpha)
                .padding(
                    start = verticalPadding + ChatFieldDimens.hintHorizontalPadding,
                    end = verticalPadding + ChatFieldDimens.hintHorizontalPadding,
                    bottom = lerp(navigationPadding, ChatFieldDimens.contentPadding, keyboardPercentage) +
                        ChatFieldDimens.hintBottomPadding,
                ),
            color = MaterialTheme.colorScheme.hintTextColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.chatHint,
        )
    }
    // Also keyed on visibility, so if the keyboard closes while initialText is non-empty, the
    // effect runs again and shows it.
    LaunchedEffect(animationState.value.isKeyboardVisible, initialText) {
        if (initialText.isNotEmpty() && animationState.value.isKeyboardVisible != true) {
            keyboard.show()
        }
    }
}
