package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.authors.presentation.view.activity.AuthorDetailsActivity
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.MVToolbar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The authors loaded so far, how many there are, and whether a page is on its way or failed. */
data class AuthorsListState(
    val authors: List<Author> = emptyList(),
    val totalCount: Int = 0,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
) {
    val hasMore: Boolean get() = authors.size < totalCount
}

/** All authors by name, a page at a time. */
class AuthorsViewModel(
    private val author: AuthorsRepository,
    override val analytics: AnalyticsHelper,
    private val dispatcherIO: CoroutineDispatcher,
) : ViewModel(), AuthorAnalyticsEvents {

    private val _stateFlow = MutableStateFlow(AuthorsListState())
    val stateFlow: StateFlow<AuthorsListState> = _stateFlow
    private var loadJob: Job? = null

    /** Loads the next page unless one is loading or all are there. */
    fun loadMore() {
        val state = _stateFlow.value
        if (loadJob?.isActive == true || (state.authors.isNotEmpty() && !state.hasMore)) return
        _stateFlow.update { it.copy(isLoading = true, isError = false) }
        loadJob = viewModelScope.launch(dispatcherIO) {
            val page = state.authors.size / PAGE_SIZE + 1
            runCatching { author.fetchAuthors(page, PAGE_SIZE) }
                .onSuccess { (authors, total) ->
                    _stateFlow.update { it.copy(authors = it.authors + authors, totalCount = total, isLoading = false) }
                }
                .onFailure { _stateFlow.update { it.copy(isLoading = false, isError = true) } }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}

/** The authors, one row each (name and headline) opening the author's page; more load at the end. */
@Composable
fun AuthorsScreen(vm: AuthorsViewModel, onBackPressed: () -> Unit) {
    val state by vm.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    LaunchedEffect(Unit) { vm.loadMore() }
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        MVToolbar(title = stringResource(R.string.authors_collection), onNavClick = { onBackPressed() })
        LazyColumn(Modifier.weight(1f)) {
            itemsIndexed(state.authors, key = { _, author -> author.id }) { index, author ->
                if (index == state.authors.lastIndex && state.hasMore) LaunchedEffect(state.authors.size) { vm.loadMore() }
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clickable { AuthorDetailsActivity.start(context, author.id, "authors") }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                ) {
                    Text(author.name)
                    Text(author.headline)
                }
            }
            if (state.isLoading) item { CircularProgressIndicator(Modifier.padding(24.dp)) }
            if (state.isError) item { Text(stringResource(R.string.error_common), Modifier.padding(16.dp)) }
        }
    }
}
