/*
 * Holds one page's quest id, type, position, completion, cover image, topic URLs and preview flag,
 * with a default for every field.
 */
package com.obdavex.mva.database.entities.page

import com.obdavex.mva.database.entities.assets.ImageAsset

data class PageOptimisedData(
  var id: Int = 0,
  var questId: Int = 0,
  var type: String? = "",
  var position: Int = 0,
  var completed: Boolean = false,
  var coverAsset: ImageAsset? = ImageAsset(),
  var connectionsTopicUrl: String? = "",
  var connectionsTopicWebviewUrl: String? = "",
  var preview: Boolean = false
)
