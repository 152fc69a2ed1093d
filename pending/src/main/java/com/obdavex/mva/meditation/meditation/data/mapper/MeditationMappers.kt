/*
 * Converts nullable network DTOs from the lk and ql packages into the database entity classes used
 * for meditation content. Absent values are replaced with fixed defaults such as 0, 0f, false or
 * an empty string. The series mapper walks each series, its media and each media's resource,
 * building assets, images, tags and authors inline. It hands marker, caption and rendition lists
 * to the three helper converters at the top. The fragment mapper builds a flatter OVMedia from a
 * different DTO shape, and every list mapping here drops null entries instead of failing.
 */
package com.obdavex.mva.meditation.meditation.data.mapper

import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.AssetMarker
import com.obdavex.mva.database.entities.assets.video.AssetUserProgress
import com.obdavex.mva.database.entities.assets.video.ClosedCaptions
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.assets.video.Rendition
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.entities.MediaTag
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVResource
import com.obdavex.mva.database.entities.meditation.entities.OVSeries

import lk.MediaItemWrapperDto
import lk.SeriesDto

import ql.CaptionDto
import ql.MarkerDto
import ql.RenditionDto

// ── Helper list converters ─────────────────────────────────────────────
fun List<MarkerDto?>.toAssetMarkers(): ArrayList<AssetMarker> =
    mapNotNull { it?.let {
        // Null entries are skipped by mapNotNull, so the result can be shorter than the input. A
        // marker without an id gets "0", so several such markers share that id. A missing time
        // becomes 0f, and every marker starts with markerVisible false whatever the DTO holds.
        AssetMarker(
            id = it.id ?: "0",
            title = it.title,
            description = it.description,
            time = it.time?.toFloat() ?: 0f,
            markerVisible = false
        )
    }}.toCollection(arrayListOf())

/**
 * Same pattern as the marker converter: null captions are dropped and the rest are collected into
 * a fresh ArrayList, which the asset entity takes as its closedCaptions.
 */
fun List<CaptionDto?>.toClosedCaptions(): ArrayList<ClosedCaptions> =
    mapNotNull { it?.let {
        // Each missing field falls back to a neutral value, so a caption carrying only a url maps
        // to id 0, an empty label and language, and isDefault false.
        ClosedCaptions(
            id = it.id?.toInt() ?: 0,
            label = it.label ?: "",
            isDefault = it.isDefault ?: false,
            url = it.url ?: "",
            language = it.language ?: ""
        )
    }}.toCollection(arrayListOf())

/**
 * Null renditions are dropped and the rest are copied field by field into a new ArrayList.
 */
fun List<RenditionDto?>.toRenditions(): ArrayList<Rendition> =
    mapNotNull { it?.let {
        // fileSize is always 0L here because no size is read from the DTO. A missing id becomes
        // "0" and a missing resolution an empty string, while url is passed through unchanged.
        Rendition(
            id = it.id ?: "0",
            resolution = it.resolution ?: "",
            fileSize = 0L,
            url = it.url
        )
    }}.toCollection(arrayListOf())

