/*
 * Converts fetched meditation data into the local OVMedia, OVResource, Author and BasicResource
 * entities, and turns several screen-level meditation models into OVMedia. toBasicResource walks a
 * StandaloneResource and builds the author, the full resource and the preview branches as separate
 * nullable parts, and basicResourceToOVMedia later flattens that BasicResource into a single
 * OVMedia. Missing values are replaced with fixed defaults: 0 for ids and durations, -1 for author
 * ids, "" for required strings, and an empty list for renditions.
 */
package com.obdavex.mva.meditation.common.data.mapper

import com.obdavex.mva.data.authors.domain.model.AuthorMeditation
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.assets.video.Rendition
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.entities.MediaTag
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVResource
import com.obdavex.mva.database.entities.meditation.entities.ResourceType
import com.obdavex.mva.meditation.category.domain.model.MeditationCategoryResource
import com.obdavex.mva.meditation.common.data.api.BasicResource
import com.obdavex.mva.meditation.quest.domain.model.QuestMeditations
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.recommended.domain.model.OutcomeMeditation
import com.obdavex.mva.meditation.recommended.domain.model.RecommendedMeditation
import com.obdavex.mva.meditation.tabs.all.domain.model.RecentMeditation
import com.obdavex.mva.meditation.tabs.modalities.domain.model.ModalityMeditation
import unnamed.ResourceFields
import unnamed.StandaloneResource

/**
 * Builds one OVMedia per input item in the same order. A null id becomes 0, a missing cover leaves
 * coverAsset null, and a media asset without url, id or duration gets "", 0 and 0f.
 */
fun ArrayList<ResourceFields>.toOVMediaList(): ArrayList<OVMedia> =
  map {
    OVMedia().apply {
      id = it.id?.toLong() ?: 0
      title = it.title
      coverAsset = it.coverAsset?.let { cover -> ImageAsset(cover.url) }
      mediaAsset = it.mediaAsset?.let { mediaAsset ->
        MediaAsset(
          url = mediaAsset.url ?: "",
          id = mediaAsset.id?.toInt() ?: 0,
          duration = mediaAsset.duration?.toFloat() ?: 0f
        )
      }
    }
  } as ArrayList<OVMedia>

/**
 * Each nullable field is read into a local and then passed to BasicResource. The resource and
 * preview branches are built independently, so either one, both or neither may be null depending
 * on which of onResource and onResourcePreview is present.
 */
