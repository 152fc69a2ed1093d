/*
 * Holds ready-made lambdas as object properties, so each is built once and the same instance goes
 * to every caller. Most are parameterless composables. Some emit fixed text or rows for a
 * bug-report and debug overlay. Others build sample survey blocks and reaction lists and wrap them
 * in NudgePreview.Container for previews. The rest are plain functions: a merger, two equality
 * checks and two SaverScope functions that turn state into a map or a one-element list. The
 * composables read chat colors and nudge text styles from composition locals when they run, so
 * those values come from the surrounding composition.
 */
package unnamed

import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import io.getstream.chat.android.models.Message

/**
 * Shared lambda instances: composable snippets for the debug overlay, chat and survey previews,
 * plus a few merge, equality and state-saver functions.
 */
object ComposableLambdaSingletons {
    val ComposableLoseChangesWarning: @Composable () -> Unit = {
        Text("You'll lose your changes if you close this.")
    }

    val ComposableBugReportReady: @Composable () -> Unit = {
        Text("Bug Report Ready to Share")
    }

    val ComposableBugReportShareNote: @Composable () -> Unit = {
        Text("We opened the share sheet with your bug report. You can close this form or edit your notes here for re-submission.")
    }

    val ComposableOverlayHeader: @Composable () -> Unit = {}

    val ComposableCloseBugReportTitle: @Composable () -> Unit = {
        Text("Close bug report?")
    }

    val ComposableOverlayLoseChanges: @Composable () -> Unit = {
        Text("You'll lose your changes if you close this.")
    }

    /**
     * Passes a fixed version string as the row value and a shared trailing composable from
     * DebugInfoContent, so the row content is the same on every recomposition.
     */
    val ComposableSdkVersionLabel: @Composable () -> Unit = {
        DebugSetupTab.InfoRow("Engagement SDK", "3.7.0", trailing = DebugInfoContent.versionTrailing)
    }

    val ComposableSetupActions: @Composable () -> Unit = {
        DebugSetupTab.Section(DebugSetupContent.sectionBody)
    }

