/*
 * A coroutine context element. When handleException is called, it launches a HandleExceptionBlock
 * for the throwable in the view model's scope, on the view model's main dispatcher.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelExceptionHandler6 extends AbstractCoroutineContextElement implements ErrorHandlerElement {
    public final MediaViewModel viewModel;


    public ViewModelExceptionHandler6(MediaViewModel viewModel) {
        // Registers under Dispatchers2.KEY, which is the key a context lookup uses to find this
        // element.
        super(Dispatchers2.KEY);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this.viewModel);
        MediaViewModel mediaViewModel = this.viewModel;
        CoroutineLauncher.launch(coroutineScope, mediaViewModel.mainDispatcher, null, new HandleExceptionBlock(throwable, mediaViewModel, null), 2);
    }
}
