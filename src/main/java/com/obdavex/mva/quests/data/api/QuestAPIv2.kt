/*
 * Declares QuestAPIv2 as an interface that has no members.
 */
package com.obdavex.mva.quests.data.api

interface QuestAPIv2 {
}
