/*
 * Posts a given string to the view model's location state as a successful MVResult.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult

public class PostSuccessLambda(private val viewModel: NearbyPeopleViewModel) {
    operator suspend fun invoke(value: String): Unit {
        
        viewModel._locationState.postValue( MVResult.Success(value));
        
    }
}
