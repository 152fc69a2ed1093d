package unnamed

/**
 * The tab a program (quest) opens on: the quest details screen's INITIAL_TAB.
 */
typealias ProgramTab = InitialTab
