package listener

/** Implemented by the quest details screen (QuestDetailsNewActivity). */
interface QuestDetailsScreenListener
