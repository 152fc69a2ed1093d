/*
 * Holds a pagination cursor, which may be null, and whether another page follows.
 */
package com.obdavex.mva.database.entities.paginations

data class PageInfo(val endCursor: String?, val hasNextPage: Boolean)
