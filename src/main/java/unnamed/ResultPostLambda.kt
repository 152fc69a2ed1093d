/*
 * A suspend function that posts each Int it receives to the view model's carouselState, wrapped in
 * MVResult.Success.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult

class ResultPostLambda(
    val viewModel: NearbyPeopleViewModel
) : suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) {
        viewModel.carouselState.postValue(MVResult.Success(value))
    }
}
