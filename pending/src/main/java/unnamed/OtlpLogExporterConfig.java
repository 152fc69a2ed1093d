package unnamed;

/**
 * Default settings for an OTLP HTTP log exporter. The endpoint is localhost port 4318 with the
 * path /v1/logs, the memory mode is REUSABLE_DATA, and a User-Agent header is added.
 */
public final class OtlpLogExporterConfig {
    public static final MemoryUsageMode DEFAULT_MEMORY_MODE = MemoryUsageMode.REUSABLE_DATA;
    public final HttpExporterSettings exporter;
    public final MemoryUsageMode memoryMode;

    public OtlpLogExporterConfig() {
        HttpExporterSettings settings = new HttpExporterSettings(ExporterKind.OTLP_HTTP_LOG_EXPORTER, "http://localhost:4318/v1/logs");
        this.exporter = settings;
        this.memoryMode = DEFAULT_MEMORY_MODE;
        // The header is added to the settings' header map after they are built, so every request
        // from these settings carries it.
        this.exporter.headers.put("User-Agent", "OTel-OTLP-Exporter-Java/1.62.0");
    }
}
