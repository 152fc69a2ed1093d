/*
 * Shared default settings for a client: ERROR log level, a ClientConfigProvider built with 6, a
 * new Variant, a map from MapUtils, local-storage variant source and the US server zone.
 */
package unnamed;

import java.util.Map;

public abstract class DefaultConfig {
    public static final LogLevel DEFAULT_LEVEL = LogLevel.ERROR;
    public static final ClientConfigProvider DEFAULT_CAPACITY = new ClientConfigProvider(6);
    public static final Variant DEFAULT_SESSION = new Variant();
    public static final Map DEFAULT_HEADERS = MapUtils.createMap();
    public static final VariantSource DEFAULT_STORAGE = VariantSource.LOCAL_STORAGE;
    public static final ServerZone DEFAULT_REGION = ServerZone.US;
}
