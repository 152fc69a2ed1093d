/*
 * Generic holder pairing one page of edges with the PageInfo describing it.
 */
package com.obdavex.mva.database.entities.cxn

import com.obdavex.mva.database.entities.paginations.PageInfo

data class EdgeContainer<T>(
  val edges: List<T>,
  val pageInfo: PageInfo
)
