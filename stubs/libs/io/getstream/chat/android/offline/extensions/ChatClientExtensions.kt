// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.offline.extensions

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.call.MainThreadCall
import io.getstream.chat.android.client.models.User

/**
 * Users other than the current one with a name word starting with [queryTerm], ordered by name.
 * Presence is not tracked here, so [shouldWatch] changes nothing.
 */
fun ChatClient.searchUsersByName(
    queryTerm: String,
    offset: Int,
    limit: Int,
    shouldWatch: Boolean,
): Call<List<User>> = MainThreadCall { store.searchUsersByName(queryTerm, offset, limit) }
