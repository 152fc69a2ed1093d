package com.bitmovin.player.core.format

/**
 * Custom data attached to a `Format`, holding the language associated with it.
 */
internal data class CustomFormatData(val associatedLanguage: String?) {
    /**
     * Returns a new instance and leaves this one unchanged.
     */
    fun withLanguage(language: String?): CustomFormatData {
        return CustomFormatData(language)
    }

    override fun toString(): String = "BitmovinCustomFormatData(associatedLanguage=$associatedLanguage)"
}
