/*
 * Loads one of two nearby-people results for NearbyPeopleViewModel, chosen by variant: 0 runs the
 * carousel use case's repository through PagedResult and PostResultLambda2, and any other value
 * runs the count use case's repository through ResultPostLambda.
 */
package unnamed

public class DataLoaderLambda(
  private val source: NearbyPeopleViewModel,
  private val variant: Int
) {
  public suspend fun run() {
    when(variant) {
      0 -> {
        val carouselItems = source.carouselPeopleNearbyUseCase
        // The repository must be a DelegatingHandler, otherwise this cast throws
        // ClassCastException.
        val repo = carouselItems.repository as DelegatingHandler
        val action = ActionSuspendLambda(19, repo, null)
        val flow = PagedResult(action)
        flow.collectWith(PostResultLambda2(this.source, null))
      }
      else -> {
        val useCase = source.peopleNearbyCountUseCase
        val repo = useCase.repository as DelegatingHandler
        val action = ActionSuspendLambda(20, repo, null)
        val flow = PagedResult(action)
        flow.collectWith(ResultPostLambda(this.source, null))
      }
    }
  }
}
