package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Response adapter for UserIsReportedQuery: userById { reportedByMe }.
 */
object UserIsReportedQuery_ResponseAdapter : Adapter<UserIsReportedQuery.Data> {
  val RESPONSE_NAMES = listOf("userById")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserIsReportedQuery.Data {
    var _userById: UserIsReportedQuery.Data.UserById? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _userById = UserById.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return UserIsReportedQuery.Data(userById = _userById!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserIsReportedQuery.Data) {
    writer.name("userById")
    UserById.obj().toJson(writer, customScalarAdapters, value.userById)
  }

  object UserById : Adapter<UserIsReportedQuery.Data.UserById> {
    val RESPONSE_NAMES = listOf("reportedByMe")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserIsReportedQuery.Data.UserById {
      var _reportedByMe: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reportedByMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserIsReportedQuery.Data.UserById(reportedByMe = _reportedByMe!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserIsReportedQuery.Data.UserById) {
      writer.name("reportedByMe")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.reportedByMe)
    }
  }
}
