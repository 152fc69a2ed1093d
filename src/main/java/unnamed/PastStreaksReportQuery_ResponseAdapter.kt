package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object PastStreaksReportQuery_ResponseAdapter {
  public object Data : Adapter<PastStreaksReportQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("pastStreaksReport")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PastStreaksReportQuery.Data {
      var _pastStreaksReport: PastStreaksReportQuery.PastStreaksReport? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pastStreaksReport = PastStreaksReportQuery_ResponseAdapter.PastStreaksReport.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PastStreaksReportQuery.Data(
        pastStreaksReport = _pastStreaksReport
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PastStreaksReportQuery.Data) {
      writer.name("pastStreaksReport")
      PastStreaksReportQuery_ResponseAdapter.PastStreaksReport.obj().nullable().toJson(writer, customScalarAdapters, value.pastStreaksReport)
    }
  }

  public object PastStreaksReport : Adapter<PastStreaksReportQuery.PastStreaksReport> {
    public val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate", "totalDaysLearned", "historicalStreaks")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PastStreaksReportQuery.PastStreaksReport {
      var _startDate: Any? = null
      var _endDate: Any? = null
      var _totalDaysLearned: Int? = null
      var _historicalStreaks: List<PastStreaksReportQuery.HistoricalStreak>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _totalDaysLearned = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _historicalStreaks = PastStreaksReportQuery_ResponseAdapter.HistoricalStreak.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PastStreaksReportQuery.PastStreaksReport(
        startDate = _startDate!!,
        endDate = _endDate!!,
        totalDaysLearned = _totalDaysLearned!!,
        historicalStreaks = _historicalStreaks!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PastStreaksReportQuery.PastStreaksReport) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)

      writer.name("endDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.endDate)

      writer.name("totalDaysLearned")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalDaysLearned)

      writer.name("historicalStreaks")
      PastStreaksReportQuery_ResponseAdapter.HistoricalStreak.obj().list().toJson(writer, customScalarAdapters, value.historicalStreaks)
    }
  }

  public object HistoricalStreak : Adapter<PastStreaksReportQuery.HistoricalStreak> {
    public val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate", "length", "streakType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PastStreaksReportQuery.HistoricalStreak {
      var _startDate: Any? = null
      var _endDate: Any? = null
      var _length: Int? = null
      var _streakType: StreakType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _length = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _streakType = StreakType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PastStreaksReportQuery.HistoricalStreak(
        startDate = _startDate!!,
        endDate = _endDate!!,
        length = _length!!,
        streakType = _streakType
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PastStreaksReportQuery.HistoricalStreak) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)

      writer.name("endDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.endDate)

      writer.name("length")
      IntAdapter.toJson(writer, customScalarAdapters, value.length)

      writer.name("streakType")
      StreakType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.streakType)
    }
  }
}
