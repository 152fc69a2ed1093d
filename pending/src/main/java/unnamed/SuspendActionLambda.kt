package unnamed

/**
 * Updates the entry being edited when there is one, otherwise saves the text as a new entry.
 */
internal fun ProfileViewModel.saveTextAction(): suspend () -> Unit = {
    if (isEditing && editingId != null) {
        // Editing needs both the flag and a non-null editingId. If either is missing, the text is
        // saved as a new entry.
        editRepository.updateText(editingId, text.value)
    } else {
        repository.saveText(text.value)
    }
}

internal fun ProfileViewModel.loadAudiencesAction(): suspend () -> Unit = {
    repository.loadAudiences()
}

internal fun ProfileViewModel.loadMoreAudiencesAction(): suspend () -> Unit = {
    repository.loadMoreAudiences()
}
