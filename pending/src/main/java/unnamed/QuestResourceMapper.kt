/*
 * Turns a stored Section into the QuestResourceData used by quest screens, choosing fields by the
 * section's type. Type strings are compared without regard to case, by uppercasing both sides with
 * the root locale. Missing titles, author names and cover URLs become empty strings, a missing
 * media asset becomes a default one, and an unknown section type gives an all-default result.
 */
package unnamed

import com.obdavex.mva.core.models.quest.QuestResourceData
import com.obdavex.mva.core.models.quest.QuestResourceDataType
import com.obdavex.mva.core.models.quest.QuestResourceMediaAsset
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.quests.details.data.mapper.toMediaAsset
import java.util.Locale

fun toQuestResourceData(section: Section): QuestResourceData {
    // The root locale keeps case mapping the same on every device, so a type like "file"
    // uppercases to "FILE" even under locales with special dotted or dotless i rules.
    val locale = Locale.ROOT
    val sectionTitle = section.info.title ?: ""
    val authorName = section.media?.author?.name ?: ""
    val mediaAssetData = QuestResourceMediaAsset()

    // Both the section type and each branch label are uppercased, so "Video", "video" and "VIDEO"
    // all pick the video branch.
    return when (section.type.uppercase(locale)) {
        "media".uppercase(locale) -> {
            // Media sections take their asset, cover and author from the nested media object
            // rather than the section's own assets.
            QuestResourceData(
                mediaAsset = section.media?.mediaAsset?.toMediaAsset() ?: mediaAssetData,
                title = sectionTitle,
                popularInstructorName = authorName,
                coverImage = section.media?.coverAsset?.url ?: "",
                contentType = when ((section.media?.type ?: "").uppercase(locale)) {
                    "meditation".uppercase(locale) -> QuestResourceDataType.MEDITATION
                    "video".uppercase(locale) -> QuestResourceDataType.VIDEO
                    "file".uppercase(locale) -> QuestResourceDataType.PDF
                    "course".uppercase(locale) -> QuestResourceDataType.COURSE
                    "audio".uppercase(locale) -> QuestResourceDataType.AUDIO
                    else -> QuestResourceDataType.TITLE
                }
            )
        }

        "video".uppercase(locale) -> {
            QuestResourceData(
                mediaAsset = section.primaryAsset?.toMediaAsset() ?: mediaAssetData,
                title = sectionTitle,
                popularInstructorName = authorName,
                coverImage = section.coverAsset?.url ?: "",
                contentType = QuestResourceDataType.VIDEO,
            )
        }

        "file".uppercase(locale) -> {
            QuestResourceData(
                mediaAsset = section.primaryAsset?.toMediaAsset() ?: mediaAssetData,
                title = sectionTitle,
                popularInstructorName = authorName,
                coverImage = section.coverAsset?.url ?: "",
                contentType = QuestResourceDataType.PDF,
            )
        }

        "audio".uppercase(locale) -> {
            // Only audio sets mediaId, using 0 when the section has no media.
            QuestResourceData(
                mediaId = section.media?.id ?: 0,
                mediaAsset = section.primaryAsset?.toMediaAsset() ?: mediaAssetData,
                title = sectionTitle,
                popularInstructorName = authorName,
                coverImage = section.coverAsset?.url ?: "",
                contentType = QuestResourceDataType.AUDIO,
            )
        }

        "image".uppercase(locale) -> {
            // Image sections use the primary asset's URL as the cover and leave contentType at its
            // default.
            QuestResourceData(
                mediaAsset = section.primaryAsset?.toMediaAsset() ?: mediaAssetData,
                title = sectionTitle,
                popularInstructorName = authorName,
                coverImage = section.primaryAsset?.url ?: "",
            )
        }

        else -> QuestResourceData()
    }
}
