/*
 * Snapshot of a paginated list with its loading-more and has-more flags.
 */
package com.obdavex.connections.utils.epoxy

data class EpoxyPaginationData<T>(
  val list: List<T>,
  val isLoadingMore: Boolean,
  val canLoadMore: Boolean
)
