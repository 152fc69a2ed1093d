/*
 * Reads and writes FavouritesData as a JSON object with a single field, "favourites". In both
 * directions its value goes through FavouriteItemAdapter wrapped by Adapters.optional and
 * Adapters.nullable.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object FavouritesAdapter : Adapter<FavouritesData> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      FavouritesData {
    var favourites: FavouriteChecks? = null

    while(true) {
      // selectName gives the field's position in FAVOURITES_KEYS. Any result other than 0 builds
      // the data from what has been read so far, so a missing field leaves favourites null.
      when(reader.selectName(FAVOURITES_KEYS)) {
        0 -> favourites = Adapters.nullable(Adapters.optional(FavouriteItemAdapter,
            false)).fromJson(reader, customScalarAdapters)
        else -> return FavouritesData(
            favourites = favourites
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: FavouritesData
  ) {
    writer.name("favourites")
    Adapters.nullable(Adapters.optional(FavouriteItemAdapter,
        false)).toJson(writer, customScalarAdapters, value.favourites)
  }

  val FAVOURITES_KEYS: List<String> = listOf("favourites")
}
