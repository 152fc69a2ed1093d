package com.obdavex.mva.programs.domain.model

/**
 * Holds one ranked trending quest with its cover, language and authors.
 */
data class TrendingQuest(
  val rank: Int,
  val id: String,
  val name: String,
  val coverUrl: String,
  val language: String,
  val authors: List<String>
)
