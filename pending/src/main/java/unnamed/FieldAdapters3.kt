/*
 * Converts LocationData to and from a keyed field stream through static functions in the
 * companion. read loops over the reader and assigns each recognised field as it appears. It builds
 * the result once reader.l0 returns anything outside 0 to 3. write emits the four fields in the
 * fixed order of FIELD_NAMES, passing each name to writer.Z before handing on its value.
 */
package unnamed

abstract class FieldAdapters3 : fh<LocationData> {
    // Static reader and writer, used without an adapter instance.
    companion object {
        @JvmField
        val FIELD_NAMES = listOf("adminDivision", "country", "id", "name")

        @JvmStatic
        fun read(
            reader: oka,
            customScalarAdapters: n94,
        ): LocationData {
            // Every field starts as null and stays null if its key never appears. A key seen twice
            // keeps the last value read.
            var adminDivision: AdminDivisionData? = null
            var country: CountryData? = null
            var id: Int? = null
            var name: String? = null

            // The only way out of this loop is the return in the else branch.
            while (true) {
                when (reader.l0(FIELD_NAMES)) {
                    0 -> {
                        adminDivision = mh.b(
                            mh.c(AdminDivisionAdapter, false),
                        ).b(
                            reader,
                            customScalarAdapters,
                        )
                    }

                    1 -> {
                        country = mh.b(
                            mh.c(CountryAdapter, false),
                        ).b(
                            reader,
                            customScalarAdapters,
                        )
                    }

                    2 -> id = mh.j.b(
                        reader,
                        customScalarAdapters,
                    )

                    3 -> name = mh.h.b(
                        reader,
                        customScalarAdapters,
                    )

                    else -> {
                        return LocationData(
                            adminDivision = adminDivision,
                            country = country,
                            id = id,
                            name = name,
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun write(
            writer: tla,
            customScalarAdapters: n94,
            value: LocationData,
        ) {
            // Each field is emitted even when its value is null, and that null is passed to the
            // adapter unchanged.
            writer.Z("adminDivision")
            mh.b(
                mh.c(AdminDivisionAdapter, false),
            ).a(
                writer,
                customScalarAdapters,
                value.adminDivision,
            )
            writer.Z("country")
            mh.b(
                mh.c(CountryAdapter, false),
            ).a(
                writer,
                customScalarAdapters,
                value.country,
            )
            writer.Z("id")
            mh.j.a(
                writer,
                customScalarAdapters,
                value.id,
            )
            writer.Z("name")
            mh.h.a(
                writer,
                customScalarAdapters,
                value.name,
            )
        }
    }
}
