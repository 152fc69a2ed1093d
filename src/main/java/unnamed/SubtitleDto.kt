/*
 * Serializable subtitle settings; absent fields decode to disabled with no language.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SubtitleDto(
    val subtitleEnabled: Boolean = false,
    val subtitleLanguage: String? = null
)
