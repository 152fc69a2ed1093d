package com.obdavex.mva.sales.presentation.viewmodel

import com.obdavex.mva.sales.domain.model.SalesSection

/**
 * Sales section types in order from first to last; nine types in all.
 */
private val defaultOrder = listOf(
    SalesSection.Type.PLANS,
    SalesSection.Type.CATEGORIES,
    SalesSection.Type.MEET_UPS,
    SalesSection.Type.MEDITATIONS,
    SalesSection.Type.COMMUNITY,
    SalesSection.Type.CURRICULUM,
    SalesSection.Type.EVENTS,
    SalesSection.Type.STORIES,
    SalesSection.Type.FAQS
)
