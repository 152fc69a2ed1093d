/*
 * Coroutine error handler, registered under CoroutineErrorHandlerKey, that hands each caught
 * throwable, together with a MutableLiveData, to new work started in a FriendsListViewModel's
 * scope.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ViewModelErrorHandler2 extends AbstractCoroutineContextElement implements CoroutineErrorHandler {
    public final FriendsListViewModel viewModel;
    public final MutableLiveData errorLiveData;

    public ViewModelErrorHandler2(FriendsListViewModel viewModel, MutableLiveData mutableLiveData) {
        super(CoroutineErrorHandlerKey.INSTANCE);
        this.viewModel = viewModel;
        this.errorLiveData = mutableLiveData;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        FriendsListViewModel friendsListViewModel = viewModel;
        // The handler does not touch the LiveData itself; it launches a new coroutine in the view
        // model's scope on its mainDispatcher, where ExceptionHandlerLambda receives the LiveData
        // and the throwable.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(friendsListViewModel), friendsListViewModel.mainDispatcher, null, new ExceptionHandlerLambda(errorLiveData, throwable, null), 2);
    }
}
