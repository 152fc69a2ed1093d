/*
 * Declares private collection-name constants for meditations and quests.
 */
package com.obdavex.mva.search.data.mapper

private const val MEDITATIONS_COLLECTION = "_meditations"

private const val QUESTS_COLLECTION = "_quests"
