/*
 * Pairs a url with its description. It has no Room entity annotation.
 */
package com.obdavex.mva.database.entities.eve

data class EveUrlEntity(
    val url: String,
    val description: String
)
