package unnamed

/**
 * What the quest overview fragment holds as its host's callbacks; the fragment reaches the quest
 * details screen through the QuestDetailsCallback implementation.
 */
interface QuestOverviewCallbacks
