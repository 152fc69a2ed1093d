/*
 * Coroutine exception handler tied to one LanguageSearchViewModel, registered under
 * Dispatchers2.KEY. Each exception it receives makes it launch a new coroutine in that view
 * model's scope on the view model's dispatcher. That coroutine runs HandleExceptionBlock with the
 * exception.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ViewModelExceptionHandler5 extends AbstractCoroutineContextElement implements CoroutineErrorHandler {

   public final LanguageSearchViewModel viewModel;

   public ViewModelExceptionHandler5(LanguageSearchViewModel viewModel) {
      super(Dispatchers2.KEY);
      this.viewModel = viewModel;
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      LanguageSearchViewModel viewModel = this.viewModel;
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, null, new HandleExceptionBlock(exception, viewModel, null), 2);
   }
}
