/*
 * Describes a GraphQL query for the Apollo Kotlin runtime that looks up a country by code and asks
 * for its pricing tier id. The runtime takes the operation text, the fixed id and the name, writes
 * the single countryCode variable into the request JSON, and parses the response with
 * CountryByCodeAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class CountryPricingTierQuery(
    val countryCode: String
) : Query<CountryByCodeData> {

    override fun adapter(): Adapter<CountryByCodeData> = CountryByCodeAdapter.obj(false)

    override fun id(): String = "eb256256e9b5ebe3f761cafd94f5429c20209d2c0a5b49d3b15484e4bcb756dc"

    override fun document(): String = "query CountryPricingTier(\$countryCode: String!) { countryByCode(countryCode: \$countryCode) { pricingTier { id } } }"

    override fun name(): String = "CountryPricingTier"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("countryCode")
        // The field name has to be written before its value; the code is written as a plain
        // GraphQL String.
        StringAdapter.toJson(writer, customScalarAdapters, countryCode)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        // Equality and hashing use only countryCode, so two queries for the same code are
        // interchangeable.
        if (other !is CountryPricingTierQuery) return false
        if (countryCode != other.countryCode) return false
        return true
    }

    override fun hashCode(): Int{
        return countryCode.hashCode()
    }

    override fun toString() = "CountryPricingTierQuery(countryCode=$countryCode)"
}
