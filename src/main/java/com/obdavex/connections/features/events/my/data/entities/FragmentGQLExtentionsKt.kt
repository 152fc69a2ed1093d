/*
 * Converts GraphQL fragment objects for events, images, locations and users into database entity
 * types, so network results can be stored locally. toEventEntity is the entry point. It reaches
 * the other three mappers through each nested object's fragments holder.
 */
@file:JvmName("FragmentGQLExtentionsKt")

package com.obdavex.connections.features.events.my.data.entities

import com.obdavex.mva.database.entities.cxn.entities.core.ImageModel
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventLocationEntity
import com.obdavex.mva.database.entities.cxn.entities.main.PremiumEventEntity
import com.obdavex.mva.database.entities.cxn.entities.member.MemberEntity
import fragment.EventFragmentGQL
import fragment.EventLocationFragmentGQL
import fragment.ImageFragmentGQL
import fragment.UserFragmentGQL

/**
 * timezoneId maps to timezone and isFeature to isFeatured. The quest fields are always empty
 * strings, and a missing square or landscape image gives an empty URL. premium is always a
 * non-null entity whose link may be null.
 */
fun EventFragmentGQL.toEventEntity(): EventEntity =
  EventEntity(
    id = id,
    timezone = timezoneId,
    endDate = endDate,
    insertedAt = insertedAt,
    invitedUsersCount = invitedUsersCount,
    acceptedUsersCount = acceptedUsersCount,
    acceptedUsersAvatars = acceptedUsersAvatars,
    currentUserStatus = currentUserStatus,
    images = images.map { image -> image.fragments.imageFragmentGQL.toImageModel() },
    eventLocation = eventLocation?.run {
      // A null location, or one without its fragment, gives a null eventLocation instead of
      // failing.
      fragments?.eventLocationFragmentGQL?.toEventLocationEntity()
    },
    startDate = startDate,
    text = text,
    title = title,
    isNew = isNew,
    premium = PremiumEventEntity(premium?.link),
    isFeatured = isFeature,
    user = user.fragments.userFragmentGQL.toMemberEntity(),
    conferenceLink = conferenceLink,
    commentsCount = commentsCount,
    subtitle = subtitle,
    questName = "",
    questId = "",
    questWordMarkCoverUrl = "",
    squareImageUrl = squareImage?.url.orEmpty(),
    landscapeImageUrl = landscapeImage?.url.orEmpty()
  )

fun ImageFragmentGQL.toImageModel() = ImageModel(
  id = id,
  url = url,
  width = width,
  height = height
)

/**
 * The fragment's lat and long are copied to the entity's lat and long.
 */
fun EventLocationFragmentGQL.toEventLocationEntity() = EventLocationEntity(
  locationId = locationId,
  locationName = locationName,
  locationAddress = locationAddress,
  lat = lat,
  long = long
)

/**
 * auth0UserId is stored as auth0Id, and the other fields copy across by name.
 */
fun UserFragmentGQL.toMemberEntity(): MemberEntity = MemberEntity(
  id = id,
  auth0Id = auth0UserId,
  firstName = firstName,
  lastName = lastName,
  avatar = avatar
)
