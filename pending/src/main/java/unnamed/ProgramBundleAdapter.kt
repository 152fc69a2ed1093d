/*
 * Converts OnPathwayOffering to and from an object with six fields: id, bundle, programsCount,
 * popular, slug and a list of CoverAsset items. The class is abstract and has only companion
 * members, so fromJson and toJson are called statically. Reading collects fields in any order into
 * nullable locals and then builds the result. Writing emits the fields in a fixed order.
 */
package unnamed

abstract class ProgramBundleAdapter : fh<OnPathwayOffering> {
    companion object {
        /**
         * Each name's position is the index matched in fromJson. Reordering this list without also
         * reordering the when branches would store values in the wrong fields.
         */
        @JvmField
        val RESPONSE_NAMES = yz2.k(arrayOf(
            "id",
            "bundle",
            "programsCount",
            "popular",
            "slug",
            "programs",
        ))

        @JvmStatic
        fun fromJson(
            reader: oka,
            customScalarAdapters: n94,
        ): OnPathwayOffering {
            var id: String? = null
            var bundle: String? = null
            var programsCount: Int? = null
            var popular: Boolean? = null
            var slug: String? = null
            var programs: List<CoverAsset>? = null
            while (true) {
                when (reader.l0(RESPONSE_NAMES)) {
                    0 -> id = mh.a.b(reader, customScalarAdapters) as String?
                    1 -> bundle = mh.a.b(reader, customScalarAdapters) as String?
                    2 -> programsCount = mh.b.b(reader, customScalarAdapters) as Int?
                    3 -> popular = mh.f.b(reader, customScalarAdapters) as Boolean?
                    4 -> slug = mh.a.b(reader, customScalarAdapters) as String?
                    5 -> programs =
                        mh.a(mh.c(CoverAssetAdapter, false))
                            .c(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All six fields are required: if any one is missing, its !! throws
            // NullPointerException.
            return OnPathwayOffering(
                id = id!!,
                bundle = bundle!!,
                programsCount = programsCount!!,
                popular = popular!!,
                slug = slug!!,
                programs = programs!!
            )
        }

        @JvmStatic
        fun toJson(
            writer: tla,
            customScalarAdapters: n94,
            value: OnPathwayOffering,
        ) {
            writer.Z("id")
            mh.a.a(writer, customScalarAdapters, value.id)
            writer.Z("bundle")
            mh.a.a(writer, customScalarAdapters, value.bundle)
            writer.Z("programsCount")
            mh.b.a(writer, customScalarAdapters, value.programsCount)
            writer.Z("popular")
            mh.f.a(writer, customScalarAdapters, value.popular)
            writer.Z("slug")
            mh.a.a(writer, customScalarAdapters, value.slug)
            writer.Z("programs")
            mh.a(mh.c(CoverAssetAdapter, false))
                .e(writer, customScalarAdapters, value.programs)
        }
    }
}