fun StandaloneResource.toBasicResource(): BasicResource {
  val typename: String? = this.typename
  val averageRating: Double? = this.averageRating
  val author: unnamed.Author24? = this.author
  // Avatar, name label and banner images are only created when their url is non-null. A missing
  // author id becomes -1 and a missing name becomes "", so an author object always exists when the
  // source author does.
  val author1: com.obdavex.mva.database.entities.author.Author? =
    if (author != null) {
      com.obdavex.mva.database.entities.author.Author(
        authorID = author.id?.toInt() ?: -1,
        authorName = author.name ?: "",
        authorHeadline = author.headline,
        authorDescription = author.description,
        authorAvatar = author.avatarAsset?.takeIf { asset -> asset.url != null }
          ?.let { asset -> ImageAsset(asset.url) },
        authorNameLabel = author.nameLabelAsset?.takeIf { asset -> asset.url != null }
          ?.let { asset -> ImageAsset(asset.url) },
        authorCover = author.bannerAsset?.takeIf { asset -> asset.url != null }
          ?.let { asset -> ImageAsset(asset.url) }
      )
    } else null
  val globalId: String? = this.globalId
  val resourceId: String? = this.resourceId
  val isFavourite: Boolean? = this.isFavourite
  val isPartOfMembership: Boolean? = this.isPartOfMembership
  val slug: String? = this.slug
  val title: String? = this.title
  val type: String? = this.type
  val ratingsCount: Int? = this.ratingsCount
  val totalDuration: Double? = this.totalDuration
  // Inside apply, the plain names title and totalDuration would resolve to OVMedia's own
  // properties. The explicit this. on those lines makes them assign to the new object rather than
  // read the outer locals of the same name.
  val resource: OVMedia? =
    this.onResource?.let { onResource ->
      OVMedia().apply {
        id = onResource.id?.toLong() ?: 0
        this.globalId = onResource.globalId
        this.title = onResource.title
        description = onResource.description
        this.totalDuration = onResource.totalDuration?.toFloat() ?: 0f
        // This nested author carries only id and name, unlike the top-level author built above,
        // which also copies headline, description and images.
        this.author =
          onResource.author?.let { author ->
            com.obdavex.mva.database.entities.author.Author(
              authorID = author.id?.toInt() ?: -1,
              authorName = author.name ?: ""
            )
          }
        subtype = onResource.subtype
        // Null tag entries are dropped, and a tag without a name is kept with "" as its name.
        tags = onResource.tags?.map { tag -> tag?.let { MediaTag(name = tag.name ?: "") } }
          ?.filterNotNull() as ArrayList<MediaTag>?
        coverAsset = onResource.coverAsset?.let { coverImage -> ImageAsset(coverImage.url) }
        mediaAsset =
          onResource.mediaAsset?.let { mediaAsset ->
            MediaAsset(
              url = mediaAsset.url ?: "",
              id = mediaAsset.id?.toInt() ?: 0,
              duration = mediaAsset.duration?.toFloat() ?: 0f,
              renditions =
              mediaAsset.renditions?.map { rendition ->
                rendition?.resourceRendition?.let {
                  // Renditions come from each entry's resourceRendition. Entries without one are
                  // filtered out, and the third argument is always "".
                  Rendition(
                    it.format ?: "",
                    it.url ?: "",
                    ""
                  )
                }
              }?.filterNotNull() ?: emptyList()
            )
          }

        // run makes this@run the supporting source while apply's receiver is the new OVResource,
        // so the unqualified coverAsset and mediaAsset assign to the OVResource. The renditions
        // here are read from each entry's rendition field, not from resourceRendition.
        supportingResource =
          onResource.supportingResource?.run {
            OVResource().apply {
              id = this@run.id?.toLong() ?: 0
              this.title = this@run.title
              this.totalDuration = this@run.totalDuration?.toFloat() ?: 0f
              coverAsset = this@run.coverAsset?.let { coverImage -> ImageAsset(coverImage.url) }
              mediaAsset =
                this@run.mediaAsset?.let { mediaAsset ->
                  MediaAsset(
                    url = mediaAsset.url ?: "",
                    id = mediaAsset.id?.toInt() ?: 0,
                    duration = mediaAsset.duration?.toFloat() ?: 0f,
                    renditions =
                    mediaAsset.renditions?.map { rendition ->
                      rendition?.rendition?.let {
                        Rendition(
                          it.format ?: "",
                          it.url ?: "",
                          ""
                        )
                      }
                    }?.filterNotNull() ?: emptyList()
                  )
                }
            }
          }

        // Prefer the HLS rendition's URL, falling back to the asset's own URL.
        portraitMediaUrl =
          onResource.portraitMediaAsset?.let { source -> source.renditions?.map {
            rendition -> rendition?.resourceRendition }?.filterNotNull()?.
              firstOrNull { rendition -> rendition.format?.equals(other = "hls", ignoreCase = true) == true }?.url
              ?: source.url }
        // Uses the same choice as the portrait URL but reads each entry's resource field. For
        // example, with renditions of formats "mp4" and "HLS", the "HLS" entry wins because the
        // match ignores case. If no entry is hls, the list is null, or the matching entry has a
        // null url, the result falls back to source.url.
        landscapeMediaUrl =
          onResource.landscapeMediaAsset?.let { source -> source.renditions?.map { rendition ->
            rendition?.resource }?.filterNotNull()
            ?.firstOrNull { rendition -> rendition.format?.equals(other = "hls", ignoreCase = true) == true }?.url
            ?: source.url }
      }
    }
  // The preview only fills id, title, description, author and cover. Its media, tags and URLs stay
  // at OVMedia's defaults.
  val resourcePreview: OVMedia? =
    this.onResourcePreview?.let { onResourcePreview ->
      OVMedia().apply {
        id = onResourcePreview.id?.toLong() ?: 0
        this.title = onResourcePreview.title
        description = onResourcePreview.description
        this.author =
          onResourcePreview.author?.let { author ->
            com.obdavex.mva.database.entities.author.Author(
              authorID = author.id?.toInt() ?: -1,
              authorName = author.name ?: ""
            )
          }
        coverAsset =
          onResourcePreview.coverAsset?.let { coverImage -> ImageAsset(coverImage.url) }
      }
    }
  val deliveryFormat: String? =
    this.deliveryFormat
  // The arguments are positional, so their order decides which BasicResource property receives
  // each value. Swapping two of these lines would silently mix up fields of the same type.
  return BasicResource(
    typename,
    averageRating,
    author1,
    globalId,
    resourceId,
    isFavourite,
    isPartOfMembership,
    slug,
    title,
    type,
    ratingsCount,
    totalDuration,
    resource,
    resourcePreview,
    deliveryFormat
  )
}

