package listeners

// Listener types the quest details screen (QuestDetailsNewActivity) implements.

interface ProgressListener

interface SectionListener
