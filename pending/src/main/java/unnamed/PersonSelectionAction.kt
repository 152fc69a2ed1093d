/*
 * Runs one of two person-selection actions when invoked, and which one is fixed by the constructor
 * used. Both constructors take the same three values and differ only in argument order. Both
 * actions end by passing the result's auth0UserId to onResult.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obdavex.mva.database.entities.person.PersonEntity
import kotlinx.coroutines.launch

class PersonSelectionAction : () -> Unit {
  // Set by the constructor used: 0 fetches the person, 1 launches the selection work.
  private val mode: Int
  private val viewModel: PeopleSearchViewModel
  private val searchResult: PersonEntity.PersonSearchResultEntity
  private val onResult: (String) -> Unit

  constructor(
      viewModel: PeopleSearchViewModel,
      onResult: (String) -> Unit,
      searchResult: PersonEntity.PersonSearchResultEntity
  ) {
    this.mode = 0
    this.viewModel = viewModel
    this.onResult = onResult
    this.searchResult = searchResult
  }

  constructor(
      viewModel: PeopleSearchViewModel,
      searchResult: PersonEntity.PersonSearchResultEntity,
      onResult: (String) -> Unit,
  ) {
    this.mode = 1
    this.viewModel = viewModel
    this.searchResult = searchResult
    this.onResult = onResult
  }

  override fun invoke() {
    when (mode) {
      0 -> {
        viewModel.fetchPerson()
        onResult(searchResult.auth0UserId)
      }
      else -> {
        val userId = searchResult.uid
        // onPersonSelected runs in the view model's coroutine scope, and launch returns at once,
        // so onResult runs without waiting for it.
        viewModel.viewModelScope.launch {
          viewModel.onPersonSelected(userId)
        }
        onResult(searchResult.auth0UserId)
      }
    }
  }
}
