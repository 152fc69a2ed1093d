/*
 * Converts a Resource to and from JSON, including an optional inline fragment part. write emits
 * the nine fields in the order of RESPONSE_NAMES and then, if present, the fragment fields through
 * FreeBannerAdapter. read gathers field values into local variables, indexed by selectName against
 * RESPONSE_NAMES, until it gets an index outside 0 to 8. At that point it checks the Resource type
 * condition, may rewind the reader so FreeBannerAdapter can parse the same object again, and
 * builds the result.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ResourceAdapter5 : fh<Resource> {

    /**
     * The order matters: selectName returns an index into this list, and the read branches 0 to 8
     * depend on it.
     */
    val RESPONSE_NAMES: List<String> = ListFactory.listOf(
        arrayOf(
            "__typename", "id", "averageRating", "title", "description",
            "totalDuration", "subtype", "author", "coverAsset"
        )
    )

    /**
     * Fields are written in list order. The fragment's fields follow inline, only when onResource
     * is non-null.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: n94, value: Resource) {
        // The same string adapter is fetched once and reused for typename, id, title and subtype,
        // the four plain required string fields.
        val stringAdapter = mh.stringAdapter
        writer.name("__typename")
        stringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name("id")
        stringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("averageRating")
        mh.nullableDoubleAdapter.write(writer, customScalarAdapters, value.averageRating)
        writer.name("title")
        stringAdapter.write(writer, customScalarAdapters, value.title)
        writer.name("description")
        mh.nullableStringAdapter.write(writer, customScalarAdapters, value.description)
        writer.name("totalDuration")
        mh.doubleAdapter.write(writer, customScalarAdapters, value.totalDuration)
        writer.name("subtype")
        stringAdapter.write(writer, customScalarAdapters, value.subtype)
        writer.name("author")
        // author and coverAsset go through their nested adapters, each wrapped by optional with
        // false, so the object shape comes from IdNameAdapter and UrlAdapter13.
        mh.optional(IdNameAdapter, false).write(writer, customScalarAdapters, value.author)
        writer.name("coverAsset")
        mh.optional(UrlAdapter13, false).write(writer, customScalarAdapters, value.coverAsset)
        val onResource = value.onResource
        if (onResource != null) {
            // The fragment adapter writes into the same JSON object, so its names sit beside the
            // nine names above rather than under a nested key.
            FreeBannerAdapter.write(writer, customScalarAdapters, onResource)
        }
    }

    /**
     * Every local starts as null, so a field missing from the input stays null until the checks in
     * the else branch decide whether that is allowed.
     */
    override fun read(reader: JsonReader2, customScalarAdapters: n94): Resource {
        var onResource: OnResource3? = null
        var totalDuration: Double? = null
        var typename: String? = null
        var id: String? = null
        var averageRating: Double? = null
        var title: String? = null
        var description: String? = null
        var subtype: String? = null
        var author: AuthorRef? = null
        var coverAsset: CoverAsset28? = null
        // Each pass consumes one name and its value; if a name appears twice, the later value
        // overwrites the earlier one.
        while (true) {
            // Any index outside 0 to 8 ends the loop and builds the result.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = mh.stringAdapter.read(reader, customScalarAdapters) as String?
                1 -> id = mh.stringAdapter.read(reader, customScalarAdapters) as String?
                2 -> averageRating = mh.nullableDoubleAdapter.read(reader, customScalarAdapters) as Double?
                3 -> title = mh.stringAdapter.read(reader, customScalarAdapters) as String?
                4 -> description = mh.nullableStringAdapter.read(reader, customScalarAdapters) as String?
                5 -> {
                    totalDuration = mh.doubleAdapter.read(reader, customScalarAdapters) as Double?
                    continue
                }
                6 -> subtype = mh.stringAdapter.read(reader, customScalarAdapters) as String?
                7 -> author = mh.optional(IdNameAdapter, false).read(reader, customScalarAdapters) as AuthorRef?
                8 -> coverAsset = mh.optional(UrlAdapter13, false).read(reader, customScalarAdapters) as CoverAsset28?
                else -> {
                    // __typename is required because it decides whether the fragment applies.
                    if (typename == null) {
                        throw IllegalStateException("__typename was not found")
                    }
                    // The condition is built from the literal type name "Resource" and checked
                    // against the read typename and the operation variables; when it is false,
                    // onResource stays null and the reader is not rewound.
                    if (ServiceLocator2.evaluateCondition(
                            ServiceLocator2.createTypeFilter("Resource"),
                            customScalarAdapters.adapterContext.variables(),
                            typename,
                            customScalarAdapters.adapterContext
                        )
                    ) {
                        // The reader is rewound so the fragment adapter reads the same object from
                        // its start; without this the reader would already be past every field.
                        reader.rewind()
                        onResource = FreeBannerAdapter.read(reader, customScalarAdapters)
                    }
                    // A missing required field throws here. averageRating and description may stay
                    // null.
                    id!!
                    title!!
                    // Unwrapping into a local gives the constructor a non-null Double, while
                    // averageRating is passed as a nullable value.
                    val doubleValue: Double = totalDuration!!
                    subtype!!
                    author!!
                    coverAsset!!
                    // The earlier throw and the !! lines smart-cast typename, id, title, subtype,
                    // author and coverAsset to non-null, so they can be passed directly.
                    return Resource(typename, id, averageRating, title, description, doubleValue, subtype, author, coverAsset, onResource)
                }
            }
        }
    }
}
