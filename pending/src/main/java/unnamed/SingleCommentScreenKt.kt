/*
 * Builds the Compose UI for a single-comment screen. SingleCommentScreen wraps a Scaffold with a
 * back button and hands its state and callbacks to SingleCommentView, which stacks a scrollable
 * list above a comment composer. WriteCommentWithCharacterCountView owns the draft text, a fill
 * fraction measured against a 10000-character budget and a focus requester. It reports the draft
 * upward through onTextChange when Send is tapped. The reply banner text lives in
 * SingleCommentView as replyText and is cleared through the composer's onDone callback, so the
 * banner and the draft reset together after sending.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.formatWithK

/**
 * Reads data, isMoreRepliesLoading, replyToAuthor and text from state and takes isLoading as a
 * separate argument. It then forwards these and its callbacks to SingleCommentView under that
 * function's parameter names.
 */
@Composable
internal fun SingleCommentScreen(
    state: SingleCommentState,
    isLoading: Boolean,
    onBackClick: () -> Unit,
    onProfileCLick: (String) -> Unit,
    updateCommentReactionClick: (String, String) -> Unit,
    onWriteCommentClick: (String) -> Unit,
    onCommentDeleteClick: (String) -> Unit,
    onCommentReplyDeleteClick: (String) -> Unit,
    onCommentReactionsClick: (String) -> Unit,
    refreshClick: () -> Unit,
    getMoreReplies: (commentID: String) -> Unit,
    onLimitUserReply: () -> Unit,
    onUpdateUserReactionList: (String, String, Boolean) -> Unit
) {
    // The topBar holds only the back IconButton, and the paddingValues passed to the content push
    // the body below it.
    Scaffold(
        backgroundColor = MaterialTheme.colorScheme.background,
        topBar = {
            IconButton(onClick = onBackClick) {
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
            }
        },
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // Arguments are matched by name, so each screen callback lands on the view parameter
            // written beside it. A change to either signature must keep these pairs in step.
            SingleCommentView(
                data = state.data,
                isLoading = isLoading,
                isMoreRepliesLoading = state.isMoreRepliesLoading,
                replyToAuthor = state.replyToAuthor,
                text = state.text,
                onLoad = onProfileCLick,
                onReply = updateCommentReactionClick,
                onDismiss = onWriteCommentClick,
                onCommentClick = onCommentDeleteClick,
                onMoreRepliesClick = onCommentReplyDeleteClick,
                onReactionClick = onCommentReactionsClick,
                onNextPage = getMoreReplies,
                onUpdateUserReactionList = onUpdateUserReactionList
            )
        }
    }
}

/**
 * Keeps two pieces of local state: the reply banner text, seeded from text, and the list scroll
 * position. The composer below the list receives the banner text and clears it through onDone.
 */
@Composable
fun SingleCommentView(
    data: SingleCommentData,
    isLoading: Boolean,
    isMoreRepliesLoading: Boolean,
    replyToAuthor: Boolean,
    text: String,
    onLoad: (String) -> Unit,
    onReply: (String, String) -> Unit,
    onDismiss: (String) -> Unit,
    onCommentClick: (String) -> Unit,
    onMoreRepliesClick: (String) -> Unit,
    onReactionClick: (String) -> Unit,
    onNextPage: (String) -> Unit,
    onUpdateUserReactionList: (String, String, Boolean) -> Unit
) {
    // remember has no key, so replyText takes text only on first composition. Later values of text
    // are ignored until this call leaves composition.
    var replyText by remember { mutableStateOf(text) }

    val listState = rememberLazyListState()
    // derivedStateOf turns the changing scroll index into a Boolean. Readers recompose only when
    // it flips between false (index 0) and true (index 1 or more), not on every scrolled item.
    val showScrollButton by remember {
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }

    Column(
        modifier =
            Modifier.padding(
                start = 0.dp,
                top = 15.dp,
                end = 0.dp,
                bottom = 10.dp
            )
    ) {
        // weight(1f) gives the list all the height left after the composer, which keeps the
        // composer at the bottom of the Column.
        LazyColumn(
            modifier = Modifier.weight(1f),
            state = listState
        ) {

        }

        // isMoreRepliesLoading drives the Send/progress swap, and isLoading decides whether the
        // text field asks for focus. onDone empties replyText, which hides the banner because the
        // banner is shown only for non-empty text.
        WriteCommentWithCharacterCountView(
            text = replyText,
            isLoading = isMoreRepliesLoading,
            replyToAuthor = isLoading,
            onTextChange = onDismiss,
            onDone = { replyText = "" }
        )

        // Keyed on showScrollButton, the effect runs on first composition and again each time the
        // flag flips, calling onNextPage with an empty ID. Scrolling from item 0 to item 3 and
        // back triggers two more calls after the first.
        LaunchedEffect(showScrollButton) {
            onNextPage("")
        }
    }

}

