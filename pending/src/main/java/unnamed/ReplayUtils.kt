/*
 * Gathers unrelated helpers: building a crash dispatcher from located services, encoding a command
 * as JSON, providing a cached AES key, and styling a status TextView. The key path prefers an
 * Android keystore entry under a fixed alias, creating it on demand, and otherwise uses a static
 * key. The result is kept in aesKey for later calls. Status styling passes through applyTextColor,
 * which picks between a caller-supplied color string and a color resource.
 */
package unnamed

import com.instabug.library.encryption.StaticKeyProvider
import android.content.Context
import android.graphics.Color
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.amplitude.android.sessionreplay.config.MaskLevel
import java.security.Key
import java.util.concurrent.ExecutorService
import javax.crypto.KeyGenerator
import org.json.JSONObject

object ReplayUtils {

    /**
     * Cache for getOrCreateAesKey; once it is non-null, it is returned without touching the
     * keystore again.
     */
    var aesKey: Key? = null

    fun createSessionConfig(): CrashDispatcher {
        val dataSource = ServiceLocator3.getPrimary()
        val reportMapper = CrashReportMapper(0)
        val requestFactory = ServiceLocator3.getSecondary()
        val networkManager = ServiceLocator3.createNetworkClient()
        // The executor is fetched while holding the ExecutorProvider class lock, which serializes
        // this call with any other code that synchronizes on that class.
        val executorService: ExecutorService =
            synchronized(ExecutorProvider::class.java) {
                ExecutorProvider.getSingleThreadExecutor("CRASH", false)
            }
        val crashSettings = CacheController(networkManager, executorService)

        // Wires the four collaborators into a fresh dispatcher; the executor reaches it only
        // through the CacheController.
        return CrashDispatcher().apply {
            this.cacheHandler = dataSource
            this.mapper = reportMapper
            this.configurationProvider = requestFactory
            this.uploader = crashSettings
        }
    }

    /**
     * With a null maskLevel this produces, for example, {"command":"stop"}; otherwise it adds a
     * "config" object holding the enum name in lower case.
     */
    fun toCommandJson(command: String, maskLevel: MaskLevel?): String {
        val json = JSONObject()
        json.put("command", command)
        if (maskLevel != null) {
            val config = JSONObject()
            config.put("maskLevel", maskLevel.name.lowercase())
            json.put("config", config)
        }
        return json.toString()
    }

    fun getOrCreateAesKey(): Key? {
        if (aesKey == null) {
            val keyStore = KeystoreProvider.keyStore
            // Generation is attempted when the alias is absent or when no keystore is available;
            // in the second case the lookup below yields null anyway.
            if (keyStore == null || !keyStore.containsAlias("aes_key")) {
                try {
                    val generator =
                        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                    // The key is AES-256 in GCM mode without padding; turning off randomized
                    // encryption lets callers supply their own IVs.
                    val spec =
                        KeyGenParameterSpec.Builder(
                            "aes_key",
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
                        ).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .setKeySize(256)
                            .setRandomizedEncryptionRequired(
                                false,
                            )
                            .build()
                    generator.init(spec)
                    generator.generateKey()
                } catch (e: Exception) {
                    Logger5.log(
                        "BELMETOR-Core",
                        "Failed to generate encryption key using keystore",
                    )

                    ErrorReporter2.report(
                        0,
                        "Failed to generate encryption key using keystore",
                        e,
                    )
                }
            }
            val key = keyStore?.getKey("aes_key", KeystoreProvider.keyPassword)
            // Falls back to the static key when the keystore has no usable key
            aesKey = key ?: StaticKeyProvider.a()
        }
        return aesKey
    }

    /**
     * Does nothing when tvStatus is null, and any status other than the five listed leaves the
     * view's text and color unchanged. Planned and Open share a color resource.
     */
    fun applyStatusStyle(status: ProgressStatus, componentId: String?, tvStatus: TextView?, context: Context) {
        tvStatus?.let {
            when (status) {
                ProgressStatus.Completed -> {
                    it.setText(R.string.lu_101_Completed)
                    applyTextColor(componentId, it, context, R.color._20A972)
                }

                ProgressStatus.InProgress -> {
                    it.setText(R.string.lu_101_In_Progress)
                    applyTextColor(componentId, it, context, R.color._FF8C2C)
                }

                ProgressStatus.Planned -> {
                    it.setText(R.string.lu_101_On_Hold)
                    applyTextColor(componentId, it, context, R.color._FAA51A)
                }

                ProgressStatus.Open -> {
                    it.setText(R.string.lu_101_Open)
                    applyTextColor(componentId, it, context, R.color._FAA51A)
                }

                ProgressStatus.MaybeLater -> {
                    it.setText(R.string.lu_101_Replay_Later)
                    applyTextColor(componentId, it, context, R.color._FF375B)
                }

                else -> {
                    // ignore others
                }
            }
        }
    }

    /**
     * A non-null componentId is parsed as a color string, and Color.parseColor throws
     * IllegalArgumentException if the string is unparseable. A null componentId uses the color
     * resource type instead.
     */
    fun applyTextColor(
        componentId: String?,
        tvStatus: TextView,
        context: Context,
        @ColorRes type: Int,
    ) {
        componentId?.let {
            tintBackground(Color.parseColor(it), tvStatus)
        }
            ?: tintBackground(
                ContextCompat.getColor(
                    context,
                    type,
                ),
                tvStatus,
            )
    }
}
