package view_profile

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.ReportReasonInput
import view_profile.adapter.ReportUserMutation_ResponseAdapter
import view_profile.adapter.ReportUserMutation_VariablesAdapter
import view_profile.selections.ReportUserMutationSelections

/**
 * Reports a user with one of the sheet's reasons and optional free text. Written from its caller
 * (the report-user sheet); the tree holds no document for it.
 */
public data class ReportUserMutation(
  public val userId: Any,
  public val reason: ReportReasonInput,
  public val description: Optional<String?> = Optional.Absent,
) : Mutation<ReportUserMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ReportUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ReportUserMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = ReportUserMutationSelections.__root)
  .build()

  public data class Data(
    public val reportUser: ReportUser?,
  ) : Mutation.Data

  public data class ReportUser(
    public val result: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String = "ReportUser"

    public val OPERATION_DOCUMENT: String
      get() = "mutation ReportUser(\$userId: UUID4!, \$reason: ReportReasonInput!, \$description: String) { reportUser(userId: \$userId, reason: \$reason, description: \$description) { result } }"

    public const val OPERATION_NAME: String = "ReportUser"
  }
}
