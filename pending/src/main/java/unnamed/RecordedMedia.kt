/*
 * Pairs a recorded Stream chat attachment with its duration in milliseconds.
 */
package unnamed

import io.getstream.chat.android.models.Attachment

public data class RecordedMedia(
  public val durationInMs: Int,
  public val attachment: Attachment,
)
