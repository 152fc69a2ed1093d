package com.obdavex.connections.features.community.networks.domain.model

import com.obdavex.mva.database.entities.cxn.entities.network.CommunityEntity
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsEntity
import fragment.DiscoverNetworkFragmentGQL
import fragment.NetworkDetailsFragmentGQL

/**
 * Detail view of one network; type code and type name are separate strings.
 */
data class NetworkDetailsModel(
  val id: String,
  val title: String,
  val networkTypeCode: String,
  val networkTypeName: String,
  val networkImage: String?,
  val contentUpdateAt: String?,
  val description: String?,
  val userAvatars: List<String>,
  val userCount: Int,
  val available: Boolean,
  val isMember: Boolean,
  val hasPinPostPermission: Boolean = false,
  val community: CommunityEntity? = null
)

/**
 * Arguments are positional, so their order must match the NetworkDetailsEntity constructor. The
 * image URL is null when the image or its fragment is absent. Missing permissions count as not
 * granted, and missing community URLs are stored as empty strings.
 */
fun NetworkDetailsFragmentGQL.mapToNetworkDetailsEntity() = NetworkDetailsEntity(
    id,
    title,
    productType,
    networkType.code.name,
    networkType.name,
    image?.fragments?.imageFragmentGQL?.url,
    contentUpdatedAt,
    description,
    eventsCount,
    announcementsCount,
    usersAvatars,
    usersCount,
    available,
    isMember,
    permissions?.pinPost == true,
    permissions?.chatAccess == true,
    community = community?.let {
      CommunityEntity(
        it.guidelineUrl.orEmpty(),
        it.guidelineBannerUrl.orEmpty(),
        it.supportUrl.orEmpty(),
        it.supportBannerUrl.orEmpty()
      )
    }
)

fun NetworkDetailsEntity.mapToNetworkDetailsModel() = NetworkDetailsModel(
    id,
    title,
    networkTypeCode,
    networkTypeName,
    networkImage,
    contentUpdateAt,
    description,
    userAvatars,
    userCount,
    available,
    isMember,
    hasPinPostPermission,
    community
)

/**
 * Same mapping as the details fragment, except that this fragment carries no permissions, so
 * pin-post and chat access are false.
 */
fun DiscoverNetworkFragmentGQL.mapToNetworkDetailsEntity() = NetworkDetailsEntity(
    id,
    title,
    productType,
    networkType.code.name,
    networkType.name,
    image?.fragments?.imageFragmentGQL?.url,
    contentUpdatedAt,
    description,
    eventsCount,
    announcementsCount,
    usersAvatars,
    usersCount,
    available,
    isMember,
    false,
    false,
    community = community?.let {
      CommunityEntity(
        it.guidelineUrl.orEmpty(),
        it.guidelineBannerUrl.orEmpty(),
        it.supportUrl.orEmpty(),
        it.supportBannerUrl.orEmpty()
      )
    }
)