/**
 * The branches are checked top to bottom and the first match wins, so an existing OVMedia is
 * returned as the same instance. The six models from RatedMeditation to
 * QuestMeditations.Meditation share one field layout and map alike. OutcomeMeditation and
 * AuthorMeditation only hold an author name, which is wrapped in a new Author, and they set no
 * subtype. A null input or any other type yields null.
 */
fun toOVMedia(o: Any?): OVMedia? {
  return when (o) {
    is OVMedia -> o
    is RatedMeditation -> OVMedia(
      id = o.id,
      title = o.title,
      author = o.author,
      subtype = o.subtype,
      totalDuration = o.totalDuration,
      coverAsset = ImageAsset(o.coverUrl)
    )

    is RecommendedMeditation -> OVMedia(
      id = o.id,
      title = o.title,
      author = o.author,
      subtype = o.subtype,
      totalDuration = o.totalDuration,
      coverAsset = ImageAsset(o.coverUrl)
    )

    is RecentMeditation -> OVMedia(
      id = o.id,
      title = o.title,
      author = o.author,
      subtype = o.subtype,
      totalDuration = o.totalDuration,
      coverAsset = ImageAsset(o.coverUrl)
    )

    is ModalityMeditation -> OVMedia(
      id = o.id,
      title = o.title,
      author = o.author,
      subtype = o.subtype,
      totalDuration = o.totalDuration,
      coverAsset = ImageAsset(o.coverUrl)
    )

    is MeditationCategoryResource -> OVMedia(
      id = o.id,
      title = o.title,
      author = o.author,
      subtype = o.subtype,
      totalDuration = o.totalDuration,
      coverAsset = ImageAsset(o.coverUrl)
    )

    is QuestMeditations.Meditation -> OVMedia(
      id = o.id,
      title = o.title,
      author = o.author,
      subtype = o.subtype,
      totalDuration = o.totalDuration,
      coverAsset = ImageAsset(o.coverUrl)
    )

    is OutcomeMeditation -> OVMedia(
      id = o.id,
      title = o.title,
      author = Author(authorName = o.authorName),
      totalDuration = o.totalDuration,
      coverAsset = ImageAsset(o.coverUrl)
    )

    is AuthorMeditation -> OVMedia(
      id = o.idLong,
      title = o.title,
      author = Author(authorName = o.author),
      totalDuration = o.totalDuration,
      coverAsset = ImageAsset(o.coverUrl)
    )

    else -> null
  }
}

/**
 * Only a typename of exactly "Resource" (case-sensitive) counts as a full resource. Null or any
 * other value takes the preview cover and ResourcePreview type. Tags, media, the supporting
 * resource and both URLs always come from the nested resource, so they are null when only a
 * preview exists.
 */
fun BasicResource.basicResourceToOVMedia(): OVMedia {
  val resource = this
  val resourceAsset: String? = resource.resource?.subtype
  val isResrouce = resource.typename == "Resource"
  return OVMedia().apply {
    id = resource.id?.toLong() ?: 0
    globalId = resource.globalId
    // A null favourite flag is treated as false.
    isFavourite = resource.isFavourite == true
    totalDuration = resource.totalDuration?.toFloat() ?: 0f
    title = resource.title
    description = resource.description
    type = resource.type
    subtype = resourceAsset
    author = resource.author
    tags = resource.resource?.tags
    coverAsset =
      if (isResrouce) resource.resource?.coverAsset else resource.resourcePreview?.coverAsset
    mediaAsset = resource.resource?.mediaAsset
    supportingResource = resource.resource?.supportingResource
    typename = if (isResrouce) ResourceType.Resource else ResourceType.ResourcePreview
    deliveryFormat = resource.deliveryFormat
      portraitMediaUrl = resource.resource?.portraitMediaUrl
      landscapeMediaUrl = resource.resource?.landscapeMediaUrl
  }
}