    /**
     * Looks up the icon and its description by numeric resource id. The tint is read from
     * LocalChatColors each time this runs, so providing a different chat color set changes the
     * picker color without touching this lambda.
     */
    val ComposableFilesPickerIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2131232475),
            contentDescription = stringResource(2132019994),
            tint = ChatThemeLocals.LocalChatColors.current.pickerIconColor,
        )
    }

    /**
     * Follows the files picker pattern but tints with galleryIconColor. The preview icon below
     * uses the same tint and differs only in its resource ids.
     */
    val ComposableMediaGalleryIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2131232430),
            contentDescription = stringResource(2132019898),
            tint = ChatThemeLocals.LocalChatColors.current.galleryIconColor,
        )
    }

    val ComposableMediaGalleryPreviewIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2131232466),
            contentDescription = stringResource(2132019927),
            tint = ChatThemeLocals.LocalChatColors.current.galleryIconColor,
        )
    }

    val ComposableModeratedDialogTitle: @Composable () -> Unit = {
        ModeratedMessageDialogContent.Title()
    }

    val ComposableModeratedDialogBody: @Composable () -> Unit = {
        ModeratedMessageDialogContent.Body()
    }

    /**
     * Renders the picker with a fixed sample message and sample options only.
     */
    val ComposableReactionsPicker: @Composable () -> Unit = {
        ReactionsPickerView.Picker(MessagePreviewSamples.message, ReactionPreviewSamples.options)
    }

    /**
     * The text style is taken from the current nudge theme, so the title follows whichever theme
     * the composition provides.
     */
    val ComposableSurveyTitle: @Composable () -> Unit = {
        Text("Select an option", style = NudgeThemeLocals.LocalNudgeTheme.current.textStyle())
    }

    /**
     * Builds a five-point emoji scale: the count 5 equals the number of entries in the symbol
     * list, with the two labels for the low and high ends. Neither the block nor the state is
     * wrapped in remember, so both are created anew on every recomposition.
     */
    val ComposableRatingEmojiPreview: @Composable () -> Unit = {
        val ratingBlock = RatingBlock(
            "rating-emoji-preview",
            RatingConfig(
                RatingStyle.EMOJIS,
                "Very Dissatisfied",
                "Very Satisfied",
                5,
                listOf("\ud83d\ude21", "\ud83d\ude15", "\ud83d\ude10", "\ud83d\ude42", "\ud83d\ude0a"),
            ),
        )
        val surveyState = SurveyStateFactory.fromBlocks(listOf(ratingBlock))
        NudgePreview.Container {
            // The block passed here is the one surveyState was built from, so the preview and its
            // state describe the same block.
            RatingBlockPreview(ratingBlock, surveyState)
        }
    }

    /**
     * Uses a five-point star scale with no custom symbol list, unlike the emoji preview.
     */
    val ComposableRatingStarsPreview: @Composable () -> Unit = {
        val ratingBlock = RatingBlock(
            "rating-stars-preview",
            RatingConfig(RatingStyle.STARS, "Poor", "Excellent", 5),
        )
        val surveyState = SurveyStateFactory.fromBlocks(listOf(ratingBlock))
        NudgePreview.Container {
            RatingBlockPreview(ratingBlock, surveyState)
        }
    }

    /**
     * The NPS style uses 10 as its count, with labels for the low and high ends.
     */
    val ComposableRatingNpsPreview: @Composable () -> Unit = {
        val ratingBlock = RatingBlock(
            "rating-nps-preview",
            RatingConfig(RatingStyle.NPS, "Not at all likely", "Extremely likely", 10),
        )
        val surveyState = SurveyStateFactory.fromBlocks(listOf(ratingBlock))
        NudgePreview.Container {
            RatingBlockPreview(ratingBlock, surveyState)
        }
    }

    /**
     * The values "single" and "list" select a single-choice list layout. The dropdown preview
     * changes only the second value. Unlike the rating previews, list previews build no survey
     * state.
     */
    val ComposableListSinglePreview: @Composable () -> Unit = {
        val listBlock = ListBlock(
            "list-single-preview",
            ListConfig(
                "single",
                "list",
                listOf(
                    "Very satisfied",
                    "Somewhat satisfied",
                    "Neither satisfied nor dissatisfied",
                    "Somewhat dissatisfied",
                    "Very dissatisfied",
                ),
            ),
        )
        NudgePreview.Container {
            ListBlockPreview(listBlock)
        }
    }

    val ComposableListDropdownPreview: @Composable () -> Unit = {
        val listBlock = ListBlock(
            "list-single-preview",
            ListConfig(
                "single",
                "dropdown",
                listOf(
                    "Very satisfied",
                    "Somewhat satisfied",
                    "Neither satisfied nor dissatisfied",
                    "Somewhat dissatisfied",
                    "Very dissatisfied",
                ),
            ),
        )
        NudgePreview.Container {
            ListBlockPreview(listBlock)
        }
    }

    /**
     * Using "multiple" instead of "single" selects the multi-choice variant, here with five
     * options.
     */
    val ComposableListMultiPreview: @Composable () -> Unit = {
        val listBlock = ListBlock(
            "list-multi-preview",
            ListConfig(
                "multiple",
                "list",
                listOf("Product quality", "Customer service", "Price", "Delivery speed", "Website usability"),
            ),
        )
        NudgePreview.Container {
            ListBlockPreview(listBlock)
        }
    }

    /**
     * Text and email blocks take only an InputConfig holding a hint string. They have no id and
     * get no survey state.
     */
    val ComposableTextAnswerPreview: @Composable () -> Unit = {
        val textBlock = TextInputBlock(InputConfig("Please tell us more about your experience..."))
        NudgePreview.Container {
            TextInputBlockPreview(textBlock)
        }
    }

    val ComposableEmailAnswerPreview: @Composable () -> Unit = {
        val emailBlock = EmailInputBlock(InputConfig("Enter your email address"))
        NudgePreview.Container {
            EmailInputBlockPreview(emailBlock)
        }
    }

    /**
     * Each entry pairs a preview user, an icon painter loaded by resource id and a reaction type
     * string. With one entry, this shows the single-reaction case.
     */
    val ComposableOneUserReaction: @Composable () -> Unit = {
        val reactions = listOf(
            UserReactionEntry(PreviewUsers.user1, painterResource(2131232489), "like"),
        )
        UserReactionsView.ReactionList(reactions)
    }

    /**
     * Four entries with distinct users and types cover the case of several reactions.
     */
    val ComposableManyUserReactions: @Composable () -> Unit = {
        val reactions = listOf(
            UserReactionEntry(PreviewUsers.user1, painterResource(2131232489), "like"),
            UserReactionEntry(PreviewUsers.user2, painterResource(2131232486), "love"),
            UserReactionEntry(PreviewUsers.user3, painterResource(2131232491), "wow"),
            UserReactionEntry(PreviewUsers.user4, painterResource(2131232488), "sad"),
        )
        UserReactionsView.ReactionList(reactions)
    }

    // Keeps the first value and ignores the second.
    val KeepFirstMerger: (Any, Any) -> Any = { s, _ -> s }

    /**
     * Compares ids only, so two messages that share an id but differ in text or reactions count as
     * equal.
     */
    val MessageEqualityComparator: (Message, Message) -> Boolean = { old, new -> old.id == new.id }

    // Saves the list scroll position together with the message offset handler.
    val PagerStateSaver: SaverScope.(MessageListState) -> Map<String, Any?> = {
        mapOf(
            "firstVisibleItemIndex" to it.lazyListState.firstVisibleItemIndex,
            "firstVisibleItemScrollOffset" to it.lazyListState.firstVisibleItemScrollOffset,
            "messageOffsetHandler" to it.messageOffsetHandler,
        )
    }

    /**
     * Wraps the holder's current value in a one-element list, so restoring reads it back from
     * index 0.
     */
    val ListSaver: SaverScope.(SavedValueHolder) -> List<Any?> = {
        listOf(it.value())
    }

    /**
     * Matches a raw value against the item's key with ==. For example, a value of 3 matches an
     * item whose key is 3 but not one whose key is "3".
     */
    val EqualityComparator: (Any?, KeyedItem) -> Boolean = { value, b -> value == b.key }
}
