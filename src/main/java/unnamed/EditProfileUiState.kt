/*
 * Snapshot of the edit-profile screen: state flags plus field values and positions.
 */
package unnamed

import com.obdavex.profile.model.FieldType

data class EditProfileUiState constructor(
    val loading: Boolean,
    val canSave: Boolean,
    val showDiscardDialog: Boolean,
    val fields: Map<FieldType, Any?>,
    val fieldsPosition: Map<*, *>
) {
    /**
     * Returns null both for an absent type and for a stored null.
     */
    fun getField(type: FieldType): Any? {
        return fields[type]
    }
}
