/*
 * Suspend callback that, when invoked with any EffectScope, asks its FocusRequester to take focus.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

class FocusRequestLambda(
    val focusRequester: FocusRequester,
    val flag: Int
) : suspend (EffectScope) -> Unit {
    override suspend fun invoke(scope: EffectScope) {
        this.focusRequester.requestFocus()
    }
}
