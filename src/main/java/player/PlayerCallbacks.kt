package player

/** Implemented by the quest details screen (QuestDetailsNewActivity). */
interface PlayerCallbacks
