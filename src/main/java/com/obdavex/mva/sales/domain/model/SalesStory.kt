/*
 * Holds one customer story shown on the sales page, with author details, title, country and a
 * rating.
 */
package com.obdavex.mva.sales.domain.model

data class SalesStory(
  val id: Int,
  val authorName: String,
  val authorAvatar: String,
  val authorDesignation: String,
  val title: String,
  val country: String,
  val rating: Float,
)
