package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object DelphiJwtDataAdapter : Adapter<DelphiJwtData> {
  private val RESPONSE_NAMES: List<String> = listOf("delphiJwt")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DelphiJwtData {
    var delphiJwt: DelphiJwt? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> delphiJwt = DelphiJwtAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DelphiJwtData(
        delphiJwt = delphiJwt
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DelphiJwtData,
  ) {
    writer.name("delphiJwt")
    DelphiJwtAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.delphiJwt)
  }
}

public object DelphiJwtAdapter : Adapter<DelphiJwt> {
  private val RESPONSE_NAMES: List<String> = listOf("token")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DelphiJwt {
    var token: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DelphiJwt(
        token = token
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DelphiJwt,
  ) {
    writer.name("token")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
