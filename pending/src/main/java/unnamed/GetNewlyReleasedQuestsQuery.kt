package unnamed

data class GetNewlyReleasedQuestsQuery(val first: Int, val language: List<String?>) : GraphQLQuery {

    override fun adapter(): ObjectValueAdapter {
        return QueryAdapters.objectAdapter(NewlyReleasedQuestsDataAdapter.INSTANCE, false)
    }

    override fun document(): String {
        // The variable names $first and $language must match the names written in
        // serializeVariables. Sort, membership, upcoming and owned are fixed, so only the page
        // size and languages vary.
        return "query GetNewlyReleasedQuests(\$first: Int!, \$language: [String]!) { quests(first: \$first, sort: RECENTLY_PUBLISHED, membership: IN_MEMBERSHIP, upcoming: NOT_UPCOMING, language: \$language, owned: false) { edges { node { name language id type lessonsCount daysCount wordmarkAsset { url } headshotCoverAsset { url } authors { name bannerAsset { url } } } } } }"
    }

    override fun serializeVariables(writer: QueryJsonWriter, customScalarAdapters: ScalarAdapterRegistry) {
        writer.writeName("first")
        val intAdapter: IntegerAdapter = QueryAdapters.intAdapter
        // This writes the value of first and then the name "language". The next line therefore
        // supplies only the language value, and the order must stay.
        WriterHelpers.writeValueAndName(first, intAdapter, writer, customScalarAdapters, "language")
        QueryAdapters.list(QueryAdapters.nullableStringAdapter).writeValue(writer, customScalarAdapters, language)
        return
    }

    override fun id(): String {
        return "c1bde794e7875bd26ca303ed969c09eb9b00919b2bb089b0b45c4d1893b9f375"
    }

    override fun name(): String {
        return "GetNewlyReleasedQuests"
    }
}
