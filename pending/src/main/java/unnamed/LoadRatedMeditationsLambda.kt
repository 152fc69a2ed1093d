/*
 * Builds a FetchRatedMeditationsLambda from the UI state's type and tab and the current language,
 * passes it to A, then collects the matching local rated-meditations flow in scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun RatedMeditationsViewModel.loadRatedMeditations(scope: CoroutineScope) {
    val type = uiState.value.type
    val tab = uiState.value.originTab
    val language = LanguageUtils.currentLanguageCode()

    A(scope, null, null, FetchRatedMeditationsLambda(this, language, tab, type, null), 3)

    val flow = meditationsRepository.getLocalRatedMeditations(30, language, tab, type)
    collectInScope(flow, scope, SwitchFunction2(this, 28))
}
