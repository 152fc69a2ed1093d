/*
 * Converts a NetworkResult to and from JSON as a single nullable "network" object field; the
 * nested object is handled by NetworkNodeAdapter in both directions.
 */
package unnamed

class NetworkFieldAdapter3 : ValueAdapter {

    companion object {
        @JvmField
        val INSTANCE: NetworkFieldAdapter3 = NetworkFieldAdapter3()

        @JvmField
        val FIELDS: List<String> = listOf("network")
    }

    override fun write(writer: QueryJsonWriter, customScalarAdapters: ScalarAdapterRegistry, value: Any?) {
        val result: NetworkResult = value as NetworkResult
        writer.writeName("network")
        QueryAdapters.nullable(QueryAdapters.objectAdapter(NetworkNodeAdapter.INSTANCE, false)).write(writer, customScalarAdapters, result.network)
    }

    override fun read(reader: QueryJsonReader, customScalarAdapters: ScalarAdapterRegistry): Any? {
        var network: NetworkNode? = null
        // Reading continues while selectName matches index 0 of FIELDS. A repeated key overwrites
        // the earlier node, and if the key never appears the result holds null.
        while (reader.selectName(FIELDS) == 0) {
            network = QueryAdapters.nullable(QueryAdapters.objectAdapter(NetworkNodeAdapter.INSTANCE, false)).read(reader, customScalarAdapters) as NetworkNode?
        }
        return NetworkResult(network)
    }
}
