/*
 * Describes a favourited item and its small nested parts. FavoriteModel, the result type of the
 * add-to-favourite reply, brings together authors, parent, cover image, type and availability, and
 * it can carry an attached OVMedia.
 */
package com.obdavex.mva.data.favourites.api

import com.obdavex.mva.database.entities.favourites.FavouriteType
import com.obdavex.mva.database.entities.meditation.entities.OVMedia

sealed class FavoriteAPIModel {
  data class Author(
    val name: String
  ) : FavoriteAPIModel()

  data class ContentParent(
    val id: String
  ) : FavoriteAPIModel()

  data class CoverAsset(
    val url: String
  ) : FavoriteAPIModel()

  /**
   * contentGid, contentId, contentType, title and coverAsset are required. authors, contentParent,
   * availability and content may be null, and questTitle defaults to null when it is omitted.
   */
  data class FavoriteModel(
    val authors: List<Author>?,
    val contentGid: String,
    val contentId: String,
    val contentParent: ContentParent?,
    val contentType: FavouriteType,
    val coverAsset: CoverAsset,
    val questTitle: String? = null,
    val title: String,
    val availability: String?,
    val content: OVMedia?
  ) : FavoriteAPIModel()
}
