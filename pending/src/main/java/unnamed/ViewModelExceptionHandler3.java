/*
 * A coroutine exception handler tied to a profile view model. When a coroutine fails, it starts a
 * new coroutine in the view model's scope, on the view model's dispatcher. That coroutine hands
 * the exception to `ErrorLiveDataLambda` together with the target `MutableLiveData`. The error
 * therefore reaches observers through a later coroutine rather than on the failing one.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ViewModelExceptionHandler3 extends AbstractCoroutineContextElement implements ErrorHandlerElement {
    public final ProfileViewModel2 viewModel;
    public final MutableLiveData errorLiveData;

    public ViewModelExceptionHandler3(ProfileViewModel2 profileViewModel2, MutableLiveData mutableLiveData) {
        this.viewModel = profileViewModel2;
        this.errorLiveData = mutableLiveData;
        // Registering under `ExceptionHandlerKey` is what lets the coroutine context find this
        // element as its handler.
        super(ExceptionHandlerKey.INSTANCE);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        ProfileViewModel2 profileViewModel2 = this.viewModel;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(profileViewModel2), profileViewModel2.dispatcher, null, new ErrorLiveDataLambda(this.errorLiveData, exception, null), 2);
    }
}
