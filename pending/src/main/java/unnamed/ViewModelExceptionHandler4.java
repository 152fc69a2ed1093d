/*
 * Coroutine exception handler for the quest consumption view model. Any uncaught exception is
 * dropped, and a MarkPageCompletedEmitter job is launched in the view model's scope on its main
 * dispatcher.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ViewModelExceptionHandler4 extends AbstractCoroutineContextElement implements ErrorHandlerElement {
    public final QuestConsumptionViewModel viewModel;

    public ViewModelExceptionHandler4(QuestConsumptionViewModel questConsumptionViewModel) {
        // Registered under Dispatchers2.KEY, the key under which the coroutine context finds this
        // element.
        super(Dispatchers2.KEY);
        this.viewModel = questConsumptionViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        QuestConsumptionViewModel questConsumptionViewModel = this.viewModel;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(questConsumptionViewModel), questConsumptionViewModel.mainDispatcher, null, new MarkPageCompletedEmitter(questConsumptionViewModel, null), 2);
    }
}
