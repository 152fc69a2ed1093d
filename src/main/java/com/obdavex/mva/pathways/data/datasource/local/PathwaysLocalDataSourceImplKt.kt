@file:JvmName("PathwaysLocalDataSourceImplKt")

package com.obdavex.mva.pathways.data.datasource.local

// Pathway id under which the quests of the current pathway are cached
internal const val CURRENT_PATHWAY_CACHE_ID = "-9223372036854775808"
