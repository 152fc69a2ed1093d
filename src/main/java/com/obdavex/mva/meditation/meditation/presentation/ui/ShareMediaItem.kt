package com.obdavex.mva.meditation.meditation.presentation.ui

import com.obdavex.mva.core.utils.createDynamicLink
import com.obdavex.mva.core.utils.generateInviteLink
import com.obdavex.mva.database.entities.meditation.extensions.isSound

/**
 * Builds the media's deep link (sounds on channel 39, other media on channel 2), wraps it in an
 * invite link tagged "meditation_share" and hands that link to the fragment's share sheet.
 */
suspend fun shareMediaItem(fragment: MeditationsCompletionFragment) {
  val media = fragment.media
  val deepLinkUrl = createDynamicLink(
    "com.example.app://meditations/channels/CHANNEL_ID/series/SERIES_ID/media/MEDIA_ID",
    hashMapOf(
      "CHANNEL_ID" to if (media.isSound()) "39" else "2",
      "SERIES_ID" to media.seriesId.toString(),
      "MEDIA_ID" to media.id.toString()
    )
  )
  val shareUrl = generateInviteLink(fragment.requireContext(), deepLinkUrl, "meditation_share")
  fragment.showShareIntent(shareUrl)
}