/**
 * Composer with a 10000-character counter. The draft lives here rather than in the caller and
 * leaves only through onTextChange when Send is tapped.
 */
@Composable
fun WriteCommentWithCharacterCountView(
    text: String,
    isLoading: Boolean,
    replyToAuthor: Boolean,
    onTextChange: (String) -> Unit,
    onDone: () -> Unit
) {
    // value starts empty on each fresh composition, independent of text, which appears only in the
    // banner above the field.
    var value by remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    // progress is the length divided by 10000, so 2500 characters give 0.25. Nothing trims input,
    // so past 10000 characters the fraction exceeds 1 and the warning icon takes the ring's place.
    var progress by remember {
        mutableFloatStateOf(0f)
    }

    // imePadding lifts the whole row above the soft keyboard when it opens.
    Row(
        modifier = Modifier
            .imePadding(),
        verticalAlignment = Alignment.CenterVertically,
    ){

        Column(modifier = Modifier.weight(1f)) {

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(MaterialTheme.colorScheme.getSurfaceVariantColor())
            )

            // The banner with its close button appears only while text is non-empty. Tapping close
            // calls onDone, the same callback that runs after sending.
            AnimatedVisibility(text.isNotEmpty()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = text,
                        modifier = Modifier.weight(1f)
                    )
                    IconButton(onClick = onDone) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            }

            Row(
                modifier = Modifier
                    .padding(top = 15.dp)
                    .padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The field wraps onto multiple lines and shows at most 8. onValueChange updates
                // value and progress in the same step, so the counter and ring stay in step with
                // the text.
                OutlinedTextField(
                    value = value,
                    onValueChange = {
                        value = it
                        progress = it.length / 10000f
                    },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
                    textStyle = MaterialTheme.typography.getBody2().copy(textAlign = TextAlign.Start),
                    singleLine = false,
                    maxLines = 8,
                    shape = RoundedCornerShape(8.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = MaterialTheme.colorScheme.getSurfaceVariantColor(),
                        unfocusedBorderColor = MaterialTheme.colorScheme.getSurfaceVariantColor(),
                        cursorColor = MaterialTheme.colorScheme.getTextColor(),
                        focusedTextColor = MaterialTheme.colorScheme.getTextColor(),
                        focusedContainerColor = MaterialTheme.colorScheme.getSurfaceVariantColor(),
                        unfocusedContainerColor = MaterialTheme.colorScheme.getSurfaceVariantColor(),
                    ),
                )

                // Send button while idle, progress indicator while loading
                AnimatedVisibility(
                    visible = !isLoading,
                    modifier = Modifier.padding(start = 16.dp)
                ) {
                    // Order matters here: onTextChange receives the draft before value is cleared.
                    // Then progress resets to 0 and onDone clears the caller's banner.
                    IconButton(onClick = {
                        onTextChange(value)
                        value = ""
                        progress = 0f
                        onDone()
                    }) {
                        Icon(imageVector = Icons.Default.Send, contentDescription = null)
                    }
                }

                AnimatedVisibility(
                    visible = isLoading,
                    modifier = Modifier.padding(start = 16.dp)
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp))
                }
            }

            // The counter is recomputed from value on each recomposition; 1200 characters show
            // formatWithK(1200) over formatWithK(10000).
            val length = value.length
            val converString = "${length.formatWithK()}/${10000.formatWithK()}"

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .padding(horizontal = 20.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Box(modifier = Modifier.padding(top = 2.5.dp)) {
                    // The two conditions are complementary, so at any length one of the warning
                    // icon and the ring is set visible. At exactly 10000 characters the warning
                    // shows.
                    AnimatedVisibility(length >= 10000) {
                        Icon(imageVector = Icons.Default.Warning, contentDescription = null)
                    }
                    AnimatedVisibility(length < 10000) {
                        CircularProgressIndicator(
                            progress = progress,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }

                Spacer(
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.padding_8))
                )

                Text(
                    text = converString,
                    color = MaterialTheme.colorScheme.getSecondaryTextColor(),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.getHeadline5()
                )

                // The trailing weighted spacer takes the remaining width, keeping the icon and
                // counter packed at the start of the row.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }

    // LaunchedEffect(Unit) sits inside the if, so it runs when replyToAuthor becomes true. It runs
    // again after each false-to-true change, since leaving composition cancels and discards it. It
    // runs after the field's focusRequester modifier has been attached.
    if (replyToAuthor) {
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }

}
