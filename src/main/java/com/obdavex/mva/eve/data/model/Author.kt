/*
 * Holds an author's numeric id, display name and avatar asset.
 */
package com.obdavex.mva.eve.data.model

data class Author(
    val id: Int = 0,
    val name: String,
    val avatarAsset: String = "",
)