// ── SeriesDto list → OVSeries list ────────────────────────────────────
fun List<SeriesDto?>.toOVSeriesList(): ArrayList<OVSeries> =
    mapNotNull { s ->
        s ?: return@mapNotNull null
        // Null series were returned as null on the line above, so mapNotNull removes them before
        // details is read.
        val d = s.details
        // id and serverId are both parsed from the same details id with toLongOrNull, so "42"
        // gives 42 for both, while a missing or non-numeric id such as "abc" gives 0 for both.
        // mediaList stays null when the details carry no media list, unlike tags further down,
        // which default to an empty list. position is stored as the string form of the DTO's
        // position.
        OVSeries(
            id = d.id?.toLongOrNull() ?: 0L,
            serverId = d.id?.toLongOrNull() ?: 0L,
            title = d.title,
            authorName = d.creator?.author?.name ?: "",
            description = d.description,
            isFeatured = d.isFeatured ?: false,
            position = d.position.toString(),
            mediaList = d.media?.mapNotNull { m ->
                m ?: return@mapNotNull null
                // Null media entries inside a series are dropped the same way as null series.
                val dd = m.details
                // The media asset and the resource's asset are built with identical code, so a
                // change to one should be mirrored in the other. userProgress is created only when
                // the DTO has a progress object, and a missing value inside it becomes 0f. Tags
                // skip null entries but keep entries with a missing name as a MediaTag with an
                // empty name. The author's image and avatar both come from the author details,
                // each only when present.
                OVMedia(
                    id = dd.id?.toLongOrNull() ?: 0L,
                    title = dd.title,
                    description = dd.description,
                    rating = dd.rating?.toFloat() ?: 0f,
                    type = dd.type,
                    slug = dd.slug,
                    url = dd.url,
                    isPremium = dd.isPremium ?: false,
                    position = dd.order.toString(),
                    mediaAsset = dd.asset?.let { a ->
                        MediaAsset(
                            url = a.asset.url ?: "",
                            name = a.asset.name ?: "",
                            type = a.asset.type,
                            id = a.asset.id?.toInt() ?: 0,
                            size = a.asset.size.toLong(),
                            codec = a.asset.codec,
                            duration = a.asset.duration?.toFloat() ?: 0f,
                            markers = a.asset.markers?.toAssetMarkers() ?: arrayListOf(),
                            renditions = a.asset.renditions?.toRenditions() ?: arrayListOf(),
                            closedCaptions = a.asset.captions?.toClosedCaptions() ?: arrayListOf(),
                            userProgress = a.asset.progress?.let { p -> AssetUserProgress(p.value?.toFloat() ?: 0f) }
                        )
                    },
                    thumbnail = dd.image?.let { img -> ImageAsset(url = img.image.url, name = img.image.name, id = img.image.id?.toInt() ?: 0) },
                    tags = dd.tags?.mapNotNull { t -> t ?: return@mapNotNull null; MediaTag(name = t.tag.name ?: "") }?.toCollection(arrayListOf<MediaTag>()) ?: arrayListOf(),
                    mediaAuthor = dd.author?.let { a ->
                        Author(
                            id = a.details.id?.toInt() ?: 0,
                            name = a.details.name ?: "",
                            image = a.details.image?.let { img -> ImageAsset(url = img.url, name = img.name, altText = img.altText) },
                            bio = a.details.bio,
                            avatarAsset = a.details.avatar?.let { img -> ImageAsset(url = img.url, name = img.name, altText = img.altText) },
                            slug = a.details.slug
                        )
                    },
                    info = dd.info,
                    resource = dd.resource?.let { r ->
                        OVResource(
                            id = r.id?.toLong() ?: 0L,
                            title = r.title,
                            duration = r.duration?.toFloat() ?: 0f,
                            type = r.type,
                            slug = r.slug,
                            description = r.description,
                            mediaAsset = r.asset?.let { a ->
                                MediaAsset(
                                    url = a.asset.url ?: "",
                                    name = a.asset.name ?: "",
                                    type = a.asset.type,
                                    id = a.asset.id?.toInt() ?: 0,
                                    size = a.asset.size.toLong(),
                                    codec = a.asset.codec,
                                    duration = a.asset.duration?.toFloat() ?: 0f,
                                    markers = a.asset.markers?.toAssetMarkers() ?: arrayListOf(),
                                    renditions = a.asset.renditions?.toRenditions() ?: arrayListOf(),
                                    closedCaptions = a.asset.captions?.toClosedCaptions() ?: arrayListOf(),
                                    userProgress = a.asset.progress?.let { ProgressDto -> AssetUserProgress(ProgressDto.value?.toFloat() ?: 0f) }
                                )
                            },
                            avatarAsset = r.image?.let { img -> ImageAsset(url = img.image.url, name = img.image.name, id = img.image.id?.toInt() ?: 0) },
                            resourceTags = r.tags?.mapNotNull { t -> t ?: return@mapNotNull null; MediaTag(name = t.tag.name ?: "") }?.toCollection(arrayListOf<MediaTag>()) ?: arrayListOf(),
                            author = r.author?.let { a ->
                                Author(
                                    id = a.details.id?.toInt() ?: 0,
                                    name = a.details.name ?: "",
                                    image = a.details.image?.let { img -> ImageAsset(url = img.url, name = img.name, altText = img.altText) },
                                    bio = a.details.bio,
                                    avatarAsset = a.details.avatar?.let { img -> ImageAsset(url = img.url, name = img.name, altText = img.altText) },
                                    slug = a.details.slug
                                )
                            }
                        )
                    }
                )
            },
            thumbnailImage = d.thumbnail?.let { t -> ImageAsset(url = t.image.url, name = t.image.name, id = t.image.id?.toInt() ?: 0) }
        )
    }.toCollection(arrayListOf())

// ── LK fragment list → OVMedia list ───────────────────────────────────
fun List<MediaItemWrapperDto?>?.toOVMediaList(): ArrayList<OVMedia>? =
    this?.mapNotNull { item ->
        val m = item?.media ?: return@mapNotNull null
        // A null receiver returns null rather than an empty list, and wrappers whose media is null
        // are dropped. Unlike the series mapper, the author id uses toIntOrNull, so "x7" maps to
        // 0. The author slug is filled from role, and images get an empty altText and id 0. The
        // asset type comes from the video name and its duration from length. Tags whose name is
        // null are dropped instead of becoming empty names.
        OVMedia(
            id = m.id?.toLong() ?: 0L,
            type = m.type,
            slug = m.slug,
            mediaAuthor = m.author?.let { a ->
                Author(
                    id = a.id?.toIntOrNull() ?: 0,
                    name = a.name ?: "",
                    image = a.avatar?.let { img -> ImageAsset(url = img.url, name = img.name, altText = "", id = 0) },
                    bio = a.bio,
                    slug = a.role
                )
            },
            thumbnail = m.image?.let { img -> ImageAsset(url = img.url, name = img.name, altText = "", id = 0) },
            mediaAsset = m.video?.let { v ->
                MediaAsset(
                    id = v.id?.toIntOrNull() ?: 0,
                    url = v.url ?: "",
                    type = v.name,
                    duration = v.length?.toFloat() ?: 0f,
                    size = v.size.toLong()
                )
            },
            // a missing tag list maps to an empty one
            tags = (m.tags ?: emptyList()).mapNotNull { t ->
                t?.name?.let { MediaTag(name = it) }
            }.toCollection(arrayListOf())
        )
    }?.toCollection(arrayListOf())
