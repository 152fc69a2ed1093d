/*
 * A page of stored thread entities; errors and nextCursor default to null when omitted.
 */
package com.obdavex.mva.eve.data.model

import com.obdavex.mva.database.entities.eve.EveThreadEntity

data class ThreadsPage(
    val threads: List<EveThreadEntity>,
    val errors: List<String>? = null,
    val nextCursor: String? = null,
)
