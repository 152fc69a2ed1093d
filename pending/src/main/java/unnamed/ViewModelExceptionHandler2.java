/*
 * Coroutine exception handler for a PlayerViewModel. On an uncaught exception it launches a
 * coroutine in the view model's scope, on its main dispatcher, and hands the error to a lambda
 * there.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelExceptionHandler2 extends AbstractCoroutineContextElement implements ErrorHandlerElement {

    public final PlayerViewModel viewModel;

    public ViewModelExceptionHandler2(PlayerViewModel viewModel) {
        super(Dispatchers2.KEY);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this.viewModel);
        PlayerViewModel$ObserverFilterLambda playerViewModel$ObserverFilterLambda = new PlayerViewModel$ObserverFilterLambda(this.viewModel, exception, null, 0);
        // Handling happens in the new coroutine, so handleException returns before the error is
        // processed.
        CoroutineBuilders.launch(viewModelScope, this.viewModel.mainDispatcher, null, playerViewModel$ObserverFilterLambda, 2);
    }
}
