/*
 * Describes one GraphQL query operation for a quest's events, bundling its variables with the
 * operation text, hash id, name and response adapter. A GraphQL client calls serializeVariables to
 * write the variables as JSON and uses adapter() to parse the result. questId and first are always
 * written. status and releaseId start as Optional.absent() and are written only through the checks
 * below.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional

public data class GetEventsByQuestIdQuery(
    public val questId: String,
    public val first: Int = 10,
    public val status: Optional<EventStatusFilter?> = Optional.absent(),
    public val releaseId: Optional<String?> = Optional.absent(),
) : GraphQLQuery {
    public override fun document(): String = OPERATION_DOCUMENT

    public override fun adapter(): QueryAdapter = Adapters.obj(GetEventsByQuestIdDataAdapter, false)

    public override fun id(): String = OPERATION_ID

    public override fun name(): String = OPERATION_NAME

    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("questId")
        // The required variables are written first and unconditionally, matching the non-null
        // String! and Int! declarations in OPERATION_DOCUMENT.
        Adapters.stringAdapter.write(writer, customScalarAdapters, questId)
        writer.name("first")
        Adapters.intAdapter.write(writer, customScalarAdapters, first)

        // Optional variables are written only when present
        if (status is GenderField) {
            writer.name("status")
            Adapters.present(Adapters.nullable(EventStatusFilterAdapter)).write(writer,
                    customScalarAdapters, status)
        }
        if (releaseId is GenderField) {
            writer.name("releaseId")
            Adapters.present(Adapters.nullableStringAdapter).write(writer,
                    customScalarAdapters, releaseId)
        }
    }

    public companion object {
        /**
         * The operation declares status and releaseId as nullable variables, so the server can
         * accept them either omitted or null.
         */
        public val OPERATION_DOCUMENT: String =
                "query GetEventsByQuestId(\$questId: String!, \$first: Int!, \$status: EventStatusFilter, \$releaseId: String) { eventsByQuestId(questId: \$questId, first: \$first, status: \$status, releaseId: \$releaseId) { edges { node { id title subtitle currentUserStatus startDate endDate squareImage { url } } } } }"

        public val OPERATION_ID: String = "81e0726a0fe9eef69ff7c83145984ac379ddee8d932d93134a94cd0e4878cfe8"

        public val OPERATION_NAME: String = "GetEventsByQuestId"
    }
}
