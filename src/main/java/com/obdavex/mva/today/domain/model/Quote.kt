/*
 * Carries a quote's text and background image URL, with an author that may be null.
 */
package com.obdavex.mva.today.domain.model

data class Quote(
    val text: String,
    val bgUrl: String,
    val author: Author?
) {
    data class Author(
        val id: String,
        val name: String,
        val avatarUrl: String,
    )
}
