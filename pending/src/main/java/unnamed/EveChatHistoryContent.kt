/*
 * Renders padded screen content that shows one of four chat history states, then draws up to four
 * overlays. The loading, empty and error checks pick the main content in that order, so an earlier
 * match hides the later ones. After the main content, a bottom sheet and three dialogs are each
 * shown only while their MutableState field holds true or a non-null value. Each overlay receives
 * the same MutableState that gates it. ChatHistoryListContent receives draft, input, errorMessage
 * and chatIdToDelete, so the list and the dialogs share those states.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R
import kotlin.jvm.functions.Function3

/**
 * errorMessage is read as a (current title, id) pair that feeds RenameThreadDialog, and
 * chatIdToDelete holds the id of the chat awaiting delete confirmation.
 */
class EveChatHistoryContent(
    @JvmField val uiState: ChatHistoryUIState,
    @JvmField val listState: LazyListState,
    @JvmField val isSelectionEnabled: Boolean,
    @JvmField val onRetry: () -> Unit,
    @JvmField val onLoadMore: () -> Unit,
    @JvmField val onMessageClick: (ChatHistory.Chat) -> Unit,
    @JvmField val draft: MutableState<String>,
    @JvmField val input: MutableState<String>,
    @JvmField val query: String,
    @JvmField val errorMessage: MutableState<Pair<String, String>?>,
    @JvmField val chatIdToDelete: MutableState<String?>,
    @JvmField val showDeleteAllDialog: MutableState<Boolean>,
    @JvmField val onDeleteAllConfirmed: () -> Unit,
    @JvmField val showClearDialog: MutableState<Boolean>,
    @JvmField val onDeleteChatConfirmed: (String) -> Unit,
    @JvmField val onReport: (String, String) -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changedFlags: Int,
    ) {
        var changed = changedFlags
        // Bits 1 and 2 (mask 6) describe paddingValues; when the caller left them at 0, they are
        // filled in from the composer: 4 if the padding changed and 2 if it did not.
        if (changed and 6 == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        // Mask 19 keeps bits 0, 1 and 4, and the body may be skipped only when they equal 18; for
        // example, changed = 4 (padding changed) gives 0, so the body runs.
        if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    744832250,
                    changed,
                    -1,
                    "com.obdavex.mva.eve.presentation.chathistory.EveChatHistoryScreen.<anonymous> (EveChatHistoryScreen.kt:129)",
                )
            }

            when {
                // Loading is tested first, so it wins even when an error is set; empty sections
                // are tested before the error, so an error with no sections still shows the
                // ChatMessageActions list.
                uiState.isLoading -> {
                    composer.startReplaceGroup(1496587635)
                    Box(
                        Modifier
                            .fillMaxSize()
                            .padding(paddingValues),
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = MaterialTheme.colorScheme.primary,
                        )
                    }
                    composer.endReplaceGroup()
                }

                uiState.sections.isEmpty() -> {
                    composer.startReplaceGroup(1497129174)
                    // Both list branches use the same listState, so the scroll state is shared
                    // between them.
                    LazyColumn(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(paddingValues)
                                .padding(horizontal = Dimens.space16),
                        state = listState,
                        verticalArrangement = Arrangement.spacedBy(Dimens.space16),
                        content =
                            ChatMessageActions(
                                isSelectionEnabled,
                                onRetry,
                                onLoadMore,
                                3,
                            ),
                    )
                    composer.endReplaceGroup()
                }

                // An error with non-empty sections renders nothing, leaving only an empty replace
                // group.
                uiState.error != null -> {
                    composer.startReplaceGroup(-1475703074)
                    composer.endReplaceGroup()
                }
                else -> {
                    composer.startReplaceGroup(1497955045)
                    LazyColumn(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(paddingValues)
                                .padding(horizontal = Dimens.space16),
                        state = listState,
                        verticalArrangement = Arrangement.spacedBy(Dimens.space16),
                        content =
                            ChatHistoryListContent(
                                isSelectionEnabled,
                                uiState,
                                onRetry,
                                onMessageClick,
                                draft,
                                input,
                                query,
                                errorMessage,
                                chatIdToDelete,
                            ),
                    )
                    composer.endReplaceGroup()
                }
            }

            // Each gated overlay uses a distinct replace group key for its shown and hidden
            // branches, and the hidden branch still emits an empty group so later groups keep
            // their positions.
            if (showClearDialog.value) {
                composer.startReplaceGroup(1500091441)
                // DialogDismissHandler receives both showDeleteAllDialog and showClearDialog,
                // linking this sheet to the delete-all dialog below.
                EveChatOptionsBottomSheet(
                    ClearStateAction(5, showClearDialog),
                    SwitchedDefaultsProvider(23),
                    SwitchedDefaultsProvider(24),
                    DialogDismissHandler(showDeleteAllDialog, showClearDialog, 2),
                    null,
                    false,
                    true,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1500482568)
                composer.endReplaceGroup()
            }

            if (showDeleteAllDialog.value) {
                composer.startReplaceGroup(1500541251)
                // onConfirm wraps onDeleteAllConfirmed together with showDeleteAllDialog, and
                // onDismiss receives the same state.
                ConfirmDeleteDialog(
                    title            = stringResource(R.string.eve_delete_all_chats),
                    text             = stringResource(R.string.eve_dialog_delete_all_chats_message),
                    confirmButtonText= stringResource(R.string.delete_all),
                    dismissButtonText= stringResource(R.string.cancel),
                    onConfirm        = CallbackWithStateAction(onDeleteAllConfirmed, showDeleteAllDialog, 6),
                    onDismiss        = ClearStateAction(6, showDeleteAllDialog),
                    modifier         = null,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1501099592)
                composer.endReplaceGroup()
            }

            // The id captured here, not a later value of chatIdToDelete, is what
            // ValueCallbackAction passes along with onDeleteChatConfirmed.
            chatIdToDelete.value?.let { id ->
                composer.startReplaceGroup(1501163855)
                ConfirmDeleteDialog(
                    title            = stringResource(R.string.eve_delete_chat),
                    text             = stringResource(R.string.eve_dialog_delete_chat_message),
                    confirmButtonText= stringResource(R.string.delete),
                    dismissButtonText= stringResource(R.string.cancel),
                    onConfirm        = ValueCallbackAction(onDeleteChatConfirmed, id, chatIdToDelete, 29),
                    onDismiss        = ClearStateAction(7, chatIdToDelete),
                    modifier         = null,
                )
                composer.endReplaceGroup()
            } ?: run {
                composer.startReplaceGroup(1501163854)
                composer.endReplaceGroup()
            }

            // The first element of the pair is used as the current title and the second as the id;
            // the rename callback wraps onReport together with errorMessage.
            errorMessage.value?.let { (currentTitle, id) ->
                composer.startReplaceGroup(1501811042)
                RenameThreadDialog(
                    id             = id,
                    currentTitle   = currentTitle,
                    onDismiss      = ClearStateAction(4, errorMessage),
                    onRename       = DownloadActionFunction(onReport, errorMessage, 2),
                    modifier       = null,
                )
                composer.endReplaceGroup()
            } ?: run {
                composer.startReplaceGroup(1501811041)
                composer.endReplaceGroup()
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the group structure unchanged when nothing relevant changed.
            composer.skipToGroupEnd()
        }
    }
}
