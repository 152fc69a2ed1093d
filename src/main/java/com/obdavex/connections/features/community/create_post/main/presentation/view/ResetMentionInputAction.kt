/*
 * Resets the editor for a new mention search. It focuses the post field, then either seeds a blank
 * field with an @ or removes the selected text, and finally starts a user search with an empty
 * query.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.view

import com.obdavex.connections.databinding.ActivityCreatePostBinding
import com.obdavex.connections.utils.extensions.setTextIfChanged

internal class ResetMentionInputAction(
    private val binding: ActivityCreatePostBinding,
    private val activity: CreateOrEditPostActivity
) : () -> Unit {
    override fun invoke() {
        binding.postEditText.requestFocus()

        val text = binding.postEditText.text.toString()

        val start: Int = binding.postEditText.selectionStart
        val end: Int = binding.postEditText.selectionEnd

        // Whitespace-only text counts as blank, so a field holding two spaces becomes two spaces
        // followed by @.
        if (text.isBlank()) {
            binding.postEditText.setTextIfChanged(text + "@")
        } else {
            // Drop the selected range and step the cursor back by one
            binding.postEditText.setTextIfChanged(text.removeRange(start, end))
            // The selection is read after the text is replaced. coerceAtLeast keeps a cursor at 0
            // from moving to -1.
            binding.postEditText.setSelection(
                (binding.postEditText.selectionStart - 1).coerceAtLeast(0)
            )
        }

        // The empty-query search runs in both branches.
        activity.viewModel.searchUserForMentions("")
    }
}
