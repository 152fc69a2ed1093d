/*
 * Converts AuthorMeditationFragment to and from Apollo's streaming JSON. read walks the object's
 * fields once, then rewinds the reader to parse the Resource and ResourcePreview type-conditioned
 * parts from the same object. write emits the fields in a fixed order and appends those optional
 * parts only when they are present. Nested author and coverAsset objects go through their own
 * INSTANCE adapters.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2

object BookAdapter2 : Adapter2<AuthorMeditationFragment> {
    /**
     * selectName returns the position of the matched name in this list, and the when branches in
     * read rely on those positions. Any added or reordered name must be mirrored there:
     * "__typename" at 0 maps to the first branch, "coverAsset" at 6 to the last.
     */
    val fieldNames: List<String> = ListFactory.listOf(
        "__typename",
        "author",
        "id",
        "title",
        "averageRating",
        "totalDuration",
        "coverAsset",
    )

    override fun read(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): AuthorMeditationFragment {
        var __typename: String? = null
        var author: AuthorMeditationFragment.MeditationFragmentAuthor? = null
        var id: String? = null
        var title: String? = null
        var averageRating: Double? = null
        var totalDuration: Double? = null
        var coverAsset: AuthorMeditationFragment.MeditationFragmentCoverAsset? = null
        var subtype: AuthorMeditationFragment.Subtype? = null
        var onResourcePreview: AuthorMeditationFragment.OnResourcePreview? = null
        // Fields may arrive in any order. Each matched name fills its local, and any result
        // outside 0..6 ends the loop.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = Adapters.a.read(reader, customScalarAdapters)
                1 -> author =
                    Adapters.c(AuthorAdapter.INSTANCE, false).read(reader, customScalarAdapters)
                2 -> id = Adapters.a.read(reader, customScalarAdapters)
                3 -> title = Adapters.a.read(reader, customScalarAdapters)
                4 -> averageRating = Adapters.i.read(reader, customScalarAdapters)
                5 -> totalDuration = Adapters.c.read(reader, customScalarAdapters)
                6 -> coverAsset = Adapters.b(Adapters.c(
                    CoverAssetAdapter.INSTANCE, false)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        val __typename_ = __typename
        // __typename must be known before both type conditions below can be evaluated. If it is
        // missing, checkNotNull throws IllegalStateException with this message.
        checkNotNull(__typename_) { "__typename was not found" }
        val resource = ServiceLocator2.createTypeFilter("Resource")
        val adapterContext = customScalarAdapters.a
        if (ServiceLocator2
                .evaluateCondition(resource, adapterContext.variables(), __typename_, adapterContext)) {
            // rewind returns the reader to the start of the current object, so the subtype parser
            // can read fields that the loop above already consumed.
            reader.rewind()
            subtype = SubtypeParser.parseSubtype(reader, customScalarAdapters)
        }
        if (ServiceLocator2
                .evaluateCondition(ServiceLocator2.createTypeFilter("ResourcePreview"), adapterContext.variables(), __typename_, adapterContext)) {
            reader.rewind()
            onResourcePreview = MeditationFragmentResourcePreviewAdapter.readSubtype(reader, customScalarAdapters)
        }
        // author, id, title and totalDuration are required, so a missing one makes !! throw
        // NullPointerException here. averageRating, coverAsset, subtype and onResourcePreview may
        // stay null.
        val _author = author!!
        val _id = id!!
        val _title = title!!
        val _totalDuration = totalDuration!!
        return AuthorMeditationFragment(
            __typename = __typename_,
            author = _author,
            id = _id,
            title = _title,
            averageRating = averageRating,
            totalDuration = _totalDuration,
            coverAsset = coverAsset,
            subtype = subtype,
            onResourcePreview = onResourcePreview
        )
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: AuthorMeditationFragment,
    ) {
        writer.name("__typename")
        Adapters.a.write(writer, customScalarAdapters, value.__typename)
        writer.name("author")
        Adapters.c(AuthorAdapter.INSTANCE, false)
            .write(writer, customScalarAdapters, value.author)
        writer.name("id")
        Adapters.a.write(writer, customScalarAdapters, value.id)
        writer.name("title")
        Adapters.a.write(writer, customScalarAdapters, value.title)
        writer.name("averageRating")
        Adapters.i.write(writer, customScalarAdapters, value.averageRating)
        writer.name("totalDuration")
        Adapters.c.write(writer, customScalarAdapters, value.totalDuration)
        writer.name("coverAsset")
        Adapters.b(Adapters.c(CoverAssetAdapter.INSTANCE, false))
            .write(writer, customScalarAdapters, value.coverAsset)
        // subtype and onResourcePreview have no entry in fieldNames and are written only when
        // non-null; the preview goes through its own adapter.
        value.subtype?.let {
            writer.name("subtype")
            Adapters.h.write(writer, customScalarAdapters, it.subtype)
        }
        value.onResourcePreview?.let {
            MeditationFragmentResourcePreviewAdapter.writeSubtype(writer, customScalarAdapters, it)
        }
    }
}
