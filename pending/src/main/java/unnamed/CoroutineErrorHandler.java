/*
 * Coroutine exception handler, registered under ExceptionHandlerKey, that turns a failed city
 * search into an error result posted on the view model's cities holder.
 */
package unnamed;

import com.obdavex.mva.core.common.MVResult;

import java.io.IOException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements ErrorHandlerElement {
    public final CitySearchViewModel viewModel;

    public CoroutineErrorHandler(CitySearchViewModel citySearchViewModel) {
        super(ExceptionHandlerKey.INSTANCE);
        this.viewModel = citySearchViewModel;
    }

    @Override // unnamed.ErrorHandlerElement
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // If a Success result is already held, the exception is ignored, so results already loaded
        // are not replaced by an error.
        if (!(this.viewModel.cities.getValue() instanceof MVResult.Success)) {
            // IOException and its subclasses map to NetworkError, and any other throwable maps to
            // GenericError.
            if (th instanceof IOException) {
                this.viewModel.cities.postValue(new MVResult.Error.NetworkError(null, 1, null));
            } else {
                this.viewModel.cities.postValue(new MVResult.Error.GenericError(null, 1, null));
            }
        }
    }
}
