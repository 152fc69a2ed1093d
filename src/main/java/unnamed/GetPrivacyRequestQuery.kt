package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.Query as QueryType

public data class GetPrivacyRequestQuery(
  public val type: PrivacyRequestType,
) : Query<GetPrivacyRequestData> {
  public override fun adapter(): Adapter<GetPrivacyRequestData> = GetPrivacyRequestDataAdapter.obj(false)

  public override fun document(): String =
      "query GetPrivacyRequest(\$type: PrivacyRequestTypeEnum!) { privacyRequest(type: \$type) { __typename ...PrivacyRequestFragment } }  fragment PrivacyRequestFragment on PrivacyRequest { open status cancellable requestedAt }"

  public override fun id(): String = "862f23bac63c65087b3838d35772915c4a011a592a7e3e91cd6d4a8acd3231dc"

  public override fun name(): String = "GetPrivacyRequest"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("type")
    writer.value(type.rawValue)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = QueryType.type).build()
}
