/*
 * Acts as a coroutine exception handler, created under the key Dispatchers2.KEY. On a failure,
 * handleException launches an ExceptionHandler in the NearbyPeopleViewModel's viewModelScope on
 * its main dispatcher, giving it the MutableLiveData and the Throwable.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ErrorHandlerElement extends AbstractCoroutineContextElement
        implements ErrorHandlerElementBase {

    public final NearbyPeopleViewModel nearbyPeopleViewModel2;

    public final MutableLiveData mutableLiveData;

    public ErrorHandlerElement(NearbyPeopleViewModel viewModel2, MutableLiveData liveData2) {
        super(Dispatchers2.KEY);
        this.nearbyPeopleViewModel2 = viewModel2;
        this.mutableLiveData = liveData2;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        NearbyPeopleViewModel viewModel = nearbyPeopleViewModel2;

        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(viewModel),
                viewModel.mainDispatcher,
                null,
                new ExceptionHandler(mutableLiveData, th, null),
                2);
    }

}
