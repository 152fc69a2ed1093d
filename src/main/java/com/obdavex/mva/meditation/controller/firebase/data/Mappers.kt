/*
 * Extension functions convert authors, assets and media between the Firebase-side types and the
 * app's Author, ImageAsset, MediaAsset and OVMedia. Ids become strings going out and are parsed
 * back coming in. Null or missing fields become empty strings, zero or default objects.
 */
package com.obdavex.mva.meditation.controller.firebase.data

import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.entities.FirebaseAuthor
import com.obdavex.mva.database.entities.meditation.entities.FirebaseCoverAsset
import com.obdavex.mva.database.entities.meditation.entities.FirebaseMedia
import com.obdavex.mva.database.entities.meditation.entities.FirebaseMediaAsset
import com.obdavex.mva.database.entities.meditation.entities.OVMedia

import kotlin.random.Random

/**
 * A null name becomes an empty string, and the avatar asset is not passed on to Author.
 */
fun FirebaseAuthor.toAuthor(): Author = Author(
  id = id.toSafeId(),
  name = this.name ?: "",
  headline = headline,
  description = description
)

fun Author.toFireBaseAuthor(): FirebaseAuthor = FirebaseAuthor(
  id = this.id.toString(),
  name = this.name,
  headline = headline,
  description = description,
  avatarAsset = avatarAsset
)

fun ImageAsset?.toFirebaseCoverAsset(): FirebaseCoverAsset {
  return FirebaseCoverAsset(
    url = this?.url ?: "",
    thumbnailUrl = this?.thumbnailUrl
  )
}

/**
 * Sets favourite to true whatever the source's isFavourite is.
 */
fun OVMedia.toFirebaseMedia(): FirebaseMedia = FirebaseMedia(
  id = id.toString(),
  favourite = true,
  title = title,
  publishedAt = publishedAt,
  description = description ?: "",
  author = author?.toFireBaseAuthor() ?: FirebaseAuthor(),
  mediaAsset = mediaAsset.toFirebaseMediaAsset(),
  coverAsset = coverAsset.toFirebaseCoverAsset(),
  tags = tags
)

fun MediaAsset?.toFirebaseMediaAsset(): FirebaseMediaAsset = FirebaseMediaAsset(
  url = this?.url ?: "",
  duration = this?.duration ?: 0f,
  name = this?.name ?: "",
  fileSize = this?.filesize,
  id = this?.id?.toString()
)

/**
 * A null receiver gives a default ImageAsset; otherwise its url and thumbnailUrl are copied onto
 * it.
 */
fun FirebaseCoverAsset?.toImageAsset(): ImageAsset {
  var imageAsset = ImageAsset()
  this?.let {
    imageAsset = imageAsset.copy(url = url)
    imageAsset = imageAsset.copy(thumbnailUrl = thumbnailUrl)
  }
  return imageAsset
}

/**
 * A null receiver gives a default MediaAsset. The id is not copied, and a null name or fileSize
 * becomes an empty string or 0.
 */
fun FirebaseMediaAsset?.toMediaAsset(): MediaAsset {
  var mediaAsset = MediaAsset()
  this?.let {
    mediaAsset = mediaAsset.copy(url = url)
    mediaAsset = mediaAsset.copy(duration = duration)
    mediaAsset = mediaAsset.copy(name = name ?: "")
    mediaAsset = mediaAsset.copy(filesize = fileSize ?: 0)
  }
  return mediaAsset
}

/**
 * id.toLong() throws NumberFormatException on a non-numeric id, unlike the toSafeId fallback used
 * for authors.
 */
fun FirebaseMedia.toOVMedia(): OVMedia = OVMedia(
  id = id.toLong(),
  isFavourite = favourite,
  title = title,
  description = description,
  publishedAt = publishedAt,
  coverAsset = coverAsset.toImageAsset(),
  mediaAsset = mediaAsset.toMediaAsset(),
  tags = tags,
  author = author.toAuthor()
)

// Non-numeric ids fall back to a random id
fun String.toSafeId() = try {
  // Example: "42" gives 42, but "4.2" or "3000000000", which is outside the Int range, throws in
  // toInt and takes the fallback.
  toInt()
} catch (error: Exception) {
  Random.nextInt()
}
