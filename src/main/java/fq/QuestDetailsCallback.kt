package fq

/** Implemented by the quest details screen (QuestDetailsNewActivity). */
interface QuestDetailsCallback
