/*
 * Describes the QuestMeditations GraphQL query: its id, document and name constants, how its
 * single variable is written, and the classes that hold its response. serializeVariables writes
 * id. adapter() routes parsing of the whole response through QuestWrapperAdapter, typed to produce
 * Data with an optional Quest and its nested resources.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public data class QuestMeditationsQuery(
  public val id: String,
) : Query2<QuestMeditationsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The written name must match the $id variable declared in OPERATION_DOCUMENT.
   */
  public override fun serializeVariables(writer: JsonWriter2, customScalarAdapters:
      CustomScalarAdapters) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  public override fun adapter(): ResponseAdapter4<Data> = Adapters.obj(QuestWrapperAdapter.instance,
      false)

  /**
   * quest is null when the server returns no quest for the given id.
   */
  public data class Data(
    public val quest: Quest?,
  ) : Query2.Data

  public data class Quest(
    public val __typename: String,
    public val coverAsset: CoverAsset?,
    public val wordmarkAsset: WordmarkAsset?,
    public val id: String,
    public val name: String,
    public val description: String?,
    public val questResources: QuestResources,
  )

  public data class CoverAsset(
    public val url: String?,
  )

  public data class WordmarkAsset(
    public val url: String?,
  )

  /**
   * Mirrors the questResources selection, which is filtered to type MEDITATION and sorted by
   * POSITION. id and author are non-null, while the other fields may be absent.
   */
  public data class QuestResources(
    public val __typename: String,
    public val title: String?,
    public val id: String,
    public val totalDuration: String?,
    public val coverAsset: CoverAsset1?,
    public val author: Author,
    public val subtype: String?,
    public val onResource: QuestMeditationsQuery.OnQuestMeditationFragment?,
    public val onResourcePreview: QuestMeditationsQuery.OnQuestMeditationFragment1?,
  )

  public data class CoverAsset1(
    public val url: String?,
  )

  public data class Author(
    public val id: String,
    public val name: String,
  )

  /**
   * Holds subtype from the inline fragment on Resource. OnQuestMeditationFragment1 does the same
   * for ResourcePreview.
   */
  public data class OnQuestMeditationFragment(
    public val subtype: String?,
  )

  public data class OnQuestMeditationFragment1(
    public val subtype: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5996ac26470720be525c87a0e89660e836b3bdd8e7a7a6a471bf4f460724a846"

    /**
     * Quest's properties correspond to the fields selected by fragment QuestMeditationFragment, so
     * a field added to the document needs a matching property.
     */
    public const val OPERATION_DOCUMENT: String =
        "query QuestMeditations(\$id: ID!) { quest(id: \$id) { __typename ...QuestMeditationFragment } }  fragment QuestMeditationFragment on Quest { description id name coverAsset { url } wordmarkAsset { url } questResources(sortBy: POSITION, type: MEDITATION) { __typename title id author { id name } coverAsset { url } totalDuration ... on Resource { subtype } ... on ResourcePreview { subtype } } }"

    public const val OPERATION_NAME: String = "QuestMeditations"
  }
}
