/*
 * Holds client settings as mutable properties and duplicates them into a second instance. copy()
 * starts from the no-argument constructor and copyWithDefaults() from `new`(). Both then assign
 * all seventeen properties, so any new property must be added to both methods, or the copies keep
 * the starting instance's value.
 */
package unnamed

public class ClientConfig3 {
    /**
     * Reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException. Both copy methods read all nine lateinit properties,
     * so every one must be set before either method is called.
     */
    public lateinit var logLevel: LogLevel
    public lateinit var loggerProvider: Logger5
    public lateinit var instanceName: String
    public lateinit var fallbackVariant: Variant
    public lateinit var initialVariants: Map<String, Variant>
    public lateinit var source: VariantSource
    public lateinit var serverUrl: String
    public lateinit var flagsServerUrl: String

    public lateinit var serverZone: ServerZone

    /**
     * Numeric and Boolean settings start at 0L and false, and nothing here checks ranges, so a
     * zero or negative value passes through copies unchanged.
     */
    public var timeoutMillis: Long = 0L
    public var autoTrackEnabled: Boolean = false
    public var debugMode: Boolean = false

    public var pollingEnabled: Boolean = false
    public var pollIntervalMillis: Long = 0L

    public var cacheEnabled: Boolean = false
    public var storage: ClientStorage? = null

    public var retryPolicy: NativeScreenLoadingStagesValidator? = null

    /**
     * Copies every setting of this config onto a new instance.
     */
    public fun copy(): ClientConfig3 {
        // Assignment copies references only, so the result shares this config's initialVariants
        // map, storage, retryPolicy and other objects, and changes inside any of them show through
        // both configs.
        val copy = ClientConfig3()
        copy.logLevel = logLevel
        copy.loggerProvider = loggerProvider
        copy.instanceName = instanceName
        copy.fallbackVariant = fallbackVariant
        copy.initialVariants = initialVariants
        copy.source = source
        copy.serverUrl = serverUrl
        copy.flagsServerUrl = flagsServerUrl
        copy.serverZone = serverZone
        copy.timeoutMillis = timeoutMillis
        copy.autoTrackEnabled = autoTrackEnabled
        copy.debugMode = debugMode
        copy.pollingEnabled = pollingEnabled
        copy.pollIntervalMillis = pollIntervalMillis
        copy.cacheEnabled = cacheEnabled
        copy.storage = storage
        copy.retryPolicy = retryPolicy

        return copy
    }

    /**
     * Copies every setting of this config onto a fresh instance obtained from `new()`.
     */
    public fun copyWithDefaults(): ClientConfig3 {
        // Every property declared in this class is reassigned below, so the result carries this
        // config's values just as copy() does. Only other state that `new`() sets up survives.
        val builder = `new`()
        // default level, replaced right away by this config's level
        builder.logLevel = LogLevel.ERROR
        builder.logLevel = logLevel
        builder.loggerProvider = loggerProvider
        builder.instanceName = instanceName
        builder.fallbackVariant= fallbackVariant
        builder.initialVariants= initialVariants
        builder.source= source
        builder.serverUrl = serverUrl
        builder.flagsServerUrl= flagsServerUrl
        builder.serverZone= serverZone
        builder.timeoutMillis= timeoutMillis
        builder.autoTrackEnabled= autoTrackEnabled
        builder.debugMode= debugMode
        builder.pollingEnabled= pollingEnabled
        builder.pollIntervalMillis= pollIntervalMillis
        builder.cacheEnabled= cacheEnabled
        builder.storage= storage
        builder.retryPolicy= retryPolicy

        return builder
    }
}
