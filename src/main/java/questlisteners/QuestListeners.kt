package questlisteners

// Listener types the quest details screen (QuestDetailsNewActivity) implements.

interface QuestNavigationListener

interface QuestUpdateListener
