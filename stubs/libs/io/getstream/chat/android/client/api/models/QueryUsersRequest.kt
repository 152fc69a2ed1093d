// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client.api.models

import io.getstream.chat.android.models.FilterObject

data class QueryUsersRequest(
    val filter: FilterObject,
    val offset: Int,
    val limit: Int,
)
