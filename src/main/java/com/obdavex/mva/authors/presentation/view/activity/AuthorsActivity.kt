/*
 * Shows the authors list in a dark-themed Compose screen. When it is started with a non-blank
 * author id, it also opens that author's details on top, tagged "deeplink".
 */
package com.obdavex.mva.authors.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AuthorsScreen
import unnamed.AuthorsViewModel

@AndroidEntryPoint
class AuthorsActivity : Hilt_AuthorsActivity() {

  private val viewModel: AuthorsViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContent { renderRootContent() }

    // This is checked only on first creation, so a recreated activity does not open the details
    // page a second time.
    if (savedInstanceState == null) maybeStartDetailsPageFromDeeplink()
  }

  private fun maybeStartDetailsPageFromDeeplink() {
    // The literal matches the value of AuthorDetailsActivity.EXTRA_AUTHOR_ID and the key written
    // in start(), so they must change together.
    val authorId = intent.extras?.getString("EXTRA_AUTHOR_ID")
    if (authorId.isNullOrBlank()) return

    AuthorDetailsActivity.start(this, authorId, "deeplink")
  }

  @Composable
  private fun renderRootContent() {
    MVTheme(darkTheme = true) {
      renderAuthorsContent()
    }
  }

  @Composable
  private fun renderAuthorsContent() {
    val onBack = { handleBackPressed() }

    AuthorsScreen(
      viewModel,
      onBack,
    )
  }

  private fun handleBackPressed() {
    onBackPressedDispatcher.onBackPressed()
  }

  companion object {
    /** Opens the authors list; a non-blank author id also opens that author's details on top. */
    fun start(context: Context, authorId: String?) {
      // A null authorId is still put, so the extra reads back as null and no details page opens.
      val intent = Intent(context, AuthorsActivity::class.java)
        .putExtra("EXTRA_AUTHOR_ID", authorId)
      context.startActivity(intent)
    }
  }
}
