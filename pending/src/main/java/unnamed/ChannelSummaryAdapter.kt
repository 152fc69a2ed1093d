/*
 * Converts a ChannelSummary to and from a JSON object whose keys are the eight names in
 * RESPONSE_NAMES. fromJson collects fields one at a time into nullable locals, in whatever order
 * the reader meets them, and then builds the object. toJson writes every field in a fixed order.
 * Both directions use the same adapter for each key, so a change to one field's adapter must be
 * made in both methods to keep round trips matching.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

/**
 * Reads and writes the JSON of a [ChannelSummary].
 */
object ChannelSummaryAdapter : Adapter<ChannelSummary> {
    /**
     * The position of each name in this list is the index that selectName returns in fromJson, so
     * reordering or inserting an entry means renumbering the branches of the when.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "title",
        "networkType",
        "newPostsCount",
        "contentUpdatedAt",
        "isSeen",
        "image",
        "quest",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ChannelSummary {
        var id: String? = null
        var title: String? = null
        var networkType: Code? = null
        var newPostsCount: Int? = null
        var contentUpdatedAt: String? = null
        var isSeen: Boolean? = null
        var image: ImageData? = null
        var quest: Quest? = null

        // Loops until selectName returns a value that has no branch, which reaches else and
        // breaks; a key that appears twice simply overwrites the earlier local.
        while (true) {
            when (
                reader.selectName(
                    RESPONSE_NAMES,
                )
            ) {
                // id and contentUpdatedAt are read through whatever adapter customScalarAdapters
                // supplies for their custom scalar types, so the wire format of those two fields
                // depends on that registration.
                0 -> id = customScalarAdapters.responseAdapterFor<String>(uuid4.adapter).fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> networkType = NetworkTypeAdapter.obj(false).fromJson(reader, customScalarAdapters)
                3 -> newPostsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                4 ->
                    contentUpdatedAt =
                        customScalarAdapters.responseAdapterFor<String>(
                            DateAdapter.adapter,
                        ).nullable().fromJson(reader, customScalarAdapters)
                5 -> isSeen = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> image = UploadImageResponse.obj(true).nullable().fromJson(reader, customScalarAdapters)
                7 ->
                    quest =
                        summaryQuestAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! calls make id, title, networkType, newPostsCount and isSeen required: if one of
        // those keys was missing, its local is still null and construction throws
        // NullPointerException, while contentUpdatedAt, image and quest may be absent and stay
        // null.
        return ChannelSummary(
            id = id!!,
            title = title!!,
            networkType = networkType!!,
            newPostsCount = newPostsCount!!,
            contentUpdatedAt = contentUpdatedAt,
            isSeen = isSeen!!,
            image = image,
            quest = quest,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChannelSummary,
    ) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(uuid4.adapter).toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("networkType")
        NetworkTypeAdapter.obj(false).toJson(writer, customScalarAdapters, value.networkType)
        writer.name("newPostsCount")
        IntAdapter.apply {
            toJson(writer, customScalarAdapters, value.newPostsCount)
        }
        writer.name("contentUpdatedAt")
        customScalarAdapters.responseAdapterFor<String>(DateAdapter.adapter).nullable().toJson(writer, customScalarAdapters, value.contentUpdatedAt)
        writer.name("isSeen")

        BooleanAdapter.apply {
            toJson(writer, customScalarAdapters, value.isSeen)
        }
        writer.name("image")

        UploadImageResponse.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)

        writer.name("quest")
        summaryQuestAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.quest)
    }
}
