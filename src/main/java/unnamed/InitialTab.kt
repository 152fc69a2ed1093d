package unnamed

/**
 * Tabs of the quest details screen, in the order QuestUiState.buildTabs lays them out; also the
 * "INITIAL_TAB" extra that opens the screen on one of them.
 */
enum class InitialTab {
    OVERVIEW,
    LESSONS,
    LIVE_CLASSES,
    RESOURCES,
    STORIES
}
