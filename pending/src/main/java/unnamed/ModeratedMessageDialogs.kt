package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Message

/**
 * ModeratedMessageDialogs is a collection of dialog composable functions that are used to show the
 * options to the user when a message requires moderation from the user.
 */
public object ModeratedMessageDialogs {


    /**
     * Default message moderation option item.
     *
     * @param message The message we're showing this dialog for.
     * @param option Represents the a single message moderation option.
     * @param onDismissRequest Handler for when the dialog is dismissed.
     * @param onDialogOptionInteraction Handler that delegates the the UI state management of option
     * and moderation/confirmation action.
     */
    @Composable
    public fun DefaultModeratedMessageOptionItem(
        message: Message,
        option: ModeratedMessageOption,
        onDismissRequest: () -> Unit,
        onDialogOptionInteraction: (
            ModeratedMessageOption,
            Message,
        ) -> Unit,
    ) {
        // Remembered so the same interaction source, and its pressed and ripple state, survives
        // recomposition.
        val interactions = remember {
            MutableInteractionSource()
        }

        // Each option is a full-width row of fixed 50dp height. A click first passes the option
        // and message to the handler and then dismisses the dialog, so any option closes it.
        OptionItem(
            option = option,
            Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clickable(
                    interactions,
                    rememberRipple(),
                    onClick = {
                        onDialogOptionInteraction(
                            option,
                            message,
                        )
                        onDismissRequest()
                    },
                )
        )
    }

    /**
     * Default message options list.
     *
     * @param message The message we're showing this dialog for.
     * @param options List of available option for the current message that requires moderation.
     * @param onDismissRequest Handler for when the dialog is dismissed.
     * @param onModerationOptionClicked Handler that delegates the the UI state and actions handling.
     */
    @Composable
    public fun ModeratedMessageDialogOptions(
        message: Message,
        options: List<ModeratedMessageOption>,
        onDismissRequest: () -> Unit,
        onModerationOptionClicked: (
            ModeratedMessageOption,
            message: Message,
        ) -> Unit,
    ) {
        // Composes only the visible options; an empty list shows nothing.
        LazyColumn(
            Modifier,
        ) {
            // Every row shares the same message and dismiss handler.
            items(options) { option ->
                DefaultModeratedMessageOptionItem(
                    message,
                    option,
                    onDismissRequest = onDismissRequest,
                    onModerationOptionClicked,
                )
            }
        }
    }

}
