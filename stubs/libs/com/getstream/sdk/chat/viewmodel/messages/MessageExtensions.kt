// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package com.getstream.sdk.chat.viewmodel.messages

import io.getstream.chat.android.client.models.Message
import java.util.Date

fun Message.getCreatedAtOrThrow(): Date = checkNotNull(createdAt) { "Message $id has no createdAt" }
