/*
 * Reads a JSON config from a raw resource once, when the companion is first used, and exposes its
 * belmetor-domain and apm-domain strings.
 */
package unnamed

import org.json.JSONObject
import java.io.InputStreamReader
import java.nio.charset.Charset

internal abstract class DomainConfig private constructor() {

    companion object {

        val belmetorDomain: String?

        val apmDomain: String?

        init {
            val config = readConfig()
            // A missing key, a blank value or an unreadable config all give null.
            belmetorDomain = config?.takeIf { it.has("belmetor-domain") }?.getString("belmetor-domain").takeIf { !it.isNullOrBlank() }
            apmDomain = config?.takeIf { it.has("apm-domain") }?.getString("apm-domain").takeIf { !it.isNullOrBlank() }
        }

        /**
         * Any failure, such as no app context or invalid JSON, yields null instead of throwing.
         * Lines are joined with no separator.
         */
        private fun readConfig(): JSONObject? = runCatching {
            ContextProvider
                .appContext()
                ?.resources
                ?.openRawResource(R.raw.domain_config)
                ?.let { inputStream ->
                    InputStreamReader(inputStream, Charset.forName("UTF-8"))
                        .readLines()
                        .joinToString("")
                        .let { runCatching { JSONObject(it) }.getOrNull() }
                }
        }
            .getOrNull()
    }
}
