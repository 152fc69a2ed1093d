/*
 * Turns stored Section records into SectionModel objects for display and picks out the ids used
 * for video content. The model builder fills fields in a fixed order, so later steps override
 * earlier ones.
 */
package com.obdavex.mva.database.entities.section

import com.obdavex.mva.core.models.SectionModel

object SectionUtils {
  /**
   * Keeps input order; sections without a usable id are dropped, and duplicate ids are kept.
   */
  fun extractBitmovinContentIds(sections: List<Section>): List<String> =
    sections.mapNotNull { section -> getBitmovinContentId(section) }

  fun generateSectionModel(section: Section): SectionModel =
    SectionModel().apply {
      this.sectionTitle = section.info?.title?.takeIf { it.isNotEmpty() }.orEmpty()
      // Both null and empty modes fall back to "align-center".
      this.imageMode = section.info?.mode?.takeIf { it.isNotEmpty() }.orEmpty().ifEmpty { "align-center" }
      this.assetUrl = section.coverAsset?.url ?: section.primaryAsset?.url.orEmpty()
      sectionDuration = section.duration
      // A non-null but empty cover URL leaves assetUrl empty; for "image" or "IMAGE" sections the
      // primary URL then fills it.
      if (assetUrl.isEmpty() && "image".equals(section.type, true)) {
        if (section.primaryAsset?.url?.isNotEmpty() == true) {
          this.assetUrl = section.primaryAsset!!.url!!
        }
      }
      if (section.primaryAsset != null) {
        if (section.primaryAsset?.url?.isNotEmpty() == true) {
          this.primaryUrl = section.primaryAsset!!.url!!
        }
        // A completed MP3 rendition takes precedence over the primary asset URL
        section
          .primaryAsset
          ?.renditions
          ?.firstOrNull { (format, _, status) ->
            "mp3".equals(format, true) && "completed".equals(status, true)
          }
          ?.let { (_, url) -> primaryUrl = url }
        // Once a primary asset exists, its duration replaces the section's own duration.
        this.sectionDuration = section.primaryAsset!!.duration
        if (section.primaryAsset?.contentType?.isNotEmpty() == true) {
          this.contentType = section.primaryAsset!!.contentType!!
        }
      }
      this.fileSize = if (section.primaryAsset != null) section.primaryAsset?.filesize!! else 0
      this.sectionBody = section.info?.body?.takeIf { it.isNotEmpty() }.orEmpty()
      this.sectionId = section.id
      this.type = section.type
      this.backgroundColor = section.backgroundColor
    }

  /**
   * Type matching here is case-sensitive; ids of zero or below give null.
   */
  fun getBitmovinContentId(section: Section): String? =
    when (section.type) {
      "video" -> section.primaryAsset?.id?.takeIf { it > 0 }?.toString()
      "media" ->
        section.media?.takeIf { it.type == "video" }?.mediaAsset?.id?.takeIf { it > 0 }?.toString()
      else -> null
    }
}
