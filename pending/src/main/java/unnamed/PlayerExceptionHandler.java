/*
 * Coroutine exception handler registered under Dispatchers2.KEY for a PlayerViewModel. When a
 * coroutine fails, it launches a new coroutine in the view model's scope on the view model's
 * mainDispatcher, running ErrorResultLambda with the throwable.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class PlayerExceptionHandler extends AbstractCoroutineContextElement implements ErrorHandlerElement {
    public final PlayerViewModel viewModel;

    public PlayerExceptionHandler(PlayerViewModel viewModel) {
        super(Dispatchers2.KEY);
        this.viewModel = viewModel;
    }

    @Override // unnamed.ErrorHandlerElement
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        PlayerViewModel playerViewModel = this.viewModel;
        Launcher.launch(ViewModelKt.getViewModelScope(playerViewModel), playerViewModel.mainDispatcher, null, new ErrorResultLambda(playerViewModel, throwable, null, 1), 2);
    }
}
