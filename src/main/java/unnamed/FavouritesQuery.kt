package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import type.Query as QueryType

/**
 * One page of the user's favourites of the given types: page items after the cursor input, with
 * the cursor of the next page.
 */
data class FavouritesQuery(
  val page: Int,
  val input: Optional<String?>,
  val type: List<FavouriteType>,
) : Query<FavouritesData> {
  override fun adapter(): Adapter<FavouritesData> = FavouritesDataAdapter.obj(false)

  override fun document(): String =
    "query Favourites(\$page: Int!, \$input: String, \$type: [FavouriteType!]!) { favourites(first: \$page, after: \$input, type: \$type) { totalCount edges { node { item { gid slug type title subtitle availability owner { id } tags { name } publishedAt { date { dateValue } timestamp { timestampValue } } resource { value { id score label } } } } } pageInfo { endCursor hasNextPage } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, page)
    if (input is Optional.Present) {
      writer.name("input")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, input)
    }
    writer.name("type")
    writer.beginArray()
    type.forEach { writer.value(it.rawValue) }
    writer.endArray()
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = QueryType.type).build()

  override fun id(): String = "442d11b8d5206f49f5a9aa2dd20871873a728a48b923f40b75b863e06563ed4d"

  override fun name(): String = "Favourites"
}

data class FavouritesData(
  val favourites: FavouritesPage?,
) : Query.Data

object FavouritesDataAdapter : Adapter<FavouritesData> {
  val RESPONSE_NAMES: List<String> = listOf("favourites")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouritesData {
    var favourites: FavouritesPage? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      favourites = FavouritesPageAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
    }
    return FavouritesData(favourites)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouritesData) {
    writer.name("favourites")
    FavouritesPageAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.favourites)
  }
}
