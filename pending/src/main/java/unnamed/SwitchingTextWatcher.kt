/*
 * Routes Android text-change callbacks to one of several screens, where type picks both the
 * behaviour and the class that target is cast to. onTextChanged hides mention suggestions for
 * types 1 and 3. afterTextChanged drives city, language and profession search, the tweet character
 * counter, the topic button state and a relaunched channel search. A target that does not match
 * its type fails with ClassCastException at the first callback.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.community.networks.presentation.view.topics.CreateTopicFragment
import com.obdavex.mva.profile.city.presentation.ui.CityActivity
import com.obdavex.mva.profile.languagesettings.presentation.ui.LanguageSearchActivity
import com.obdavex.mva.profile.profession.presentation.ui.ProfessionActivity
import com.twitter.sdk.android.tweetcomposer.ComposerView
import io.getstream.chat.android.ui.feature.search.SearchInputView

// One watcher shared by several screens; type selects the screen-specific behaviour on target.
class SwitchingTextWatcher(val target: Any, val type: Int) : TextWatcher {
    /**
     * Reads type but does nothing, so no type reacts before a change.
     */
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        val type = this.type
    }

    /**
     * Types 1 and 3 hide suggestions once the text holds no @. Any type outside 0 to 9 treats
     * target as a function and passes it the new text, or null.
     */
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        when (this.type) {
            0 -> {}
            1 -> {
                // A null sequence becomes an empty string, which has no @ and so hides the
                // suggestions. For example, "hi @an" leaves them as they are, and deleting back to
                // "hi " hides them.
                val charSequence2 = if (charSequence != null) charSequence.toString() else ""
                if (!charSequence2.contains("@", false)) {
                    (this.target as CommentsActivity).suggestionsVisibilityManager.displaySuggestions(false)
                    return
                }
                return
            }
            // Applies the same @ rule as type 1 to the post editor.
            3 -> {
                val charSequence3 = if (charSequence != null) charSequence.toString() else ""
                if (!charSequence3.contains("@", false)) {
                    (this.target as CreateOrEditPostActivity).suggestionsVisibilityManager.displaySuggestions(false)
                    return
                }
                return
            }
            2 -> {}
            4, 5, 6, 7, 8, 9 -> {}
            else -> {
                (this.target as Function1<String?, Unit>).invoke(charSequence?.toString())
            }
        }
    }

    private fun afterCommentTextChanged(editable: Editable?) {}
    override fun afterTextChanged(editable: Editable?) {
        // The meaning of equals differs by type: types 0 and 4 set it true for non-blank text, and
        // types 6 and 8 set it true for blank or null text.
        var equals : Boolean
        when(type) {
            0 -> {
                val cityActivity = this.target as CityActivity
                if (editable != null) {
                    equals = !editable.toString().isBlank()
                } else {
                    equals = false
                }
                // Non-blank text shows the clear icon and searches the trimmed text, so "  Rome "
                // searches "Rome". Blank or null text resets the screen to its empty state.
                if (equals) {
                    cityActivity.showClearIcon()
                    cityActivity.getCityResults(editable.toString().trim().toString(), cityActivity.debounceSearch)
                } else {
                    val cityBinding = cityActivity.binding
                    // Blank input such as a few spaces is cleared so the field ends up empty.
                    cityBinding.citySearchInput.text?.clear()
                    cityActivity.hideClearIcon()
                    cityActivity.hideProgress()
                    cityActivity.hideRecyclerView()
                    cityActivity.showLoadingContentView()
                    cityActivity.hideResultText()
                }
            }
            1 -> {}
            2-> {
                val composerView = this.target as ComposerView
                val composerHolder = composerView.q as ComposerHolder
                val text = composerView.tweetText
                val charCounter = composerHolder.charCounter
                // The counter shows how many of 140 characters remain, going negative past the
                // limit. For example, 150 characters shows -10 and selects the other text style.
                val charCount =
                    charCounter.countCharacters(text)
                val counterView = charCounter.composerView
                counterView.setCharCount(140 - charCount)
                if (charCount > 140) {
                    counterView.setCharCountTextStyle(2132084438)
                } else {
                    counterView.setCharCountTextStyle(2132084437)
                }
                // The button is enabled only for 1 to 140 characters, so it is disabled for empty
                // and over-long text.
                val z2 = if (charCount > 0 && charCount <= 140) true else false
                val button = counterView.l
                button.setEnabled(z2)
            }
            3 -> {}
            4 -> {
                // The add-topic button follows whether the text is non-blank, with null counting
                // as blank.
                if (editable != null) {
                    equals = !editable.toString().isBlank()
                } else {
                    equals = false
                }
                (this.target as CreateTopicFragment).updateAddTopicButtonState(equals)
            }
            5 -> {
                // A null editable is forwarded as an empty string.
                val textInputChangeListener = (this.target as TextInputHost).textInputChangeListener
                textInputChangeListener.invoke(if (editable != null) editable.toString() else "")
            }
            6 -> {
                // Unlike types 0 and 8, this search also runs for blank text and uses the
                // untrimmed text. Blank text also clears the field, hides the clear icon and
                // scrolls the list to the top.
                val languageSearchActivity = this.target as LanguageSearchActivity
                if (editable != null) {
                    equals = editable.toString().isBlank()
                } else {
                    equals = true
                }
                if (!equals) {
                    languageSearchActivity.showClearIcon()
                } else {
                    languageSearchActivity.languageSearchBinding.languageSearchInput.text?.clear()
                    languageSearchActivity.hideClearIcon()
                    languageSearchActivity.languageSearchBinding.languageList.scrollToPosition(0)
                }
                languageSearchActivity.searchLanguages(if (editable != null) editable.toString() else "")
            }
            7 -> {
                // Sets target again as the text view's movement method on every change.
                val urlClickMovementMethod = this.target as UrlClickMovementMethod
                urlClickMovementMethod.textView.movementMethod = urlClickMovementMethod
            }
            8 -> {
                // Non-blank text searches the trimmed text. Blank text hides the icon, progress
                // and empty view, restores the result text and list, and resets the view model's
                // search.
                val professionActivity = this.target as ProfessionActivity
                if (editable != null) {
                    equals = editable.toString().isBlank()
                } else {
                    equals = true
                }
                if (!equals) {
                    professionActivity.showClearIcon()
                    professionActivity.search(editable.toString().trim().toString(), professionActivity.directSearch)
                } else {
                    professionActivity.hideClearIcon()
                    professionActivity.hideProgress()
                    professionActivity.hideNoContentView()
                    professionActivity.setResultText(professionActivity.getString(2132019460))
                    professionActivity.showRecyclerView()
                    professionActivity.professionViewModel.resetSearch()
                }
            }
            9 -> {
                // The text is passed to the view first, and the query step runs only while its n
                // flag is false.
                val searchInputView = this.target as SearchInputView
                val searchFlags = SearchInputView.o
                searchInputView.d(editable)
                if (!searchInputView.n) {
                    // The query goes to the listener, when one is set, before the background
                    // update is scheduled.
                    val query = SearchInputView.c(searchInputView)
                    val queryListener = searchInputView.j
                    if (queryListener != null) {
                        (queryListener as ChannelListQueryListener).updateSearchVisibility(query)
                    }
                    val liveDataUpdater = searchInputView.l
                    val switchLambda8 = SwitchLambda8(searchInputView, query, 29)
                    // drop the pending work before scheduling the new one
                    val pendingJob = liveDataUpdater.job as CancellableJob?
                    if (pendingJob != null) {
                        pendingJob.cancel(null)
                    }
                    // Because any earlier job is cancelled first, this path leaves at most one
                    // update job running, the one for the latest query.
                    liveDataUpdater.job = LaunchBuilders.launchDefault(
                        liveDataUpdater.scope as LaunchScope,
                        null,
                        null,
                        SwitchingSuspendLambda(liveDataUpdater, switchLambda8, null, 29),
                        3
                    )
                }
            }
        }
    }
    private fun beforeCityTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    private fun beforeCommentTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    private fun beforeComposerTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    private fun beforePostTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    private fun beforeTopicTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    private fun beforeInputTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    private fun beforeLanguageTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    private fun beforeLinkTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    private fun beforeProfessionTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    private fun beforeSearchTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    private fun beforeQueryTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    private fun onCityTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    private fun onComposerTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    private fun onTopicTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    private fun onInputTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    private fun onLanguageTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    private fun onLinkTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    private fun onProfessionTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    private fun onSearchTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    private fun afterPostTextChanged(editable: Editable?) {}
    private fun afterQueryTextChanged(editable: Editable?) {}
}
