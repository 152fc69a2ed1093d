package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.profile.viewable_profile.FriendStatus
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * People search: a search field and the matching people, each with its friend action. A tap on a
 * person hands its auth0 user id to onViewProfileClicked; back finishes the screen.
 */
@Composable
fun SearchPeopleScreen(
    viewModel: CommunitySearchViewModel? = null,
    onFinishActivity: () -> Unit,
    onViewProfileClicked: (String) -> Unit,
    onBackPressedDispatcher: OnBackPressedDispatcher,
) {
    val vm = viewModel ?: hiltViewModel<CommunitySearchViewModel>()
    val onFinish by rememberUpdatedState(onFinishActivity)
    DisposableEffect(onBackPressedDispatcher) {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onFinish()
        }
        onBackPressedDispatcher.addCallback(callback)
        onDispose { callback.remove() }
    }
    val state by vm.uiState.collectAsStateWithLifecycle()
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(8.dp)) {
            IconButton(onClick = onFinishActivity) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            OutlinedTextField(
                value = state.query,
                onValueChange = { query -> onPeopleQueryChanged(vm, query) },
                singleLine = true,
                placeholder = { Text(stringResource(R.string.people)) },
                modifier = Modifier.fillMaxWidth()
            )
        }
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        }
        val people = state.peopleSearchResults
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(people) { person ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.fillMaxWidth().clickable { onViewProfileClicked(person.auth0UserId) }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(person.name, style = MaterialTheme.typography.titleMedium)
                        person.profession?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                    when (person.primaryStatus) {
                        FriendStatus.ACCEPTED -> Text(stringResource(R.string.friends))
                        FriendStatus.OUTCOMING -> OutlinedButton(onClick = {
                            vm.viewModelScope.launch(vm.ioDispatcher) { vm.cancelFriendRequest(person.userId) }
                        }) { Text(stringResource(R.string.requested)) }
                        FriendStatus.INCOMING -> Unit
                        else -> OutlinedButton(onClick = {
                            vm.viewModelScope.launch(vm.ioDispatcher) { vm.sendFriendRequest(person.userId) }
                        }) { Text(stringResource(R.string.add_friend)) }
                    }
                }
                if (person == people.last()) LaunchedEffect(people.size) { vm.loadMorePeople() }
            }
        }
    }
}

/** A changed query clears the people results and searches people again. */
private fun onPeopleQueryChanged(vm: CommunitySearchViewModel, query: String) {
    vm.query = query
    if (query == vm.mutableUiState.value.query) return
    vm.mutableUiState.update {
        it.copy(
            query = query,
            selectedTab = PeopleSearchTab,
            peopleSearchResults = emptyList(),
            peopleSearchResultsCount = 0,
            peopleNextCursor = null,
            error = null,
        )
    }
    if (query.isNotEmpty()) vm.launchSearch(query, PeopleSearchTab)
}
