package view_profile.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Response adapter for ReportUserMutation. Data wraps one nullable ReportUser.
 */
object ReportUserMutation_ResponseAdapter {

  object Data : Adapter<view_profile.ReportUserMutation.Data> {
    val RESPONSE_NAMES = listOf("reportUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): view_profile.ReportUserMutation.Data {
      var _reportUser: view_profile.ReportUserMutation.ReportUser? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reportUser = ReportUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return view_profile.ReportUserMutation.Data(
          reportUser = _reportUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: view_profile.ReportUserMutation.Data) {
      writer.name("reportUser")
      ReportUser.obj().nullable().toJson(writer, customScalarAdapters, value.reportUser)
    }
  }

  object ReportUser : Adapter<view_profile.ReportUserMutation.ReportUser> {
    val RESPONSE_NAMES = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): view_profile.ReportUserMutation.ReportUser {
      var _result: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _result = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return view_profile.ReportUserMutation.ReportUser(
          result = _result
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: view_profile.ReportUserMutation.ReportUser) {
      writer.name("result")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.result)
    }
  }
}
