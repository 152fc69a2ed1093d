/*
 * Defines the CurrentPathways GraphQL query for Apollo. Apollo gets the operation's id, name and
 * document text here, and the two variables are written into the request JSON. The response is
 * read back through the generated adapter into the nested Data, CurrentPathway, Program and Quest
 * classes.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CurrentPathwaysQuery(
  val lang: String,
  val programsLimit: Int,
) : Query<CurrentPathwaysQuery.Data> {
  override fun id(): String = "99c226a2e7747198b944fd12eb280f68f0a4d58c8417f27f33728ba74d27f6f2"

  override fun name(): String = "CurrentPathways"

  /**
   * programsLimit caps the programs listed under each pathway, and lang selects which quests come
   * back for each program.
   */
  override fun document(): String =
      "query CurrentPathways(${'$'}lang: String!, ${'$'}programsLimit: Int!) { currentPathways { id name slug description coverAsset { url } programsCount programs(limit: ${'$'}programsLimit) { name type languages coverAsset { url } authors { name } quests(language: ${'$'}lang) { id language } } } }"

  /**
   * Each name must come before its value, and the names must match the $lang and $programsLimit
   * variables in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("lang")
    StringAdapter.toJson(writer, customScalarAdapters, lang)

    writer.name("programsLimit")

    IntAdapter.toJson(writer, customScalarAdapters, programsLimit)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = CurrentPathwaysQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  /**
   * Both the list and its entries are nullable, so a null pathway can appear among the results.
   */
  data class Data(val currentPathways: List<CurrentPathway?>?) : Query.Data

  data class CurrentPathway(
    val id: String,
    val name: String,
    val slug: String,
    val description: String,
    val coverAsset: PathwayAsset,
    val programsCount: Int,
    val programs: List<Program?>?,
  )

  data class Program(
    val name: String,
    val type: String,
    val languages: List<String>,
    val coverAsset: PathwayAsset,
    val authors: List<PathwayAuthor?>,
    val quests: List<Quest>,
  )

  data class Quest(val id: String, val language: String)
}
