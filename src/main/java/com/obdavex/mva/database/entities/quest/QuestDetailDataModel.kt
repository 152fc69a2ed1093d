/*
 * Gathers everything a quest detail screen can show into one data class: identity, ownership and
 * favourite flags, cover, wordmark and trailer assets, authors, community, user progress,
 * settings, releases and optional assistant and masterclass data.
 */
package com.obdavex.mva.database.entities.quest

import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.community.Community

/**
 * Callers must pass enrollmentsCount, authors, trailerAsset, trailerCoverAsset, slug, description,
 * hasCompleteData and releases, which have no defaults. Nested objects default to new empty
 * instances, not null, and owned defaults to true. Equality and copy() cover every constructor
 * property, so changing a var alters the hash code.
 */
data class QuestDetailDataModel(

  var questId: Int = 0,
  var globalId: String = "",
  val name: String? = "",
  val owned: Boolean = true,
  val isFavourite: Boolean = false,
  val membership: Boolean = false,
  var coverAsset: ImageAsset? = ImageAsset(),
  var wordmarkAsset: ImageAsset? = ImageAsset(),
  var userProgress: UserProgress? = UserProgress(),
  var community: Community? = Community(),
  var settings: QuestSettings? = QuestSettings(),
  var type: String? = "",
  var enrollmentsCount: Int,
  var authors: List<Author>?,
  var trailerAsset: MediaAsset?,
  var trailerCoverAsset: ImageAsset?,
  var slug: String?,
  var description: String?,
  var hasCompleteData: Boolean,
  var duration: Float = 0F,
  var releases: List<Release>,
  var delphiAssistant: DelphiAssistant? = null,

  var brandPrimaryIdentity: String = "",
  var masterclass: Quest.Masterclass? = null

)
