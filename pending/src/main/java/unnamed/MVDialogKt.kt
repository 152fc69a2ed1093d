/*
 * Builds reusable Compose dialogs for confirming an action or showing information, plus one helper
 * that shows a confirmation dialog from plain Android view code. The composable variants wrap
 * either a Material3 AlertDialog with two text buttons or a bare Dialog with custom content.
 * Styling comes from shared app values such as RobotoMonoFontFamily and AquaBlu. None of them keep
 * state of their own, and each dialog shows only while the caller keeps it in composition. Every
 * dismissal path just invokes the caller's callback, so the caller must flip its own flag to hide
 * the dialog, while the view helper attaches a new ComposeView to the activity's content on each
 * call.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Two-button alert whose confirm button carries the negativeButton label and calls onConfirmation,
 * while the dismiss button carries the positiveButton label in red and calls onDismiss; tapping
 * outside or pressing back also calls onDismiss.
 */
@Composable
fun BasicDialog(
    titleText: String,
    dialogText: String,
    positiveButton: String,
    negativeButton: String,
    enabled: Boolean,
    onDismiss: () -> Unit,
    onConfirmation: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onConfirmation
            ) {
                // enabled only picks the label tint, AquaBlu when true, otherwise the dimmed
                // AquaBlu at alpha 0.7; the button stays clickable and calls onConfirmation either
                // way.
                Text(
                    text = negativeButton,
                    color = if (enabled) AquaBlu
                    else AquaBlu.jetDimColor().copy((0.7).toFloat())
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss
            ) {
                Text(
                    text = positiveButton,
                    color = Color.Red
                )
            }
        },
        title = {
            Text(
                text = titleText,
                fontFamily = RobotoMonoFontFamily,
            )
        },
        text = {
            Text(
                text = dialogText, fontFamily = RobotoMonoFontFamily
            )
        }
    )
}

/**
 * Custom dialog with a title, a description, a filled action button, and a text button that shows
 * note and dismisses.
 */
@Composable
fun DelphiDialog(
    onDismiss: () -> Unit,
    title: String,
    description: String,
    buttonText: String,
    note: String,
    onButtonClick: () -> Unit,
) {
    // Outside taps are ignored, so only a back press or the note button reaches onDismiss;
    // usePlatformDefaultWidth false drops the platform's width cap, letting the Surface size
    // beyond the default dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true, /* accept back press to close */
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Surface supplies the themed background that the bare Dialog lacks.
        Surface {
            Column(
                modifier = Modifier.jetPadding(),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = title,
                    fontFamily = RobotoMonoFontFamily
                )
                Text(
                    text = description,
                    fontFamily = RobotoMonoFontFamily
                )
                // onButtonClick does not close the dialog by itself; the caller decides whether to
                // also hide it.
                Button(
                    onClick = onButtonClick
                ) {
                    Text(text = buttonText)
                }
                TextButton(
                    onClick = onDismiss
                ) {
                    Text(
                        text = note,
                        fontFamily = RobotoMonoFontFamily
                    )
                }
            }
        }
    }
}


/**
 * Same two-button layout as BasicDialog with a themed container: confirm shows negativeButton in
 * red and calls onConfirmation, while dismiss shows positiveButton in green and calls
 * onDismissRequest.
 */
