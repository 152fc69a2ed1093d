/*
 * Holds an author's display name and avatar asset reference as plain strings.
 */
package com.obdavex.mva.database.entities.eve

data class AuthorEntity(
    val authorName: String,
    val authorAvatarAsset: String
)
