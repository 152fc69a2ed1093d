/*
 * Posts nearby counts to the view model, as an Empty result or a Success result.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult

class PostResultLambda2(private val viewModel: NearbyPeopleViewModel) : suspend (List<NearbyCount>) -> Unit {
  override suspend fun invoke(result: List<NearbyCount>) {
      // An empty list is posted as MVResult.Empty, not as a Success result.
      if (result.isEmpty()) {
          viewModel.nearbyCountState.postValue(MVResult.Empty(emptyList()))
      } else {
          viewModel.nearbyCountState.postValue(MVResult.Success(result))
      }
  }
}
