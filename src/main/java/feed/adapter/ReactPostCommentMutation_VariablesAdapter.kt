/*
 * Writes the mutation's variables as JSON fields. id always goes out through the custom scalar
 * adapter for UUID4, and reaction is written only when it is present. Reading is not supported, so
 * this adapter is used only when sending the variables.
 */
package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import feed.ReactPostCommentMutation
import type.UUID4
import type.adapter.ReactionPost_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "KotlinRedundantDiagnosticSuppress",
    "NestedLambdaShadowedImplicitParameter")
public object ReactPostCommentMutation_VariablesAdapter :
    Adapter<ReactPostCommentMutation> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReactPostCommentMutation {
    // Always throws, since variables are only written and never parsed back.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReactPostCommentMutation
  ) {
    writer.name("id")
    // How id is encoded depends on the adapter that customScalarAdapters returns for UUID4.type.
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters,
        value.id)
    // Optional.Absent leaves the reaction key out entirely. Present(null) writes an explicit null
    // through nullable(), and present() unwraps the Present value before writing it.
    if (value.reaction is Optional.Present) {
      writer.name("reaction")
      ReactionPost_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.reaction)
    }
  }
}
