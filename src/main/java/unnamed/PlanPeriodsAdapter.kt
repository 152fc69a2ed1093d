/*
 * Apollo adapter that turns a JSON object with nullable "monthly" and "yearly" strings into
 * CheckoutLinks and back. It reads and writes only the fields, not the surrounding braces.
 */
package unnamed

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlanPeriodsAdapter : Adapter<CheckoutLinks> {
    /**
     * selectName returns a position in this list, so index 0 is monthly and 1 is yearly. Changing
     * the order would swap the two fields.
     */
    val periodKeys = listOf(
        MONTHLY_PLAN,
        YEARLY_PLAN
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutLinks {
        var monthly: String? = null
        var yearly: String? = null

        while (true) {
            // Keys that never appear leave their field null. The loop ends on the first result
            // that is neither 0 nor 1.
            when (reader.selectName(periodKeys)) {
                0 -> monthly = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> yearly = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return CheckoutLinks(monthly, yearly)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckoutLinks) {
        // Both keys are always written, with a null link written as JSON null rather than left
        // out.
        writer.name(MONTHLY_PLAN)
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.monthly)
        writer.name(YEARLY_PLAN)
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.yearly)
    }

    /**
     * These are compile-time constants inlined at their uses, so periodKeys above can read them
     * despite the declaration order.
     */
    private const val MONTHLY_PLAN = "monthly"
    private const val YEARLY_PLAN = "yearly"
}
