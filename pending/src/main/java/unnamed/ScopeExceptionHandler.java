/*
 * A coroutine context element registered under the error-handler key. Coroutines that carry it
 * send their failures to one view model.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ScopeExceptionHandler extends AbstractCoroutineContextElement implements ErrorHandlerElement {
    public final ChangeCohortViewModel viewModel;

    public ScopeExceptionHandler(ChangeCohortViewModel viewModel) {
        super(Dispatchers2.COROUTINE_ERROR_HANDLER_KEY);
        this.viewModel = viewModel;
    }

    // Any uncaught error relaunches the recovery coroutine on the view model's scope.
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        ChangeCohortViewModel viewModel = this.viewModel;
        // Neither the exception nor the failing context is inspected, so every failure starts the
        // same reset continuation on the view model's own dispatcher.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, null, new QuestResetContinuation(viewModel, null), 2);
    }
}
