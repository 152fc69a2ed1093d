package unnamed

data class EnrollUserMutation(
    val input: EnrollUserInput,
) : xad {
    override fun a(): u0e = mh.c(EnrollUserAdapter.composedGraphQLObject, false)

    override fun id(): String = "a3ea6d92d4c582bff42ff5676ab4dbfe662b2c5d95c1f1a6b96b8269064eae3b"

    override fun name(): String = "enrollUser"

    /**
     * The dollar signs are escaped so that Kotlin keeps $input literal instead of interpolating
     * it.
     */
    override fun b(): String = "mutation enrollUser(\$input: EnrollUserInput!) { enrollUser(input: \$input) { successful result { quest { id } } } }"

    override fun c(
        writer: tla,
        customScalarAdapters: n94,
    ) {
        // The field key matches the $input variable declared in the query text.
        writer.Z("input")
        mh.c(EnrollThroughPageInputAdapter.releaseIdInput, false).a(writer, customScalarAdapters, input)
    }
}
