/*
 * Parses a JSON object into a SimpleNetworkConnectionItem, accepting its four fields in any order.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2

abstract class SeriesJsonReader : FieldAdapter<SimpleNetworkConnectionItem> {

    companion object {
        /**
         * List order matters: selectName returns a position here, and the branches below map 0 to
         * id, 1 to title, 2 to image and 3 to usersCount.
         */
        private val RESPONSE_NAMES = listOf("id", "title", "image", "usersCount")

        fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): SimpleNetworkConnectionItem {
            var id: String? = null
            var title: String? = null
            var image: ImageUrl? = null
            var usersCount: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id is read through the registry's adapter for IdScalarType, so its runtime
                    // type depends on that registration before the cast to String?.
                    0 -> id =
                        customScalarAdapters.adapterFor(IdScalarType).read(reader, customScalarAdapters) as String?

                    1 -> title = FieldAdapters.stringAdapter.read(reader, customScalarAdapters)
                    // The nullable wrapper lets image be a JSON null, which gives null.
                    2 -> image =
                        FieldAdapters.nullable(FieldAdapters.obj(Image4Adapter, false)).read(reader, customScalarAdapters)

                    3 -> usersCount = FieldAdapters.intAdapter.read(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id, title and usersCount are force-unwrapped, so a missing one throws
            // NullPointerException here. A missing image just stays null.
            return SimpleNetworkConnectionItem(
                id = id!!,
                title = title!!,
                image = image,
                usersCount = usersCount!!
            )
        }
    }
}
