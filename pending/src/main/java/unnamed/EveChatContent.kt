/*
 * Chooses what the chat area of the assistant screen shows, from the flags in the UI state, and
 * passes the caller's callbacks down to the chosen view. A new chat shows a greeting with starter
 * prompts, or a private-chat view instead when that toggle is on. Loading shows a typing
 * indicator, and otherwise the message list is shown. Every branch starts from one shared
 * width-and-padding modifier.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.obdavex.mva.core.R
import com.obdavex.mva.eve.domain.model.EvePersonalizedPrompt

/**
 * onPromptClick takes a prompt text, a second string and a position. The built-in prompts and
 * message-list suggestions both pass an empty second string.
 */
@Composable
private fun EveChatContent(
  paddingValues: PaddingValues,
  width: Float,
  horizontalPadding: Dp,
  state: EveChatUiState,
  onPromptClick: (String, String, Int) -> Unit,
  onMessageAction: (AiCommunicationChatBotData, UserMessage) -> Unit,
  onLinkClick: (String) -> Unit,
  onSuggestionClick: (String) -> Unit,
  onRetry: () -> Unit
) {
  Box(
    modifier = Modifier
      .fillMaxSize()
      .padding(paddingValues)
  ) {
    // width is a fraction for fillMaxWidth, so 0.5f takes half the box, centred at the top.
    val contentModifier =
      Modifier.fillMaxWidth(width).align(Alignment.TopCenter).padding(horizontal = horizontalPadding)

    // Order matters: a new chat wins over loading, so the typing indicator only shows once a chat
    // has started.
    when {
      state.base.isNewChat -> {
        // When the private-chat toggle is on, it replaces the greeting entirely, so no starter
        // prompts are offered.
        if (state.base.isPrivateChatToggleEnabled) {
          PrivateChatView(
            modifier = contentModifier.padding(
              horizontal = when {
                // Compact screens keep the normal padding; wider screens indent by space64.
                isCompactWidth() -> horizontalPadding
                else -> SpacingTokens.space64
              }
            )
          )
        } else {
          NewChatView(
            userName = state.base.username,
            description = stringResource(R.string.eve_greeting_subtitle),
            modifier = contentModifier,
            isLoading = state.isLoadingPersonalizedPrompts,
            personalizedPrompts = when {
              // Prompts from the state always win when there are any. For example, three fetched
              // prompts are shown as they are and the defaults are ignored.
              state.personalizedPrompts.isNotEmpty() -> state.personalizedPrompts
              // While fetching, an empty list keeps the four built-in defaults from flashing
              // before the fetched ones arrive. Otherwise the defaults are used, numbered 1 to 4.
              state.isLoadingPersonalizedPrompts -> listOf()
              else -> listOf(
                EvePersonalizedPrompt(
                  stringResource(R.string.eve_prompt_1),
                  "",
                  1
                ),
                EvePersonalizedPrompt(
                  stringResource(R.string.eve_prompt_2),
                  "",
                  2
                ),
                EvePersonalizedPrompt(
                  stringResource(R.string.eve_prompt_3),
                  "",
                  3
                ),
                EvePersonalizedPrompt(
                  stringResource(R.string.eve_prompt_4),
                  "",
                  4
                )
              )
            },
            onPromptClick = onPromptClick
          )
        }
      }

      // Only reached when the chat is not new.
      state.base.isLoading -> {
        TypingIndicator(
          modifier = contentModifier
            .fillMaxHeight()
            .padding(top = SpacingTokens.space20)
            .align(Alignment.Center)
        )
      }

      else -> {
        // The suggestion lambda turns the two-argument callback into onPromptClick, filling the
        // middle argument with an empty string.
        chatMessage(
          modifier = contentModifier,
          chatMessageList = state.base.messagesList,
          isLoadingNewPrompt = state.base.isLoadingResponse,
          onSuggestionClicked = { prompt, position -> onPromptClick(prompt, "", position) },
          onMessageAction = onMessageAction,
          onLinkClick = onLinkClick,
          onSuggestionClick = onSuggestionClick,
          onRetry = onRetry,
        )
      }
    }

  }
}
