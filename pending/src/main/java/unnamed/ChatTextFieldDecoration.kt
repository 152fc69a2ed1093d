/*
 * Wraps a chat text field's inner input in a Material 3 decoration box with a themed container,
 * hidden indicator lines, a placeholder and a trailing icon. The constructor captures everything
 * the trailing icon needs. invoke takes innerTextField as a decoration lambda, so the field that
 * owns the real input supplies it. The current text is read from textState on each composition.
 * The box and ChatTrailingIcon therefore share that one state and the same change callback.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation

class ChatTextFieldDecoration(
    val shape: RoundedCornerShape,
    val textState: MutableState<String>,
    val columnScope: ColumnScope,
    val enabled: Boolean,
    val focused: Boolean,
    val onTrailingClick: () -> Unit,
    val padding: Float,
    val onValueChange: (String) -> Unit,
    val chatData: FormFocusState,
    val focusState: State<*>
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Reading textState here subscribes this composition to it, and DecorationBox shows the
        // placeholder only while this value is empty.
        val text = textState.value
        val visualTransformation = VisualTransformation.None
        // Remembered so one interaction source persists across recompositions instead of being
        // recreated on each pass.
        val interactionSource = remember { MutableInteractionSource() }

        // Create text field colors
        val colors = TextFieldDefaults.colors(
            focusedContainerColor = CommonUtils3.getPanda(MaterialTheme.colorScheme),
            unfocusedContainerColor = CommonUtils3.getPanda(MaterialTheme.colorScheme),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )

        // Create padding values
        val contentPadding = PaddingValues(
            horizontal = Dimens.space20,
            vertical = Dimens.space12
        )

        // Create text field decoration
        TextFieldDefaults.DecorationBox(
            value = text,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = false,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = false,
            label = null,
            placeholder = { DispatchFunction22(columnScope, 24).invoke(currentComposer, 0) },
            leadingIcon = null,
            trailingIcon = {
                ChatTrailingIcon(

                    enabled = enabled,
                    focused = focused,
                    onTrailingClick = onTrailingClick,
                    padding = padding,
                    onValueChange = onValueChange,
                    chatData = chatData,
                    textState = textState,
                    focusState = focusState
                )
            },
            prefix = null,
            suffix = null,
            supportingText = null,
            shape = shape,
            colors = colors,
            contentPadding = contentPadding
        )
    }
}
