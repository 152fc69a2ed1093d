/*
 * Coroutine exception handler, registered under CoroutineErrorHandlerKey, that logs a failure
 * under its name. It then publishes the exception to a LiveData from the view model's scope.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ObservedCoroutineName extends AbstractCoroutineContextElement implements CoroutineErrorHandler {
    public final MutableLiveData errorLiveData;
    public final String name;
    public final ProfileViewModel3 viewModel;

    public ObservedCoroutineName(String str, ProfileViewModel3 profileViewModel, MutableLiveData mutableLiveData) {
        super(CoroutineErrorHandlerKey.INSTANCE);
        this.name = str;
        this.viewModel = profileViewModel;
        this.errorLiveData = mutableLiveData;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // The log text is built from "PeopleTab: ", the name and " unavailable", with the
        // exception attached.
        AppLogger2.logger.e(exception, StringBuilderUtils.appendString(new StringBuilder("PeopleTab: "), this.name, " unavailable"));
        ProfileViewModel3 profileViewModel = this.viewModel;
        // Publishing happens in a new coroutine on the view model's mainDispatcher within its
        // scope, not in the coroutine that failed.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(profileViewModel), profileViewModel.mainDispatcher, null, new LiveDataErrorEmitter(this.errorLiveData, exception, null), 2);
    }
}
