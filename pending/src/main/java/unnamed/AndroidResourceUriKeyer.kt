/*
 * Builds a cache key from a Uri; for android.resource URIs it appends the current night-mode bits
 * of the UI mode, and any other URI keeps its plain string.
 */
package unnamed

import android.net.Uri

class AndroidResourceUriKeyer : StringFormatter {
    override fun format(dataFetchingEnvironment: Any, options: KeyOptions): String {
        dataFetchingEnvironment as Uri

        if (dataFetchingEnvironment.scheme == "android.resource") {
            val result = dataFetchingEnvironment.toString()
            val uiMode = options.context.resources.configuration.uiMode
            // Night-mode bits, so resources differ per theme.
            val nightMode = uiMode and  0x30
            // With night mode on the suffix is -32, with it off -16.
            return "$result-$nightMode"
        }

        return dataFetchingEnvironment.toString()
    }
}