@Composable
fun ThemedAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    titleText: String,
    dialogText: String,
    positiveButton: String,
    negativeButton: String,
) {
    // Read during composition so the tint follows the current MaterialTheme colour scheme.
    val containerColor = MaterialTheme.colorScheme.contentCardColor()
    // remember keyed on onDismissRequest keeps one wrapper lambda across recompositions and builds
    // a new one only when the caller passes a different callback instance.
    AlertDialog(
        onDismissRequest = remember(onDismissRequest) {
            {
                onDismissRequest()
            }
        },
        confirmButton = {
            TextButton(
                onClick = onConfirmation
            ) {
                Text(
                    text = negativeButton,
                    color = Color.Red
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismissRequest
            ) {
                Text(
                    text = positiveButton,
                    color = Color.Green
                )
            }
        },
        title = {
            Text(
                text = titleText,
                fontFamily = RobotoMonoFontFamily,
            )
        },
        text = {
            Text(
                text = dialogText,
                fontFamily = RobotoMonoFontFamily
            )
        },
        containerColor = containerColor
    )
}

/**
 * Titleless variant taking an explicit containerColor; here positiveButton labels the red confirm
 * action and negativeButton labels the green dismiss action.
 */
@Composable
fun AlertDialogWithColor(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    containerColor: Color,
    dialogText: String,
    positiveButton: String,
    negativeButton: String,
) {
    // Same keyed wrapper as ThemedAlertDialog; the dismiss button below uses the raw callback, so
    // both paths end in the same onDismissRequest.
    AlertDialog(
        onDismissRequest = remember(onDismissRequest) {
            {
                onDismissRequest()
            }
        },
        confirmButton = {
            TextButton(
                onClick = onConfirmation
            ) {
                Text(
                    text = positiveButton,
                    color = Color.Red
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismissRequest
            ) {
                Text(
                    text = negativeButton,
                    color = Color.Green
                )
            }
        },
        text = {
            Text(
                text = dialogText,
                fontFamily = RobotoMonoFontFamily
            )
        },
        containerColor = containerColor
    )
}

/**
 * Information dialog laid out as a ContentCard whose header holds a tappable title row and a
 * description; back press and outside taps both call onDismiss.
 */
@Composable
fun MVInfoDialog(
    modifier: Modifier = Modifier,
    titleText: String,
    descriptionText: String,
    dismissBtnText: String,
    onBtnAction: () -> Unit,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true, /* accept back press to close */
            dismissOnClickOutside = true
        )
    ) {
        // Header click is a no-op and the trailing content lambda is empty, so all visible content
        // sits in the header.
        ContentCard(
            modifier = modifier,
            onHeaderClick = {},
            header = {
                Column(
                    modifier = Modifier.jetPadding(),
                    verticalArrangement = Arrangement.Center
                ) {
                    // Subtitles are blanked and hidden; dismissBtnText appears as the trailing
                    // title, and tapping the row calls onBtnAction rather than onDismiss.
                    DestinationItem(
                        title = titleText,
                        subtitle = "",
                        trailingTitle = dismissBtnText,
                        trailingSubtitle = "",
                        showSubtitle = false,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(2.compositeShape()),
                        trailingIcon = R.drawable.ic_info_rounded,
                        onClick = { onBtnAction() }
                    )

                    Column(modifier = Modifier.jetPadding()) {
                        Spacer(modifier = Modifier.jetTinyVerticalPadding())

                        // Description is rendered at 13sp in normal weight and Gold0, with no
                        // subtitle.
                        MonoTextItem(
                            title = descriptionText,
                            titleFontWeight = FontWeight.Normal,
                            titleFontSize = 13.sp,
                            showSubtitle = false,
                            titleColor = Gold0
                        )
                    }
                }
            }
        ) { }
    }
}

/**
 * Shows a confirmation AlertDialog from non-Compose code by hosting it in a ComposeView added on
 * top of the activity's content; positiveButton labels the confirm action and negativeButton the
 * red dismiss action.
 */
fun showDialogInActivity(
    activity: Activity,
    titleText: String,
    dialogText: String,
    positiveButton: String,
    negativeButton: String,
    enabled: Boolean,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
) {
    val newComposeView = ComposeView(activity).apply {
        // Ties disposal of the composition to the lifecycle of the view tree the view is attached
        // to, so the dialog is torn down when that lifecycle is destroyed.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = {
                    TextButton(
                        onClick = {
                            onConfirmation()
                        }
                    ) {
                        // As in BasicDialog, enabled only tints the label; the click always
                        // reaches onConfirmation.
                        Text(
                            text = positiveButton,
                            color = if (enabled) AquaBlu
                            else AquaBlu.jetDimColor().copy((0.7).toFloat())
                        )
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            onDismissRequest()
                        }
                    ) {
                        Text(
                            text = negativeButton,
                            color = Color.Red
                        )
                    }
                },
                title = {
                    Text(
                        text = titleText,
                        fontFamily = RobotoMonoFontFamily,
                    )
                },
                text = {
                    Text(
                        text = dialogText,
                        fontFamily = RobotoMonoFontFamily,
                    )
                }
            )
        }

        // WRAP_CONTENT keeps the host view minimal, since the dialog itself draws in its own
        // window.
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // addContentView appends to the existing content rather than replacing it, so each call
        // adds another host view.
        activity.addContentView(this, layoutParams)
    }
}
