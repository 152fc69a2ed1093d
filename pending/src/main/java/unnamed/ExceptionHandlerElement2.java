/*
 * Acts as a coroutine exception handler for a story info view model. When a coroutine fails before
 * any data has loaded, it replaces the view state with one that records the failure as either a
 * network error or another error.
 */
package unnamed;

import com.obdavex.mva.quests.stories.domain.model.StoryInfoViewState;

import java.io.IOException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlerElement2 extends AbstractCoroutineContextElement implements ErrorHandlerElement {
    public final StoryInfoViewModel viewModel;

    public ExceptionHandlerElement2(StoryInfoViewModel viewModel) {
        super(Dispatchers2.Key);
        this.viewModel = viewModel;
    }

    @Override // unnamed.ErrorHandlerElement
    public final void handleException(CoroutineContext context, Throwable exception) {
        StoryInfoViewModel storyInfoViewModel = this.viewModel;
        ViewStateFlow viewStateFlow = storyInfoViewModel.mutableViewState;
        // Once data is present, failures leave the state alone, so content already shown stays on
        // screen.
        if (((StoryInfoViewState) viewStateFlow.getValue()).getData() == null) {
            StoryInfoViewState storyInfoViewState = (StoryInfoViewState) viewStateFlow.getValue();
            // Any IOException counts as a network error. For example, a SocketTimeoutException
            // builds the state (false, false, true, null), while an IllegalStateException builds
            // (false, true, false, null).
            boolean isNetworkError = exception instanceof IOException;
            storyInfoViewState.getClass();
            StoryInfoViewState newState = new StoryInfoViewState(false, !isNetworkError, isNetworkError, null);
            viewStateFlow.getClass();
            viewStateFlow.swapState(null, newState);
        }
    }
}
