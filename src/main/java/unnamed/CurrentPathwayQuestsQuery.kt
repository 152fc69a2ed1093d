/*
 * Defines the Apollo query that fetches the current pathways, each with at most one program's
 * quests, including covers, authors, pages and progress. The query has no variables, so
 * serializeVariables writes nothing. The adapter returned by adapter() parses responses into Data,
 * CurrentPathway and Program.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class CurrentPathwayQuestsQuery : Query<CurrentPathwayQuestsQuery.Data> {
  /**
   * limit: 1 asks for one program per pathway, yet Program is still read as a nullable list.
   */
  override fun document(): String =
      "query CurrentPathwayQuests { currentPathways { name textlessCoverAsset { url } programs(limit: 1) { quests { averageRating id name type language enrollmentsCount courseStartedAt coverAsset { url } authors { name } textlessCoverAsset { url } wordmarkAsset { url } pages { id name position type coverAsset { url } } userProgress { completed enrolledAt totalDays totalLessons totalDaysCompleted totalLessonsCompleted } } } } }"

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = CurrentPathwayQuestsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  data class Data(val currentPathways: List<CurrentPathway?>?) : Query.Data

  data class CurrentPathway(val name: String, val textlessCoverAsset: PathwayAsset?, val programs: List<Program?>?)

  /**
   * Quests are a non-null list of nullable nodes, while the programs and currentPathways that
   * contain them may each be null.
   */
  data class Program(val quests: List<PathwayQuestNode?>)

  /**
   * The query has no fields, so any two instances are equal and share one hash code.
   */
  public override fun equals(other: Any?): Boolean = other != null &&
      other.javaClass == CurrentPathwayQuestsQuery::class.java

  public override fun hashCode(): Int = CurrentPathwayQuestsQuery::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "3e0ba30a27f857cbf5787f2a4c80bcb3c9f217cc558f3a03411e5d2f2d8aedac"

    public const val OPERATION_NAME: String = "CurrentPathwayQuests"
  }
}
