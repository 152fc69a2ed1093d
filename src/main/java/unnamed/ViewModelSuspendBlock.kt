package unnamed

import kotlin.coroutines.Continuation

/**
 * The place lookup the location picker launches for a chosen place id. The continuation and index
 * arguments are what callers pass; the block runs through PlacesViewModel.launchRequest.
 */
class ViewModelSuspendBlock(
  val viewModel: PlacesViewModel,
  val placeId: String,
  @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
  @Suppress("UNUSED_PARAMETER") index: Int
) {
  suspend fun invoke() = viewModel.fetchPlace(placeId)
}
