/*
 * Shows one author's details in a dark-themed Compose screen and passes the author id and source
 * from the launching intent to the view model. Navigation events from the view model's LiveData
 * either reopen the authors list and close this screen, or switch the status bar icon theme. Back
 * presses from the screen go through the back-pressed dispatcher.
 */
package com.obdavex.mva.authors.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.utils.Event
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AuthorDetailsScreen
import unnamed.AuthorDetailsViewModel
import unnamed.NavigateToAuthors
import unnamed.NavigationEvent
import unnamed.SetStatusBarTheme

@AndroidEntryPoint
class AuthorDetailsActivity : Hilt_AuthorDetailsActivity() {

  private val viewModel: AuthorDetailsViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val authorId: String? = intent.extras?.getString(EXTRA_AUTHOR_ID)
    val source: String? = intent.extras?.getString(EXTRA_SOURCE)

    setContent { renderRootContent() }
    observeViewModel()

    // The query is sent only on first creation. After recreation, the view model from viewModels()
    // is retained and already holds it.
    if (savedInstanceState == null) {
      viewModel.setSearchQuery(authorId, source)
    }
  }

  private fun observeViewModel() {
    viewModel.resultLiveData.observe(this) { handleViewModelEvent(it) }
  }

  private fun handleViewModelEvent(event: Event<NavigationEvent>) {
    // When ifNotHandled yields null, the event is ignored and nothing navigates.
    val navigationEvent = event.ifNotHandled ?: return

    when (navigationEvent) {
      is NavigateToAuthors -> startAuthorsScreen()
      is SetStatusBarTheme -> setStatusBarIconTheme(navigationEvent.theme)
    }
  }

  @Composable
  private fun renderRootContent() {
    MVTheme(darkTheme = true) {
      renderAuthorDetails()
    }
  }

  @Composable
  private fun renderAuthorDetails() {
    val onBack = { handleBackPressed() }

    AuthorDetailsScreen(viewModel, onBack)
  }

  private fun handleBackPressed() {
    onBackPressedDispatcher.onBackPressed()
  }

  private fun startAuthorsScreen() {
    // Passing null keeps the authors screen from opening a details page again, because it returns
    // early on a blank id. finish() then removes this screen from the stack.
    AuthorsActivity.start(this, null)
    finish()
  }

  companion object {
    const val EXTRA_AUTHOR_ID = "EXTRA_AUTHOR_ID"
    const val EXTRA_SOURCE = "EXTRA_SOURCE"

    /** Opens the details page of the given author, tagging where it was opened from. */
    fun start(context: Context, authorId: String, source: String?) {
      val intent = Intent(context, AuthorDetailsActivity::class.java)
        .putExtra(EXTRA_AUTHOR_ID, authorId)
        .putExtra(EXTRA_SOURCE, source)
      context.startActivity(intent)
    }
  }
}
