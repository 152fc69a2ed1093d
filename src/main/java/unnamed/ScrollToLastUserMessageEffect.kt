/*
 * Animates the list to the last user message flagged for rendering; indexOfLast yields -1 when
 * none match, so nothing scrolls.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat

private suspend fun ScrollToLastUserMessageEffect(chat: EveOnboardingChat, listState: LazyListState) {
    val index = chat.messages.indexOfLast { (it as? EveOnboardingChat.Message.UserMessage)?.render == true }
    if (index >= 0) listState.animateScrollToItem(index)
}
