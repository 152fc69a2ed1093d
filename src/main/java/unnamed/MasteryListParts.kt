package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.module_profile.api.LastSelectedOutcomesAPI
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.DataUIState
import com.obdavex.mva.core.extensions.sortByUserOutcomes
import com.obdavex.mva.programs.data.datasource.remote.DiscoverRemoteDataSource
import com.obdavex.mva.programs.data.repository.DiscoverRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Which masteries the list shows: all to discover, or the completed ones to revisit. */
enum class MasteryListMode { DISCOVERY, REVISIT }

fun Intent.getMasteryListMode(): MasteryListMode? =
  getSerializableExtra("mastery_list_mode", MasteryListMode::class.java)

/** One mastery of the list. */
data class MasteryListUi(
  val id: String,
  val name: String,
  val coverUrl: String,
  val authors: List<String>,
  val outcomes: List<String>,
)

fun DiscoverQuest.toMasteryListUi() = MasteryListUi(
  id = id,
  name = name,
  coverUrl = coverAsset?.url.orEmpty(),
  authors = authors.orEmpty().mapNotNull { it?.name },
  outcomes = outcomes.orEmpty().mapNotNull { it?.name },
)

/** The masteries on offer (GetAllMasteries: mastery and accelerator programs not owned yet). */
class GetAllMasteriesUseCase(private val remote: DiscoverRemoteDataSource) {
  suspend operator fun invoke(limit: Int): List<DiscoverQuest> =
    (remote.fetchEnrolledQuests(limit) as DiscoverQuestConnection).edges.orEmpty().mapNotNull { it?.node }
}

/** The names of the outcomes the user last chose; none when they cannot be read. */
class GetUserOutcomesUseCase(private val api: LastSelectedOutcomesAPI) {
  suspend operator fun invoke(): Set<String> =
    runCatching { api.getLastSelectedOutcomes().data.user.outcomes.map { it.name }.toSet() }.getOrDefault(emptySet())
}

@HiltViewModel
class MasteryListViewModel @Inject constructor(
  private val eventTracker: MVAnalyticsHelper,
  private val getAllMasteriesUseCase: GetAllMasteriesUseCase,
  private val getUserOutcomesUseCase: GetUserOutcomesUseCase,
  val discoverRepository: DiscoverRepository,
  dispatcherIO: CoroutineDispatcher,
) : ViewModel() {

  val dispatcher: CoroutineDispatcher = dispatcherIO
  var isInitialized = false
  var mode = MasteryListMode.DISCOVERY

  val uiState = MutableStateFlow(MasteryListUiState(DataUIState.Loading))

  fun trackScreenView(screenName: String, tab: String, subTab: String) {
    eventTracker.tracker.track("screen_viewed", hashMapOf("screen_name" to screenName, "tab" to tab, "sub_tab" to subTab))
  }

  /**
   * Loads the masteries of the mode (at most 50): on offer, each with its outcomes ordered by the
   * user's outcomes, or the completed ones.
   */
  suspend fun loadMasteries() {
    uiState.value = MasteryListUiState(DataUIState.Loading)
    uiState.value = try {
      val masteries = when (mode) {
        MasteryListMode.DISCOVERY -> {
          val userOutcomes = getUserOutcomesUseCase()
          getAllMasteriesUseCase(50).map { it.toMasteryListUi() }
            .map { it.copy(outcomes = it.outcomes.sortByUserOutcomes(userOutcomes)) }
        }
        MasteryListMode.REVISIT ->
          (discoverRepository.getCompletedMasteries().first() as List<*>).filterIsInstance<DiscoverQuest>().map { it.toMasteryListUi() }
      }
      MasteryListUiState(DataUIState.Success(masteries))
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      AppLogger.e(e, "MasteryList: Failed to load masteries, mode=$mode")
      MasteryListUiState(DataUIState.Error(e))
    }
  }

  fun retry() {
    viewModelScope.launch(dispatcher) { loadMasteries() }
  }

  /** A mastery card was tapped: tracked, then its details open. */
  fun onMasteryClick(context: Context, mastery: MasteryListUi, position: Int) {
    eventTracker.tracker.track(
      "quest_card_clicked",
      hashMapOf("quest_id" to mastery.id, "quest_name" to mastery.name, "card_position" to position + 1,
        "tab" to "programs", "sub_tab" to "masteries")
    )
    openQuestDetails(context, mastery.id)
  }
}

@Composable
fun screenHorizontalPadding(): Dp = if (isCompactWidth()) Dimens.space20 else Dimens.space36

/** The list's title bar; back closes the screen. */
@Composable
fun MasteryListTopBar(context: Context) {
  TopAppBar(
    title = { Text(stringResource(R.string.masteries)) },
    navigationIcon = {
      IconButton(onClick = { (context as? Activity)?.finish() }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
      }
    },
  )
}

/** A loader, the error with a retry, or the grid of masteries. */
@Composable
fun MasteryListContent(
  viewModel: MasteryListViewModel,
  context: Context,
  uiState: State<MasteryListUiState>,
  paddingValues: PaddingValues,
) {
  val modifier = Modifier.fillMaxSize().padding(paddingValues)
  when (val masteries = uiState.value.masteries) {
    is DataUIState.Success -> MasteryGrid(
      list = masteries.data.filterIsInstance<MasteryListUi>(),
      mode = viewModel.mode,
      modifier = modifier,
      masteryCardItemClick = { mastery, position -> viewModel.onMasteryClick(context, mastery, position) },
    )
    is DataUIState.Error -> Column(
      modifier = modifier.padding(Dimens.space20),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Center,
    ) {
      Text(stringResource(R.string.oops_we_encountered_an_issue), style = MaterialTheme.typography.title5)
      Button(onClick = viewModel::retry) { Text(stringResource(R.string.try_again)) }
    }
    DataUIState.Loading -> Box(modifier.padding(Dimens.space20), contentAlignment = Alignment.Center) {
      CircularProgressIndicator()
    }
    DataUIState.Hidden -> Unit
  }
}

/** One card per mastery: cover, name, authors and the first outcomes. */
fun LazyGridScope.masteryGridItems(
  list: List<MasteryListUi>,
  mode: MasteryListMode,
  masteryCardItemClick: (MasteryListUi, Int) -> Unit,
) {
  itemsIndexed(list, key = { _, mastery -> mastery.id }) { index, mastery ->
    Column(
      modifier = Modifier.fillMaxWidth().clickable { masteryCardItemClick(mastery, index) },
      verticalArrangement = Arrangement.spacedBy(Dimens.space8),
    ) {
      urlImageCompact(
        imageUrl = mastery.coverUrl,
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).clip(RoundedCornerShape(Spacing.Space12)),
      )
      Text(text = mastery.name, style = MaterialTheme.typography.title5, color = MaterialTheme.colorScheme.potent,
        maxLines = 2, overflow = TextOverflow.Ellipsis)
      if (mastery.authors.isNotEmpty()) {
        Text(text = mastery.authors.joinToString(), style = MaterialTheme.typography.caption2,
          color = MaterialTheme.colorScheme.modest, maxLines = 1, overflow = TextOverflow.Ellipsis)
      }
      // Discovery shows what the mastery works on; revisiting needs no pitch.
      if (mode == MasteryListMode.DISCOVERY && mastery.outcomes.isNotEmpty()) {
        Text(text = mastery.outcomes.take(3).joinToString(" · "), style = MaterialTheme.typography.caption2,
          color = MaterialTheme.colorScheme.modest, maxLines = 1, overflow = TextOverflow.Ellipsis)
      }
    }
  }
}
