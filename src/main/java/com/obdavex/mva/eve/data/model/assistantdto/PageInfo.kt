/*
 * Cursor paging state for a message page; both cursors are nullable.
 */
package com.obdavex.mva.eve.data.model.assistantdto

data class PageInfo(
  val endCursor: String?,
  val hasNextPage: Boolean,
  val hasPreviousPage: Boolean,
  val startCursor: String?
)
