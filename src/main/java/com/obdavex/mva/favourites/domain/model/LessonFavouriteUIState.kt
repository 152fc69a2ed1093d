/*
 * State of a lesson's favourite toggle, with an icon animation flag and an optional Int message.
 */
package com.obdavex.mva.favourites.domain.model

data class LessonFavouriteUIState(
    val isFavourite: Boolean,
    val success: Boolean,
    val animateIcon: Boolean,
    val message: Int?
)
