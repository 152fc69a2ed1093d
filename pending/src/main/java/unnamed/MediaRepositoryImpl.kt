/*
 * Turns records from the remote data source into MVMediaContainer values, filling gaps with fixed
 * defaults. fetchContainers maps a whole search result, dropping null entries and entries without
 * resource fields, and passes each built container through classifyContainer. fetchContainer
 * builds one richer container with author, rating, favourite flag and landscape and portrait
 * renditions. It wraps that container in StandaloneResourceModel and then classifies the wrapper's
 * media. Both methods share the same fallbacks: missing numeric ids become 0 and missing titles
 * become empty.
 */
package unnamed

import com.obdavex.mva.data.media.model.MVMediaContainer
import com.obdavex.mva.data.media.model.StandaloneResourceModel

/**
 * Holds only the remote data source and keeps no other state between calls.
 */
class MediaRepositoryImpl(
    private val remoteDataSource: MediaRemoteDataSource,
) : MediaRepository {
    /**
     * The result keeps the remote order minus skipped entries; for example three records where the
     * second is null or lacks resource fields give two containers. The description is always empty
     * here, unlike in fetchContainer.
     */
    override suspend fun fetchContainers(
        searchType: String,
    ): List<MVMediaContainer> {
        return remoteDataSource.fetchContainers(searchType)
            .mapNotNull { data ->

                data?.resourceFields?.run {
                    classifyContainer(
                        MVMediaContainer(
                            mediaId = id?.toLong() ?: 0L,
                            title = title ?: "",
                            desc = "",
                            cover = MVMediaContainer.Cover(coverAsset?.url.orEmpty()),
                            media = mediaAsset?.let { asset ->
                                MVMediaContainer.Media(
                                    mediaId = asset.id?.toLong() ?: 0L,
                                    durationInMillis = asset.duration?.toFloat() ?: 0F,
                                    url = asset.url,
                                )
                            },
                            previewMedia = trailerLoopingAsset?.let {
                                // The looping trailer's duration is never read from the asset, so
                                // previews always report 0.
                                MVMediaContainer.Media(
                                    mediaId = it.id?.toLong() ?: 0L,
                                    durationInMillis = 0F,
                                    url = it.url
                                )
                            },
                            normalisedType = subtype,
                            tags = tags?.mapNotNull { it?.name } ?: emptyList(),
                            mainType = type
                        )
                    )
                }
            }

    }

    /**
     * Returns null when the remote source returns null or when the wrapped model's media is null;
     * otherwise the result is whatever classifyContainer returns for that media.
     */
    override suspend fun fetchContainer(mediaId: Long, metaData: Map<String, Any?>): MVMediaContainer? {
        // isFav falls back to false, and hideTypeLabel is true exactly when onResourcePreview is
        // present.
        return remoteDataSource.fetchContainer(mediaId, metaData)?.let {
            // Every resource-derived field is read through this possibly null reference, so a
            // missing resource yields id 0, an empty title and null media rather than failing.
            val resource = it.onResource
            // The author prefers the top-level author, taking id and name from the resource's
            // author only when the top-level value is null, and using -1 when no id exists at all;
            // for example a null top-level id with resource author id 42 gives 42. Without a
            // top-level author, only id and name come from the resource author and every other
            // author field stays null; with neither, author is null.
            StandaloneResourceModel(
                MVMediaContainer(
                    mediaId = resource?.id?.toLong() ?: 0,
                    title = resource?.title ?: "",
                    desc = resource?.description,
                    slug = it.slug,
                    cover = MVMediaContainer.Cover(resource?.coverAsset?.url.orEmpty()),
                    author = it.author?.let { auth ->
                        MVMediaContainer.Author(
                            authorId = auth.id?.toLong() ?: resource?.author?.id?.toLong() ?: -1,
                            name = auth.name ?: resource?.author?.name,
                            slug = auth.slug,
                            headline = auth.headline,
                            description = auth.description,
                            avatar = auth.avatarAsset?.url,
                            mainTileAsset = auth.bannerAsset?.url,
                            nameLabelAsset = auth.nameLabelAsset?.url,
                            portraitAsset = auth.portraitAsset?.url,
                        )
                    } ?: resource?.author?.let { auth ->
                        MVMediaContainer.Author(
                            authorId = auth.id?.toLong() ?: -1,
                            name = auth.name,
                            slug = null,
                            headline = null,
                            description = null,
                            avatar = null,
                            mainTileAsset = null,
                            nameLabelAsset = null,
                            portraitAsset = null,
                        )
                    },
                    isFav = it.isFavourite ?: false,
                    globalId = it.globalId,
                    deliveryFormat = it.deliveryFormat,
                    averageRating = it.averageRating,
                    media = resource?.mediaAsset?.let { asset ->
                        MVMediaContainer.Media(
                            mediaId = asset.id?.toLong() ?: 0L,
                            durationInMillis = asset.duration?.toFloat() ?: 0F,
                            url = asset.url,
                        )
                    },
                    previewMedia = resource?.trailerLoopingAsset?.let {
                        MVMediaContainer.Media(
                            mediaId = it.id?.toLong() ?: 0L,
                            durationInMillis = 0F,
                            url = it.url
                        )
                    },
                    landscapeMedia = resource?.landscapeMediaAsset?.let { asset ->
                        MVMediaContainer.Media(
                            mediaId = asset.id?.toLong() ?: 0L,
                            durationInMillis = asset.duration?.toFloat() ?: 0F,
                            url = asset.url,
                            mineType = asset.contentType,
                            renditions = asset.renditions?.mapNotNull { rand ->
                                rand?.resource?.run {
                                    // Landscape renditions are read from each entry's resource;
                                    // null entries or entries without it are dropped, and a
                                    // missing list becomes empty.
                                    MVMediaContainer.Rendition(
                                        id,
                                        url,
                                        contentType,
                                        bitrate?.toFloat()
                                    )
                                }
                            } ?: emptyList()
                        )
                    },
                    portraitMedia = resource?.portraitMediaAsset?.let { asset ->
                        MVMediaContainer.Media(
                            mediaId = asset.id?.toLong() ?: 0L,
                            durationInMillis = asset.duration?.toFloat() ?: 0F,
                            url = asset.url,
                            mineType = asset.contentType,
                            renditions = asset.renditions?.mapNotNull { rand ->
                                rand?.resourceRendition?.run {
                                    // Portrait renditions read resourceRendition instead of
                                    // resource, with the same dropping and empty-list rules.
                                    MVMediaContainer.Rendition(
                                        id,
                                        url,
                                        contentType,
                                        bitrate?.toFloat()
                                    )
                                }
                            } ?: emptyList()
                        )
                    },
                    normalisedType = resource?.subtype,
                    tags = resource?.tags?.mapNotNull { it?.name } ?: emptyList(),
                    mainType = resource?.type,
                    hideTypeLabel = it.onResourcePreview != null,
                )
            ).media?.run {
                classifyContainer(this)
            }
        }
    }
}
