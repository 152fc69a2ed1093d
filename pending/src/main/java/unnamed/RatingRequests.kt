/*
 * Builds a GraphQL RateResource mutation body from a property map and starts a media rating
 * submission on a caller's coroutine scope. The two functions are independent. rateEvent only
 * assembles the request, while rateMedia passes its arguments to submitMediaRating without waiting
 * for it.
 */
package unnamed

import android.content.Context
import com.obdavex.mva.core.models.GraphQLRequestBody
import com.obdavex.mva.meditation.common.data.api.MeditationAPIModels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal object RatingRequests {

    @JvmStatic
    fun rateEvent(properties: HashMap<String, Any>): GraphQLRequestBody {
        // Both casts throw if a key is missing or holds another type, for example an Int id
        // instead of a Long.
        val extraMediaId = properties["EXTRA_MEDIA_ID"] as Long
        val extraMediaRating = properties["EXTRA_MEDIA_RATING"] as Float
        val input = MeditationAPIModels.RateResourceInput(extraMediaId, extraMediaRating)
        val variables = mapOf("input" to input)
        // Each ${"$"} emits a literal dollar sign, so the query declares the GraphQL variable
        // $input that the variables map fills.
        val rateResourceQuery = "mutation RateResource(${"$"}input: RateResourceInput!) { " +
            "rateResource (input: ${"$"}input) { " +
            "result{id currentRating}" +
            "}" +
            "}"
        return GraphQLRequestBody(
            rateResourceQuery,
            variables,
            "RateResource"
        )
    }

    @JvmStatic
    fun rateMedia(
        scope: CoroutineScope,
        context: Context,
        id: String,
        viewType: String?,
        isPracticeCalendar: Boolean,
        experienceType: String?
    ) {
        // Returns at once. The rating runs in the launched coroutine, and its failures follow the
        // scope's own handling.
        scope.launch {
            submitMediaRating(context, viewType, isPracticeCalendar, id, experienceType)
        }
    }
}
