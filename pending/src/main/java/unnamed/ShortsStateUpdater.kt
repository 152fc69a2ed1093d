/*
 * Suspending function object whose untyped constructor slots are cast according to kind. With kind
 * 0 it copies the listing type, value, extra, label and post-create source type into a
 * PostFeedViewModel and then refreshes the feed. With any other kind it reads a shorts progress
 * state and three boolean flags. It calls handleShortsProgress while playback is near the start
 * and no flag is set, and clears the second and third flags once playback has passed that point.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obdavex.mva.shorts.domain.model.ShortsModel
import kotlinx.coroutines.CoroutineScope

class ShortsStateUpdater(
    private val target: Any?,
    private val listingTypeOrFirstState: Any?,
    private val textOrSecondState: Any?,
    private val textOrThirdState: Any?,
    private val textOrModel: Any?,
    private val sourceTypeOrViewModel: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope) {
        // If the slot contents do not match the types this kind expects, the first cast throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val viewModel = target as PostFeedViewModel
                val postFeedListingType = listingTypeOrFirstState as String
                val listingValue = textOrSecondState as String?
                val listingExtra = textOrThirdState as String?
                val listingLabel = textOrModel as String?
                val postCreateSourceType = sourceTypeOrViewModel as String
                viewModel.postFeedListingType = postFeedListingType
                viewModel.listingValue = listingValue
                viewModel.listingExtra = listingExtra
                viewModel.listingLabel = listingLabel
                viewModel.postCreateSourceType = postCreateSourceType
                // The refresh runs only after all five fields are set, so it uses the new listing.
                viewModel.refreshFeed()
            }
            else -> {
                val progressState = target as State<ShortsProgressItem>
                val firstState = listingTypeOrFirstState as MutableState<Boolean>
                val secondState = textOrSecondState as MutableState<Boolean>
                val thirdState = textOrThirdState as MutableState<Boolean>
                val model = textOrModel as ShortsModel
                val viewModel = sourceTypeOrViewModel as ShortsViewModel

                // Positions up to 10000 count as still being at the start of the short
                val withinLimit = progressState.value.position <= 10000L

                // For example, position 5000 with all flags false calls the handler, 5000 with the
                // first flag set does nothing, and 12000 clears the second and third flags.
                if (progressState.value.position > Long.MIN_VALUE && withinLimit &&
                    !firstState.value && !secondState.value && !thirdState.value
                ) {
                    handleShortsProgress(model, viewModel, firstState, thirdState, true)
                } else if (!withinLimit) {
                    secondState.value = false
                    thirdState.value = false
                }
            }
        }
    }
}
