package bo

// Listener types the quest details screen (QuestDetailsNewActivity) implements for its stories tab.

interface CountrySearchSharedViewModelDelegate

interface StoriesCallback
