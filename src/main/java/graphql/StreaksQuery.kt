package graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.Query as QueryType

/**
 * The member's current streak: its badge and length, the longest streak, this week's days and the
 * last seven days' transformative actions.
 */
public class StreaksQuery : Query<StreaksQueryData> {
  public override fun id(): String = OPERATION_NAME

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun adapter(): Adapter<StreaksQueryData> = object : Adapter<StreaksQueryData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StreaksQueryData =
      StreaksQueryData(StreakInfo(checkNotNull((AnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>)["currentStreak"].map())))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StreaksQueryData) {
      throw UnsupportedOperationException("StreaksQueryData is read only")
    }
  }

  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = QueryType.type).build()

  public override fun equals(other: Any?): Boolean = other is StreaksQuery

  public override fun hashCode(): Int = StreaksQuery::class.hashCode()

  public companion object {
    public const val OPERATION_DOCUMENT: String =
      "query Streaks { currentStreak { badge { ...StreakBadgeFields } length longestStreak { length badge { ...StreakBadgeFields } } state isInGracePeriod isFreshStart dayBoundary { currentUserDate lastDateOnRecord } sevenDayActionHistory { date hasTransformativeAction } calendarWeek { date stateV2 badge { ...StreakBadgeFields } } } }  fragment StreakBadgeFields on StreakBadge { colorHex colorRgba { alpha blue green red } }"

    public const val OPERATION_NAME: String = "Streaks"
  }
}

public data class StreaksQueryData(
  public val streaks: StreakInfo,
) : Query.Data

public class StreakInfo(map: Map<*, *>) {
  public val badge: StreakBadge? = map["badge"].map()?.let { StreakBadge(it) }
  public val length: Int? = (map["length"] as Number?)?.toInt()
  public val longestStreak: LongestStreak? = map["longestStreak"].map()?.let { LongestStreak(it) }
  public val state: String? = map["state"] as String?
  public val isInGracePeriod: Boolean? = map["isInGracePeriod"] as Boolean?
  public val isFreshStart: Boolean? = map["isFreshStart"] as Boolean?
  public val dayBoundary: DayBoundary? = map["dayBoundary"].map()?.let { DayBoundary(it) }
  public val sevenDayActionHistory: List<ActionDay> = map["sevenDayActionHistory"].maps().map { ActionDay(it) }
  public val calendarWeek: List<CalendarDay> = map["calendarWeek"].maps().map { CalendarDay(it) }

  public class LongestStreak(map: Map<*, *>) {
    public val length: Int? = (map["length"] as Number?)?.toInt()
    public val badge: StreakBadge? = map["badge"].map()?.let { StreakBadge(it) }
  }

  public class DayBoundary(map: Map<*, *>) {
    public val currentUserDate: String? = map["currentUserDate"] as String?
    public val lastDateOnRecord: String? = map["lastDateOnRecord"] as String?
  }

  public class ActionDay(map: Map<*, *>) {
    public val date: String = map["date"] as String
    public val hasTransformativeAction: Boolean = map["hasTransformativeAction"] == true
  }

  public class CalendarDay(map: Map<*, *>) {
    public val date: String = map["date"] as String
    public val stateV2: String? = map["stateV2"] as String?
    public val badge: StreakBadge? = map["badge"].map()?.let { StreakBadge(it) }
  }
}

public class StreakBadge(map: Map<*, *>) {
  public val colorHex: String? = map["colorHex"] as String?
  public val colorRgba: BadgeBackgroundBounds? = map["colorRgba"].map()?.let { BadgeBackgroundBounds(it) }
}

public class BadgeBackgroundBounds(map: Map<*, *>) {
  public val alpha: Int? = (map["alpha"] as Number?)?.toInt()
  public val blue: Int? = (map["blue"] as Number?)?.toInt()
  public val green: Int? = (map["green"] as Number?)?.toInt()
  public val red: Int? = (map["red"] as Number?)?.toInt()
}

private fun Any?.map(): Map<*, *>? = this as Map<*, *>?

private fun Any?.maps(): List<Map<*, *>> = (this as List<*>?).orEmpty().filterIsInstance<Map<*, *>>()
