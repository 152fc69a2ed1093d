package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.authors.domain.model.AuthorDetailsSort
import com.obdavex.mva.authors.domain.model.AuthorProgram
import com.obdavex.mva.core.R
import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.core.compose.view.MVToolbar
import com.obdavex.mva.data.authors.domain.model.AuthorMeditation
import com.obdavex.mva.data.authors.domain.model.BaseDetailsItem
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import kotlinx.coroutines.flow.StateFlow

/** The tabs of an author's page; ALL gathers the others and is no content kind of its own. */
enum class AuthorCategory(val analyticsValue: String, @StringRes val titleRes: Int, val isContent: Boolean) {
    ALL("all", R.string.all, false),
    PROGRAMS("programs", R.string.programs, true),
    MASTERIES("masteries", R.string.masteries, true),
    CERTIFICATIONS("certifications", R.string.certifications, true),
    MEDITATIONS("meditations", R.string.meditations, true),
}

/** The content kinds among these categories. */
fun List<AuthorCategory>.filterContent(): List<AuthorCategory> = filter { it.isContent }

/** Width and height of a tab page's cards. */
data class TabHolder(val width: Int, val height: Int)

typealias JavaMutableMap<K, V> = java.util.HashMap<K, V>

object RequestMaps {
    fun empty(): JavaMutableMap<Any?, Any?> = JavaMutableMap()
}

interface AuthorAnalyticsEvents : CommonAnalyticsEvents

/** What an author's page asks its activity to do. */
sealed class NavigationEvent

object NavigateToAuthors : NavigationEvent()

data class SetStatusBarTheme(val theme: Boolean) : NavigationEvent()

/**
 * An author and their content, loaded by author id: the author, each content kind's items as they
 * came, and each kind's items in the chosen order.
 */
interface AuthorsRepository {
    val author: StateFlow<Author?>
    val overview: StateFlow<Map<AuthorCategory, List<BaseDetailsItem>>>
    val tabResults: StateFlow<Map<AuthorCategory, List<BaseDetailsItem>>>

    suspend fun fetchAuthorDetails(authorId: String, source: String?)

    suspend fun fetchAuthorContentCount(authorId: String)

    suspend fun loadContent(category: AuthorCategory, sort: AuthorDetailsSort.IType)

    /** One page (from 1) of all authors by name, and how many authors there are. */
    suspend fun fetchAuthors(page: Int, limit: Int): Pair<List<Author>, Int>
}

/** An author's page: their name and bio, a tab per kind of content, and the tab's programs or meditations. */
@Composable
fun AuthorDetailsScreen(viewModel: AuthorDetailsViewModel, onBack: () -> Unit) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val activity = LocalContext.current as Activity
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        MVToolbar(title = state.author?.name.orEmpty(), onNavClick = { onBack() })
        val author = state.author
        if (author == null) {
            CircularProgressIndicator(Modifier.padding(24.dp))
            return@Column
        }
        Column(Modifier.padding(16.dp)) {
            Text(author.name)
            Text(author.headline)
            if (author.description.isNotBlank()) Text(author.description)
        }
        if (state.showTabBar) {
            ScrollableTabRow(selectedTabIndex = state.tabs.indexOf(state.currentTab).coerceAtLeast(0)) {
                state.tabs.forEach { tab ->
                    Tab(
                        selected = tab == state.currentTab,
                        onClick = { viewModel.updateFilters(tab = tab) },
                        text = { Text(stringResource(tab.titleRes)) },
                    )
                }
            }
        }
        val items = if (state.currentTab == AuthorCategory.ALL) {
            state.tabs.filterContent().flatMap { state.tabResults[it].orEmpty() }
        } else {
            state.tabResults[state.currentTab].orEmpty()
        }
        LazyColumn(Modifier.weight(1f)) {
            items(items, key = { it.key }) { item ->
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clickable { openAuthorItem(activity, item) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                ) {
                    when (item) {
                        is AuthorProgram -> {
                            Text(item.name)
                            Text("${item.lessons} " + stringResource(R.string.lessons))
                        }
                        is AuthorMeditation -> {
                            Text(item.title)
                            Text(stringResource(R.string.meditations))
                        }
                    }
                }
            }
        }
    }
}

private fun openAuthorItem(activity: Activity, item: BaseDetailsItem) {
    when (item) {
        is AuthorProgram -> item.id.toIntOrNull()?.let { QuestDetailsComposeActivity.startQuestDetails(activity, it) }
        is AuthorMeditation -> MeditationLauncher.openMeditation(activity, item.id.toInt(), null, false, Bundle(), null, false)
    }
}
