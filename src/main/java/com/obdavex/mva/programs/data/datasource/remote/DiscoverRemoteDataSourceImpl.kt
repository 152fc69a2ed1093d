package com.obdavex.mva.programs.data.datasource.remote

/**
 * File-private path constant used for quest category requests.
 */
private const val QUEST_CATEGORIES_PATH = "store_categories_production"
