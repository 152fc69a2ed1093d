/*
 * A memory snapshot's id, title and content strings plus a Long date value.
 */
package com.obdavex.mva.eve.domain.model

data class MemorySnapshot(
    val id: String,
    val title: String,
    val content: String,
    val date: Long
)
