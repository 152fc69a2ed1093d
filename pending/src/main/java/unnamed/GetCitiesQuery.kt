/*
 * Describes the GetCities GraphQL operation for Apollo: the query text, its name and id, the
 * adapter for its response and how its variables are written. Only keyword is ever sent, and first
 * is held absent, so the server applies the query's default of 50.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters

class GetCitiesQuery(private val keyword: OptionalInput<String?>) : GraphQLQuery {
    /**
     * Because first is AbsentValue in every instance, it adds nothing to equality and only a
     * constant to the hash, so two queries compare by keyword alone.
     */
    private val first = AbsentValue

    public override fun adapter(): ResponseObjectAdapter {
        return Adapters.optional(
            GetCitiesQueryResponseAdapter,
            false
        )
    }

    public override fun document(): String {
        return "query GetCities(\$first: Int = 50 , \$keyword: String) { cities(first: \$first, keyword: \$keyword) { edges { node { id name adminDivision { id name } country { id name } } } } }"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetCitiesQuery) {
            return false
        }
        val getCitiesQuery = other as GetCitiesQuery
        return first == getCitiesQuery.first
                && keyword == getCitiesQuery.keyword
    }

    override fun hashCode(): Int {
        val hashCode = first.hashCode() * 31 + this.keyword.hashCode()
        return hashCode
    }

    public override fun id(): String {
        return "1ac27d5028d47aadb85f9bc7970f89a13b20f87e1de1685f1650a55a8a5fa92e"
    }

    public override fun name(): String {
        return "GetCities"
    }

    public override fun serializeVariables(
        writer: JsonStreamWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Only a present keyword is written; first is always absent
        if (keyword is Present<*>) {
            // An absent keyword writes no entry at all, which leaves the variable unset rather
            // than null.
            writer.name("keyword")
            Adapters.nonNullList(
                Adapters.nullableStringAdapter
            ).write(writer, customScalarAdapters, keyword as Present<String?>)
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("GetCitiesQuery(first=")
        sb.append(first)
        sb.append(", keyword=")
        return StringBuilderUtils.appendEnd(sb, keyword, ')')
    }
}
