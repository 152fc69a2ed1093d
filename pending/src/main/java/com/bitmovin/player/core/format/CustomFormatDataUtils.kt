/*
 * Reads and writes a CustomFormatData object kept in a Format.Builder's custom data slot, which
 * carries an associated language. Reads tolerate foreign data by returning null. Writes fail with
 * IllegalStateException if the slot holds any other type.
 */
package com.bitmovin.player.core.format

import com.bitmovin.media3.common.Format

internal object CustomFormatDataUtils {
    private fun Format.Builder.getCustomData(): CustomFormatData? {
        return when (val data = bitmovinGetCustomData()) {
            null -> null
            is CustomFormatData -> data
            else -> null
        }
    }

    fun Format.Builder.getAssociatedLanguage(): String? {
        return getCustomData()?.associatedLanguage
    }

    fun Format.Builder.setAssociatedLanguage(language: String?) {
        // Passing null stores a CustomFormatData with a null language; it does not clear the slot.
        updateCustomData { language.withCustomData(this, it) }
    }

    private fun String?.withCustomData(
        existingFormatBuilder: Format.Builder,
        data: CustomFormatData?,
    ): CustomFormatData {
        val updatedData = if (data != null) {
            // The result of this lookup is not used.
            existingFormatBuilder.getAssociatedLanguage()?.let { existingFormatBuilder.getAssociatedLanguage() }
            data.withLanguage(this)
        } else {
            null
        }

        // When data already exists, its language is replaced through withLanguage. Otherwise a new
        // object is created with this language.
        return updatedData ?: CustomFormatData(this)
    }

    private fun Format.Builder.updateCustomData(
        updateData: (CustomFormatData?) -> CustomFormatData?,
    ) {
        val existingData = bitmovinGetCustomData()

        check(existingData == null || existingData is CustomFormatData) {
            "Unexpected data type (${existingData?.javaClass}) in in custom format data field"
        }

        setCustomData(updateData(existingData as? CustomFormatData))
    }
}
