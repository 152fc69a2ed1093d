package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.hilt.navigation.compose.hiltViewModel
import com.obdavex.mva.programs.domain.model.ProgramsTab

/**
 * Renders the content for a single page of the programs pager.
 *
 * @param page Index of the page to render.
 * @param navigator Handles the action of the discover page.
 * @param pagerState Current pager state.
 * @param onItemClick Callback passed to the masteries page.
 * @param onNavigate Callback passed to the masteries page.
 * @param tabState State containing the list of available tabs.
 */
@Composable
fun PagerScope.pagerContent(
    page: Int,
    navigator: ProgramsNavigator,
    pagerState: PagerState,
    onItemClick: (String, String?) -> Unit,
    onNavigate: (String) -> Unit,
    tabState: State<ProgramsUiState>
) {
    // Throws if page is outside the tab list, so the tab count must match the pager's page count.
    when (tabState.value.tabs[page]) {
        ProgramsTab.DISCOVER -> {
            // The view model is scoped to the nearest ViewModelStoreOwner, so revisiting a page
            // reuses the same instance while that owner lives.
            programsDiscover(hiltViewModel<DiscoverViewModel>(), { navigator.openDiscover() })
        }

        ProgramsTab.MASTERIES -> {
            programsSavedVideos(
                hiltViewModel<MasteriesViewModel>(),
                pagerState.settledPage == page,
                null,
                onItemClick,
                onNavigate
            )
        }

        ProgramsTab.COACH -> {
            programsLearn(hiltViewModel<CoachViewModel>())
        }

        ProgramsTab.RECORDINGS -> {
            programsRecordings(hiltViewModel<RecordingsViewModel>())
        }

        ProgramsTab.COURSES -> {
            programsCourses(hiltViewModel<CoursesViewModel>())
        }
    }
}
