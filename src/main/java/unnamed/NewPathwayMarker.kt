package unnamed

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.utils.PreferenceManager

/** Preference key of the marker that flags a newly started pathway. */
private const val NEW_PATHWAY_MARKER = "new_pathway_marker"

/**
 * Forgets the new-pathway marker once the Today page has shown the user's pathway.
 */
fun LoginModule.clearNewPathwayMarker() {
    PreferenceManager.removeKey(NEW_PATHWAY_MARKER)
}
