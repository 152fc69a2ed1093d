/*
 * Converts a GraphQL resource object between JSON and StandaloneResource for Apollo. fromJson
 * reads fields by their index in RESPONSE_NAMES until no known name is left and requires
 * __typename. It then rewinds and parses the same object again with a fragment adapter, once for
 * each type condition the typename meets. toJson writes the base fields in that fixed order, then
 * lets each present fragment add its fields to the same object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object ResourceDataAdapter : Adapter<StandaloneResource> {
    /**
     * Every field but __typename uses a nullable adapter, so an absent key and an explicit JSON
     * null both leave the local variable null.
     */
    override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): StandaloneResource {
        var __typename: String? = null
        var averageRating: Double? = null
        var author: Author24? = null
        var description: String? = null
        var resourceId: String? = null
        var isFavourite: Boolean? = null
        var isPartOfMembership: Boolean? = null
        var globalId: String? = null
        var slug: String? = null
        var title: String? = null
        var type: String? = null
        var ratingsCount: Int? = null
        var totalDuration: Double? = null
        var deliveryFormat: String? = null

        // selectName returns the position of the next key in RESPONSE_NAMES, and the branches
        // below use those same positions. Reordering the list without the branches would store
        // values in the wrong variables. For example, the key "id" is position 4 and lands in
        // resourceId.
        while (true)
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename =
                    Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> averageRating =
                    Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)

                2 -> author = Adapters.nullable(
                    Adapters.obj(
                        ProfileAdapter,
                        false
                    )
                ).fromJson(reader, customScalarAdapters)

                3 -> description =
                    Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

                4 -> resourceId =
                    Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

                5 -> isFavourite =
                    Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                6 -> isPartOfMembership =
                    Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                7 -> globalId =
                    Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

                8 -> slug =
                    Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

                9 -> title =
                    Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

                10 -> type =
                    Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

                11 -> ratingsCount =
                    Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)

                12 -> totalDuration =
                    Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)

                13 -> deliveryFormat =
                    Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> {
                    // Any result outside 0 to 13 ends the loop; Apollo readers return -1 once the
                    // object has no further matching names.
                    break
                }
            }
        // A missing __typename throws IllegalStateException here, before either fragment is tried.
        checkNotNull(__typename) { "__typename was not found" }

        // ServiceLocator2.checkType decides, from the operation variables and the adapter context,
        // whether __typename satisfies the filter built for "Resource".
        val onResource = if (
            ServiceLocator2.checkType(
                ServiceLocator2.createTypeFilter(TYPENAME_RESOURCE),
                customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext
            )
        ) {
            // The loop has already consumed the object, so without rewind the fragment adapter
            // would find no fields left to read.
            reader.rewind()
            ResourcePreviewAdapter.fromJson(reader, customScalarAdapters)
        } else null

        // This is tested independently of the first condition, so one fragment, both, or neither
        // may be filled; any fragment that does not match stays null.
        val onResourcePreview = if (
            ServiceLocator2.checkType(
                ServiceLocator2.createTypeFilter(TYPENAME_RESOURCE_PREVIEW),
                customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext
            )
        ) {
            reader.rewind()
            OnResourcePreviewAdapter.fromJson(reader, customScalarAdapters)
        } else null

        return StandaloneResource(
            __typename,
            averageRating,
            author,
            description,
            resourceId,
            isFavourite,
            isPartOfMembership,
            globalId,
            slug,
            title,
            type,
            ratingsCount,
            totalDuration,
            deliveryFormat,
            onResource,
            onResourcePreview
        )
    }

    /**
     * Writes field names and values only. Field order follows RESPONSE_NAMES, and resourceId goes
     * out under the key "id", which keeps it symmetric with fromJson.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: StandaloneResource
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("averageRating")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
        writer.name("author")
        Adapters.nullable(Adapters.obj(ProfileAdapter, false)).toJson(writer, customScalarAdapters, value.author)
        writer.name("description")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("id")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
        writer.name("isFavourite")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFavourite)
        writer.name("isPartOfMembership")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPartOfMembership)
        writer.name("globalId")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.globalId)
        writer.name("slug")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
        writer.name("title")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("type")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("ratingsCount")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.ratingsCount)
        writer.name("totalDuration")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalDuration)
        writer.name("deliveryFormat")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryFormat)
        // A fragment is written only when it is non-null, mirroring the type checks that filled it
        // in fromJson.
        value.onResource?.let { ResourcePreviewAdapter.toJson(writer, customScalarAdapters, it) }
        value.onResourcePreview?.let { OnResourcePreviewAdapter.toJson(writer, customScalarAdapters, it) }
    }

    /**
     * These typenames feed createTypeFilter to choose which fragment adapter runs.
     */
    private const val TYPENAME_RESOURCE = "Resource"
    private const val TYPENAME_RESOURCE_PREVIEW = "ResourcePreview"

    /**
     * The order of this list is the contract with the numbered branches in fromJson.
     */
    @JvmField
    val RESPONSE_NAMES =
        listOf(
            "__typename",
            "averageRating",
            "author",
            "description",
            "id",
            "isFavourite",
            "isPartOfMembership",
            "globalId",
            "slug",
            "title",
            "type",
            "ratingsCount",
            "totalDuration",
            "deliveryFormat"
        )
}
