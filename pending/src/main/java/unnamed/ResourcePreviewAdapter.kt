/*
 * Converts OnResource to and from its JSON form through two companion functions that need no
 * instance. fromJson asks the reader for indices into RESPONSE_NAMES, stores each matching field
 * in its own local variable, and builds OnResource from whatever was seen. toJson writes every
 * field back in the same order and through the same adapter chain. The class declares
 * fh<OnResource> but defines none of its members here, so a subclass has to supply them.
 */
package unnamed

abstract class ResourcePreviewAdapter : fh<OnResource> {
    companion object {
        /**
         * Positions here are the branch numbers in fromJson: id is 0, totalDuration is 4 and
         * supportingResource is 14. Adding or reordering a name without renumbering the branches
         * stores values in the wrong fields.
         */
        private val RESPONSE_NAMES = listOf("id", "globalId", "title", "description", "totalDuration", "subtype", "type", "author", "tags", "coverAsset", "trailerLoopingAsset", "mediaAsset", "landscapeMediaAsset", "portraitMediaAsset", "supportingResource")

        fun fromJson(reader: oka, customScalarAdapters: n94): OnResource {
            // Every field starts null and stays null if its name never comes up, so OnResource
            // receives null for absent keys.
            var id: String? = null
            var globalId: String? = null
            var title: String? = null
            var description: String? = null
            var totalDuration: Double? = null
            var subtype: String? = null
            var type: String? = null
            var author: ResourceAuthor? = null
            var tags: List<Tag3?>? = null
            var coverAsset: CoverAsset31? = null
            var trailerLoopingAsset: ResourceTrailerLoopingAsset? = null
            var mediaAsset: ResourceMediaAsset? = null
            var landscapeMediaAsset: LandscapeMediaAsset? = null
            var portraitMediaAsset: PortraitMediaAsset? = null
            var supportingResource: SupportingResource? = null
            // The labeled break ends the loop on the first index that has no branch. For example,
            // indices 2, then 4, then an unmatched one set only title and totalDuration.
            mvloop@ while (true) {
                when (reader.l0(RESPONSE_NAMES)) {
                    0 -> id = mh.h.b(reader, customScalarAdapters)
                    1 -> globalId = mh.h.b(reader, customScalarAdapters)
                    2 -> title = mh.h.b(reader, customScalarAdapters)
                    3 -> description = mh.h.b(reader, customScalarAdapters)
                    // totalDuration is the only Double and is read with mh.i, while the other
                    // scalar fields use mh.h.
                    4 -> totalDuration = mh.i.b(reader, customScalarAdapters)
                    5 -> subtype = mh.h.b(reader, customScalarAdapters)
                    6 -> type = mh.h.b(reader, customScalarAdapters)
                    // Object fields wrap their adapter in mh.c with false and then in mh.b, and
                    // toJson repeats the same chain for the matching key.
                    7 -> author = mh.b(mh.c(IdNameAdapter7, false)).b(reader, customScalarAdapters)
                    // tags is the only list-typed field and the only chain with an mh.a layer,
                    // placed between two mh.b calls.
                    8 -> tags = mh.b(mh.a(mh.b(mh.c(NameAdapter13, false)))).b(reader, customScalarAdapters)
                    9 -> coverAsset = mh.b(mh.c(UrlAdapter63, false)).b(reader, customScalarAdapters)
                    10 -> trailerLoopingAsset = mh.b(mh.c(ResourceAssetAdapter, false)).b(reader, customScalarAdapters)
                    11 -> mediaAsset = mh.b(mh.c(VideoAdapter2, false)).b(reader, customScalarAdapters)
                    12 -> landscapeMediaAsset = mh.b(mh.c(LandscapeMediaAssetAdapter, false)).b(reader, customScalarAdapters)
                    13 -> portraitMediaAsset = mh.b(mh.c(VideoAdapter3, false)).b(reader, customScalarAdapters)
                    14 -> supportingResource = mh.b(mh.c(ProgramMediaAdapter, false)).b(reader, customScalarAdapters)
                    else -> break@mvloop
                }
            }
            return OnResource(
                id = id,
                globalId = globalId,
                title = title,
                description = description,
                totalDuration = totalDuration,
                subtype = subtype,
                type = type,
                author = author,
                tags = tags,
                coverAsset = coverAsset,
                trailerLoopingAsset = trailerLoopingAsset,
                mediaAsset = mediaAsset,
                landscapeMediaAsset = landscapeMediaAsset,
                portraitMediaAsset = portraitMediaAsset,
                supportingResource = supportingResource
            )
        }

        fun toJson(writer: tla, customScalarAdapters: n94, value: OnResource) {
            // A key is written for all fifteen fields whether or not the value is null, in
            // RESPONSE_NAMES order. Each key is followed by its value through the chain fromJson
            // uses for it.
            writer.Z("id")
            mh.h.a(writer, customScalarAdapters, value.id)
            writer.Z("globalId")
            mh.h.a(writer, customScalarAdapters, value.globalId)
            writer.Z("title")
            mh.h.a(writer, customScalarAdapters, value.title)
            writer.Z("description")
            mh.h.a(writer, customScalarAdapters, value.description)
            writer.Z("totalDuration")
            mh.i.a(writer, customScalarAdapters, value.totalDuration)
            writer.Z("subtype")
            mh.h.a(writer, customScalarAdapters, value.subtype)
            writer.Z("type")
            mh.h.a(writer, customScalarAdapters, value.type)
            writer.Z("author")
            mh.b(mh.c(IdNameAdapter7, false)).a(writer, customScalarAdapters, value.author)
            writer.Z("tags")
            mh.b(mh.a(mh.b(mh.c(NameAdapter13, false)))).a(writer, customScalarAdapters, value.tags)
            writer.Z("coverAsset")
            mh.b(mh.c(UrlAdapter63, false)).a(writer, customScalarAdapters, value.coverAsset)
            writer.Z("trailerLoopingAsset")
            mh.b(mh.c(ResourceAssetAdapter, false)).a(writer, customScalarAdapters, value.trailerLoopingAsset)
            writer.Z("mediaAsset")
            mh.b(mh.c(VideoAdapter2, false)).a(writer, customScalarAdapters, value.mediaAsset)
            writer.Z("landscapeMediaAsset")
            mh.b(mh.c(LandscapeMediaAssetAdapter, false)).a(writer, customScalarAdapters, value.landscapeMediaAsset)
            writer.Z("portraitMediaAsset")
            mh.b(mh.c(VideoAdapter3, false)).a(writer, customScalarAdapters, value.portraitMediaAsset)
            writer.Z("supportingResource")
            mh.b(mh.c(ProgramMediaAdapter, false)).a(writer, customScalarAdapters, value.supportingResource)
        }
    }
}
