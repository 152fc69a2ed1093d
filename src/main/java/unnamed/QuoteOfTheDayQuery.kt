/*
 * Defines a GraphQL query for the quote of the day that takes no variables, giving Apollo its
 * document text, name, fixed id and the adapter that parses its data.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class QuoteOfTheDayQuery : Query<QuoteOfTheDayData> {
  public override fun document(): String =
      "query QuoteOfTheDay { quoteOfTheDay { text backgroundImageUrl author { id name avatarAsset { url } } } }"

  public override fun name(): String = "QuoteOfTheDay"

  public override fun id(): String = "70e94010d435ca4c40c83cafb95dcbab2e6ae5161bd3ddf9d8523c068bf1c55c"

  public override fun adapter(): Adapter<QuoteOfTheDayData> = QuoteOfTheDayDataAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  /**
   * Empty because the query declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Instances hold no state, so any two are equal and the hash depends only on the class.
   */
  public override fun equals(other: Any?): Boolean = other?.javaClass == this.javaClass

  public override fun hashCode(): Int = this::class.hashCode()
}
