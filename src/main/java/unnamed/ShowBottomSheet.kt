/*
 * A QuestDetailsEvent that carries one QuestDetailsBottomSheet and is compared by value.
 */
package unnamed

data class ShowBottomSheet(val bottomSheet: QuestDetailsBottomSheet) : QuestDetailsEvent
