/*
 * Builds an OkHttp request body holding GraphQL mutation text for a mutation type. Only
 * DELETE_FAVOURITES is handled, and any other type throws NoWhenBranchMatchedException.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object MutationBodyFactory {
    fun buildRequestBody(type: MutationType, obj: Any): RequestBody {
        return when (type) {
            MutationType.DELETE_FAVOURITES -> {
                @Suppress("UNCHECKED_CAST")
                val items: Array<String> = obj as Array<String>
                "mutation { bulkRemoveFromFavourites(contentGids: ${items.joinToString(prefix = "[", postfix = "]") { "\"$it\"," }}){ result }}"
                    .toRequestBody()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
