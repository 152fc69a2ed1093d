package questcallbacks

/** Implemented by the quest details screen (QuestDetailsNewActivity). */
interface QuestHelperCallbacks
