/*
 * Implements the mentions library's visibility contract by showing or hiding the activity's
 * mentions panel. Visibility queries are answered from the panel view's actual state, so no
 * separate flag has to be kept in step.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.view

import android.view.View
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.obdavex.connections.utils.extensions.visibleIf

/**
 * Pass this to the library to manage the display of the suggestion picker.
 */
class MentionsSuggestionsVisibilityManager(
    private val activity: CreateOrEditPostActivity
) : SuggestionsVisibilityManager {
    override fun displaySuggestions(display: Boolean) {
        if (display) {
            // The panel is resized before it is made visible.
            activity.adjustMentionsSize()
            activity.binding.mentionsHolder.root.visibleIf(true)
        } else {
            activity.binding.mentionsHolder.root.visibleIf(false)
        }
    }

    /**
     * Any visibility other than VISIBLE counts as not displaying.
     */
    override fun isDisplayingSuggestions(): Boolean =
        activity.binding.mentionsHolder.root.visibility == View.VISIBLE
}
