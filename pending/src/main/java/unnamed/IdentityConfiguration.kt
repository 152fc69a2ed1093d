package unnamed

import java.io.File

/**
 * Configuration for identity storage.
 */
public data class IdentityConfiguration(
    public val instanceName: String,
    public val apiKey: String = "YOUR_AMPLITUDE_API_KEY",
    public val experimentApiKey: String? = null,
    public val identityStorageProvider: ByteStringFactory,
    public val storageDirectory: File,
    public val fileName: String,
    public val logger: Logger? = null,
)
