package com.obdavex.mva.ui.home

/** One item of a home row: its cover image, title, and the author's picture and name. */
data class HomeRowItem(
    val id: Int,
    val image: String,
    val title: String,
    val profileImage: String,
    val name: String,
)
