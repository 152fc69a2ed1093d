package com.obdavex.mva.programs.domain.model

// Domain model for a newly released quest
data class NewReleaseQuest(
    val id: Int,
    val pos: Int,
    val lessons: Int,
    val name: String,
    val type: String,
    val language: String,
    val wordmarkUrl: String,
    val headshotUrl: String,
    val authors: List<String>,
    val authorsBannerUrls: List<String>
)
