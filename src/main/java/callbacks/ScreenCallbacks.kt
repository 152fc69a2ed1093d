package callbacks

// Listener types the quest details screen (QuestDetailsNewActivity) implements.

interface NavigationCallbacks

interface ToolbarCallbacks
