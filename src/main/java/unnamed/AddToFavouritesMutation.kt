/*
 * Describes the addToFavourites GraphQL mutation for Apollo. The id, name and document come from
 * companion constants, serializeVariables writes the single input variable, and adapter parses the
 * response into AddToFavouritesData. The document asks for the added favourite through
 * FavouriteFragment, plus a success flag and any messages with their codes.
 */
package unnamed

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.obj

public data class AddToFavouritesMutation(
  public val `input`: AddToFavouritesInput,
) : Mutation<AddToFavouritesData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This key must match the input variable declared in OPERATION_DOCUMENT.
    writer.name("input")
    AddToFavouritesInputAdapter.obj(false).toJson(writer, customScalarAdapters,
        input)
  }

  override fun adapter(): ObjectAdapter<AddToFavouritesData> = AddToFavouritesDataAdapter.obj(false)

  /**
   * The root field is named data and typed as the Mutation type, and response parsing starts from
   * it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Mutation.type).build()

  public companion object {
    // id() returns this constant as the operation's identifier, alongside the document text.
    public const val OPERATION_ID: String =
        "f5ac63fefc7cff5841dab2bdb2e8900badd04c5ac84f1eae774854d747ea86e6"

    public const val OPERATION_NAME: String = "addToFavourites"

    public const val OPERATION_DOCUMENT: String =
        "mutation addToFavourites(${'$'}input: AddToFavouritesInput!) { addToFavourites(input: ${'$'}input) { result { __typename ...FavouriteFragment } successful messages { message code } } }  fragment FavouriteFragment on Favourite { authors { name } availabilityV2 contentGid contentV2 { __typename ... on Resource { id subtype totalDuration __typename } ... on Page { duration } } contentId title contentType coverAsset { url } contentParent { __typename ... on Quest { id name } ... on Channel { id } } }"
  }
}
