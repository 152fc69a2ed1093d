package com.obdavex.mva.quests.data.api

/**
 * Declares no members, so an implementation has nothing to provide.
 */
interface QuestAPI
