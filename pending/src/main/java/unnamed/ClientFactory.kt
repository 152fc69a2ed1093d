/*
 * Builds one of three HTTP exporters from the shared settings in config, chosen by kind: 0 gives a
 * span exporter, 1 a log exporter, and any other value a metric exporter. Each branch takes the
 * same steps. It requires an endpoint, parses it into the builder's exporterConfig, attaches a
 * HeadersSupplier over config, and maps compression to a string. It then builds client options
 * from that config and passes both, with the builder's policies, to the exporter constructor. The
 * invoke argument is never read.
 */
package unnamed

import java.util.Objects

class ClientFactory(
    private val config: ServiceHolder,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(it: Any?): Any {
        when (kind) {
            0 -> kotlin.run {
                var builder = SpanHttpExporterBuilder()
                // A null endpoint throws NullPointerException with the message "endpoint", and a
                // non-String value throws ClassCastException, before anything is set on the
                // builder.
                val endpoint: String = Objects.requireNonNull(config.endpoint as String?, "endpoint")
                builder.exporterConfig.endpoint = SdkUtils.parseEndpointUri(endpoint)
                builder.exporterConfig.headersSupplier = HeadersSupplier(config, 3)
                // Only GZIP becomes "gzip"; every other Compression value becomes "none". A null
                // compression fails the non-null cast.
                builder.exporterConfig.setCompression(when (config.compression as Compression) {
                    Compression.GZIP -> "gzip"
                    else -> "none"
                })
                // Options are built only after endpoint, headers and compression are set on
                // exporterConfig, so they are read from that filled-in config.
                var clientOptions = builder.exporterConfig.build()
                return SpanHttpExporter(builder.exporterConfig, clientOptions, builder.memoryPolicy)
            }
            1 -> kotlin.run {
                var builder = LogHttpExporterBuilder()
                val endpoint: String = Objects.requireNonNull(config.endpoint as String?, "endpoint")
                builder.exporterConfig.endpoint = SdkUtils.parseEndpointUri(endpoint)
                builder.exporterConfig.headersSupplier = HeadersSupplier(config, 3)
                builder.exporterConfig.setCompression(when (config.compression as Compression) {
                    Compression.GZIP -> "gzip"
                    else -> "none"
                })
                var clientOptions = builder.exporterConfig.build()
                return LogHttpExporter(builder.exporterConfig, clientOptions, builder.memoryPolicy)
            }
            else -> {
                // Reached for every kind other than 0 and 1, including negative values.
                var builder = MetricHttpExporterBuilder()
                val endpoint: String = Objects.requireNonNull(config.endpoint as String?, "endpoint")
                builder.exporterConfig.endpoint = SdkUtils.parseEndpointUri(endpoint)
                builder.exporterConfig.headersSupplier = HeadersSupplier(config, 3)
                builder.exporterConfig.setCompression(when (config.compression as Compression) {
                    Compression.GZIP -> "gzip"
                    else -> "none"
                })
                var clientOptions = builder.exporterConfig.build()
                // Unlike the span and log exporters, the metric exporter also takes the builder's
                // temporality and aggregation policies.
                return MetricHttpExporter(
                    builder.exporterConfig,
                    clientOptions,
                    builder.temporalityPolicy,
                    builder.aggregationPolicy,
                    builder.memoryPolicy,
                )
            }
        }
    }
}
