package unnamed

import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

data class CurrentPathwaysQuery(
  val lang: String,
  val programsLimit: Int,
) : Query2 {
  /**
   * Fixed identifier for this operation; keep it in step with document() whenever the query text
   * changes.
   */
  override fun id(): String = "99c226a2e7747198b944fd12eb280f68f0a4d58c8417f27f33728ba74d27f6f2"

  override fun name(): String = "CurrentPathways"

  override fun document(): String =
      "query CurrentPathways(${'$'}lang: String!, ${'$'}programsLimit: Int!) { currentPathways { id name slug description coverAsset { url } programsCount programs(limit: ${'$'}programsLimit) { name type languages coverAsset { url } authors { name } quests(language: ${'$'}lang) { id language } } } }"

  /**
   * Both variables are declared non-null in the document (String!, Int!), so both are always
   * written.
   */
  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: n94) {
    writer.Z("lang")
    mh.a.a(writer, customScalarAdapters, lang)

    writer.Z("programsLimit")

    mh.b.a(writer, customScalarAdapters, programsLimit)
  }

  override fun adapter(): ResponseAdapter4 = mh.c(CurrentPathwaysAdapter, false)
}
