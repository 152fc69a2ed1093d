/*
 * Groups an optional page size with tab and subTab strings.
 */
package unnamed

data class CompletedQuestUIState(val pageSize: Int?, val tab: String, val subTab: String)
