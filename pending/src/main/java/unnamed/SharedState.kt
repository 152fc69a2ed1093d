/*
 * Holds process-wide Compose state: a count starting at 0 and a nullable string starting at null,
 * both shared with one KeyboardRestoreHost.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

@Suppress("unused")
object SharedState {
    val countState = mutableStateOf(0)
    val valueState = mutableStateOf<String?>(null)
    val stateHolder = KeyboardRestoreHost(
        ChatResponseMapper.unitStringMapper,
        countState,
        valueState,
        KeyboardRestoreDefaults.handler,
    )
}
