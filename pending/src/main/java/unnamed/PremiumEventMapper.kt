/*
 * Converts an events API node to the domain model, with missing texts and urls as empty strings
 * and a missing participant count as zero.
 */
package unnamed

import com.obdavex.mva.events.data.api.PremiumEventsAPIResponse
import com.obdavex.mva.events.domain.model.PremiumEventModel

/**
 * Only the first image and the first invited network are read for the cover and wordmark urls.
 */
internal fun PremiumEventsAPIResponse.Node.toPremiumEventModel() = PremiumEventModel(
  id = id,
  title = title.orEmpty(),
  subtitle = subtitle.orEmpty(),
  coverImage = images.firstOrNull()?.url.orEmpty(),
  startTime = startDate,
  endTime = endDate,
  timezoneId = timezoneId,
  isPublic = isPublic,
  participantsAvatar = acceptedUsersAvatars,
  participantsCount = acceptedUsersCount?.toInt() ?: 0,
  locationId = eventLocation?.locationId,
  userStatus = currentUserStatus,
  conferenceLink = conferenceLink,
  location = eventLocation,
  user = user,
  wordMarkCoverUrl = invitedNetworks.firstOrNull()?.quest?.wordMarkCoverUrl.orEmpty(),
  invitedNetworks = invitedNetworks
)
