/*
 * Models the destinations a call to action can lead to; because the interface is sealed, an
 * exhaustive when over it handles exactly five cases.
 */
package com.obdavex.mva.shorts.domain.model

sealed interface ShortsCtaTarget {

  data class Quest(
    val id: Int,
    val name: String,
    val cover: String,
    val author: ShortsModel.Author
  ) : ShortsCtaTarget

  /**
   * Carries the id and name of the page's parent quest next to its own; pageType may be null.
   */
  data class Page(
    val pageId: Int,
    val pageName: String,
    val pageType: String?,
    val questId: Int,
    val questName: String,
    val cover: String,
    val author: ShortsModel.Author
  ) : ShortsCtaTarget

  /**
   * Identified by a Long channel id, unlike the Int ids of quests and pages.
   */
  data class Series(
    val channelId: Long,
    val title: String,
    val cover: String,
    val author: ShortsModel.Author
  ) : ShortsCtaTarget

  data class ExternalUrl(val url: String) : ShortsCtaTarget

  data class GenericResource(
    val url: String,
    val title: String,
    val cover: String
  ) : ShortsCtaTarget
}
