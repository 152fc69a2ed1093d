package bottomsheet

// Listener types the quest details screen (QuestDetailsNewActivity) implements for its sheets.

interface QuestDetailsBottomSheetListener

interface QuestBottomSheetCallback

interface QuestDetailsStateListener
