/*
 * Describes the updateActivityTarget GraphQL mutation: its operation text, the adapter for its
 * response, and how its single input variable is written to JSON.
 */
package unnamed

data class UpdateActivityTargetMutation2(val input: ActivityTargetInput) :
    GraphqlMutation {
    override fun id(): String = "f440017c97ddeda46ab9071cc2b1a08c9dd731faf55d7807bac3cf897815aa72"
    override fun name(): String = "updateActivityTarget"
    override fun adapter(): GraphqlAdapter = GraphqlAdapters.objectAdapter(UpdateActivityTargetAdapter, false)
    /**
     * The escaped dollar signs put a literal $input into the text; the response selects the
     * updated target's fields plus the success flag and messages.
     */
    override fun document(): String =
        "mutation updateActivityTarget(" +
            "\$input: UpdateActivityTargetInput!) { " +
            "updateActivityTarget(input: \$input) { " +
            "result { id contentType targetType targetValue } " +
            "successful messages { message code } " +
            "} }"

    override fun serializeVariables(
        writer: GraphqlJsonWriter,
        customScalarAdapters: ScalarAdapterRegistry,
    ) {
        writer.name("input")
        GraphqlAdapters.objectAdapter(ScalarAdapters.targetInputAdapter, false).toJson(writer, customScalarAdapters, input)
    }

    override fun toString(): String = "UpdateActivityTargetMutation(input=$input)"
}
