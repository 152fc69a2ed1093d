package sharing

/** Implemented by the quest details screen (QuestDetailsNewActivity). */
interface ShareListener
