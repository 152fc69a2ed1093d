package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A filled button with btnText that takes clicks only while isButtonActive. */
@Composable
fun button(
    modifier: Modifier = Modifier,
    btnText: String,
    onClick: () -> Unit,
    isButtonActive: Boolean
) {
    Button(modifier = modifier, onClick = onClick, enabled = isButtonActive) {
        Text(text = btnText)
    }
}
