package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetPrivacyRequestDataAdapter : Adapter<GetPrivacyRequestData> {
  private val RESPONSE_NAMES: List<String> = listOf("privacyRequest")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPrivacyRequestData {
    var privacyRequest: PrivacyRequest? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> privacyRequest = PrivacyRequestAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetPrivacyRequestData(
        privacyRequest = privacyRequest
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPrivacyRequestData,
  ) {
    writer.name("privacyRequest")
    PrivacyRequestAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.privacyRequest)
  }
}

/**
 * A PrivacyRequest object: its __typename, then the fragment's fields read again from the start
 * of the same object.
 */
public object PrivacyRequestAdapter : Adapter<PrivacyRequest> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacyRequest {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val privacyRequestFragment = PrivacyRequestFragmentAdapter.fromJson(reader, customScalarAdapters)
    return PrivacyRequest(
        __typename = __typename!!,
        privacyRequestFragment = privacyRequestFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrivacyRequest,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PrivacyRequestFragmentAdapter.toJson(writer, customScalarAdapters, value.privacyRequestFragment)
  }
}

/**
 * The result object of the create and cancel payloads, read as PrivacyRequestAdapter reads a
 * PrivacyRequest.
 */
public object PrivacyRequestResultAdapter : Adapter<PrivacyRequestResult> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacyRequestResult {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val privacyRequestFragment = PrivacyRequestFragmentAdapter.fromJson(reader, customScalarAdapters)
    return PrivacyRequestResult(
        __typename = __typename!!,
        privacyRequestFragment = privacyRequestFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrivacyRequestResult,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PrivacyRequestFragmentAdapter.toJson(writer, customScalarAdapters, value.privacyRequestFragment)
  }
}

/**
 * fragment PrivacyRequestFragment on PrivacyRequest { open status cancellable requestedAt }; a
 * status this client does not know reads as UNKNOWN__.
 */
public object PrivacyRequestFragmentAdapter : Adapter<PrivacyRequestFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("open", "status", "cancellable", "requestedAt")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacyRequestFragment {
    var open: Boolean? = null
    var status: PrivacyRequestStatus? = null
    var cancellable: Boolean? = null
    var requestedAt: Any? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> open = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> {
          val rawValue = reader.nextString()!!
          status = PrivacyRequestStatus.values().find { it.rawValue == rawValue } ?: PrivacyRequestStatus.UNKNOWN__
        }
        2 -> cancellable = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> requestedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PrivacyRequestFragment(
        open = open!!,
        status = status!!,
        cancellable = cancellable!!,
        requestedAt = requestedAt
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrivacyRequestFragment,
  ) {
    writer.name("open")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.open)
    writer.name("status")
    writer.value(value.status.rawValue)
    writer.name("cancellable")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.cancellable)
    writer.name("requestedAt")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.requestedAt)
  }
}

public object PrivacyRequestMessageAdapter : Adapter<PrivacyRequestMessage> {
  private val RESPONSE_NAMES: List<String> = listOf("message")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacyRequestMessage {
    var message: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PrivacyRequestMessage(
        message = message
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrivacyRequestMessage,
  ) {
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}

/**
 * The createPrivacyRequest payload: { messages { message } result { __typename ...PrivacyRequestFragment } }.
 */
public object CreatePrivacyRequestPayloadAdapter : Adapter<CreatePrivacyRequest> {
  private val RESPONSE_NAMES: List<String> = listOf("messages", "result")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePrivacyRequest {
    var messages: List<PrivacyRequestMessage?>? = null
    var result: PrivacyRequestResult? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> messages = PrivacyRequestMessageAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> result = PrivacyRequestResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreatePrivacyRequest(
        messages = messages,
        result = result
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreatePrivacyRequest,
  ) {
    writer.name("messages")
    PrivacyRequestMessageAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.messages)
    writer.name("result")
    PrivacyRequestResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.result)
  }
}
