/*
 * Supplies one of two composable bodies through a plain three-argument function, picked by kind
 * when invoked. Kind 0 shows a HeaderItem given the padding and a remembered SequentialInvoker
 * built from both callbacks. Every other kind lays out a dialog-style card: a close button that
 * calls onDismiss, an 80 dp image, title, subtitle and question texts, and a full-width button
 * that calls onConfirm. Invoke ignores its first argument and hands the second and third to
 * invokeContent as the Composer and the change flags, so callers must pass them in that order or
 * the casts fail.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

/**
 * Both callbacks are only passed on to composables here and are never called directly by this
 * class. Kind is only compared with 0, so any other value, negative or large, selects the dialog
 * layout.
 */
internal class ComposeSlotLambda4(
    private val padding: Dp,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                invokeContent(p2, p3) {
                    // Remember is keyed on both callbacks, so the invoker is rebuilt only when
                    // either callback instance changes, and recompositions with the same callbacks
                    // reuse it.
                    HeaderItem(
                        padding,
                        remember(onConfirm, onDismiss) { SequentialInvoker(onConfirm, onDismiss, 4) }
                    )
                }
            }
            else -> {
                invokeContent(p2, p3) {
                    Box(contentAlignment = Alignment.TopStart) {
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(
                                horizontal = Dimens.space20,
                                vertical = Dimens.space24
                            ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Arrangement.End inside a full-width Row pushes the close button to
                            // the trailing edge, while the Column centres everything below it.
                            Row(
                                modifier = Modifier.Companion.fillMaxWidth(),
                                horizontalArrangement = Arrangement.End,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The semantics properties object is remembered with no keys, so
                                // it is created once for this position in the composition and kept
                                // across recompositions.
                                IconButton(
                                    modifier = Modifier.Companion.semantics(
                                        properties = remember { SwitchFunction13(21) }
                                    ),
                                    onClick = onDismiss
                                ) {
                                    mvImageBasic(
                                        modifier = Modifier.Companion.size(width = 32.dp, height = 32.dp),
                                        painter = painterResource(
                                            id = R.drawable.ic_close_modal_material
                                        )
                                    )
                                }
                            }
                            mvImageBasic(
                                modifier = Modifier.Companion.size(80.dp),
                                painter = painterResource(id = R.drawable.ic_eve_welcome)
                            )
                            // The gaps are 12, 12, 20 and 20 spacing units: image to title, title
                            // to subtitle, subtitle to question, and question to button.
                            Spacer(modifier = Modifier.Companion.height(height = Dimens.space12))
                            Text(
                                text = stringResource(
                                    id = R.string.eve_intro_dialog_title
                                ),
                                style = MaterialTheme.typography.getHeadline2(),
                                color = MaterialTheme.colorScheme.getPotent(),
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.Companion.height(height = Dimens.space12))
                            Text(
                                text = stringResource(
                                    id = R.string.eve_intro_dialog_subtitle
                                ),
                                style = MaterialTheme.typography.getBody1(),
                                color = MaterialTheme.colorScheme.getModest(),
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.Companion.height(height = Dimens.space20))
                            Text(
                                text = stringResource(
                                    id = R.string.eve_intro_dialog_question
                                ),
                                style = MaterialTheme.typography.getBody1(),
                                color = MaterialTheme.colorScheme.getModest(),
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.Companion.height(height = Dimens.space20))
                            // Only the button uses the constructor's padding. It comes on top of
                            // the Column's space20 horizontal padding, so the button is inset by
                            // space20 plus padding on each side.
                            button(
                                modifier = Modifier.Companion.fillMaxWidth().padding(
                                    horizontal = padding
                                ),
                                buttonText = stringResource(
                                    id = R.string.eve_intro_dialog_button
                                ),
                                onClick = onConfirm
                            )
                        }
                    }
                }
            }
        }
        // Always returns Unit as the Function3 result, whatever the kind.
        return Unit
    }

    // Runs the composable content with the composer and change flags handed to this lambda.
    @Suppress("UNCHECKED_CAST")
    private fun invokeContent(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    }
}
