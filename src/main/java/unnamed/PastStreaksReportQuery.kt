/*
 * Apollo Kotlin query definition for PastStreaksReport. The companion holds the operation id, text
 * and name that id(), document() and name() return. serializeVariables writes the two enum
 * arguments, and the nested data classes mirror the selection set that the response adapter reads
 * into Data.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class PastStreaksReportQuery(
  public val streakType: StreakType,
  public val since: StreakSinceEnum,
) : Query<PastStreaksReportQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Variable names must match $streakType and $since in OPERATION_DOCUMENT, and each enum is sent
   * as its rawValue.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("streakType")
    writer.value(streakType.rawValue)
    writer.name("since")
    writer.value(since.rawValue)
  }

  /**
   * obj() adapts PastStreaksReportQuery_ResponseAdapter.Data so that it reads the response's data
   * object.
   */
  public override fun adapter(): Adapter<Data> = PastStreaksReportQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .build()

  public data class Data(
    public val pastStreaksReport: PastStreaksReportQuery.PastStreaksReport?,
  ) : Query.Data

  /**
   * The dates are typed Any, so readers must cast them to whatever the response adapter produces.
   */
  public data class PastStreaksReport(
    public val startDate: Any,
    public val endDate: Any,
    public val totalDaysLearned: Int,
    public val historicalStreaks: List<PastStreaksReportQuery.HistoricalStreak>,
  )

  public data class HistoricalStreak(
    public val startDate: Any,
    public val endDate: Any,
    public val length: Int,
    public val streakType: StreakType?,
  )

  public companion object {
    public const val OPERATION_ID: String = "663f89f866b8f4dbff30024094bb23a3f7f4c5e2c475a9b0b1470dd75564616e"

    public val OPERATION_DOCUMENT: String
      get() = "query PastStreaksReport(\$streakType: StreakType!, \$since: StreakSinceEnum!) { pastStreaksReport(streakType: \$streakType, since: \$since) { startDate endDate totalDaysLearned historicalStreaks { startDate endDate length streakType } } }"

    public const val OPERATION_NAME: String = "PastStreaksReport"
  }
}
