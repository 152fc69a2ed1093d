/*
 * Converts an object with two optional purchase routes, an external URL asset and an in-app
 * offering, to and from an AccessDestination. Neither field is required: a missing key or JSON
 * null leaves that property null. toJson always writes both keys.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PurchaseOptionsAdapter : Adapter<AccessDestination> {

    val RESPONSE_NAMES = listOf("purchaseExternal", "purchaseInApp")
    /**
     * A null property is still written under its key, as JSON null, rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessDestination) {
        writer.name("purchaseExternal")
        Adapters.nullable(
            Adapters.obj(
                UrlAssetAdapter, false
            )
        ).toJson(writer, customScalarAdapters, value.purchaseExternal)
        writer.name("purchaseInApp")
        Adapters.nullable(Adapters.obj(OfferingDataAdapter, false)).toJson(writer, customScalarAdapters, value.purchaseInApp)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessDestination {
        var purchaseExternal: PurchaseExternal? = null
        var purchaseInApp: PurchaseInApp? = null

        // Keys may come in either order. Any index other than 0 or 1 from selectName ends the
        // loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> purchaseExternal = Adapters.nullable(
                    Adapters.obj(
                        UrlAssetAdapter, false
                    )
                ).fromJson(reader, customScalarAdapters)
                1 -> purchaseInApp =  Adapters.nullable(Adapters.obj(OfferingDataAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // No check is made here, so an object with neither key yields an AccessDestination whose
        // two fields are both null.
        return AccessDestination(
            purchaseExternal = purchaseExternal,
            purchaseInApp = purchaseInApp
        )
    }
}
