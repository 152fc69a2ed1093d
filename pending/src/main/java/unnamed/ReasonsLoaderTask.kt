/*
 * Runs in one of two modes chosen by type. Mode 0 loads the user's consents into the presenter
 * once and, if any exist, posts a mode 1 copy of itself to the activity's UI thread. Mode 1 puts
 * those consents into a ConsentsAdapter on the view's list. The presenter's userConsents field is
 * the state shared between the two runs.
 */
package unnamed

import com.instabug.library.core.ui.InstabugBaseFragment
import android.content.SharedPreferences
import androidx.fragment.app.Fragment

class ReasonsLoaderTask(
    private val presenter: TypedViewHolderBinder,
    private val currentViewType: ReportUserView?,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val view = currentViewType ?: return
                // The view must be a fragment of this base class, or the cast throws
                // ClassCastException.
                val fragment: Fragment = view as InstabugBaseFragment
                if (fragment.activity != null) {
                    // Loads only while userConsents is null, so an empty list stays cached,
                    // whereas a disabled preference leaves null and the load repeats on the next
                    // run.
                    if (presenter.userConsents == null) {
                        val repository = presenter.consentRepository
                        val consents = synchronized(repository) {
                            var consentMap: LinkedHashMap<*, UserConsent>? =
                                (repository.store as ConsentStore).getConsents()
                            val preferences: SharedPreferences? = PreferencesProvider.getSharedPreferences()
                            val consentEnabled = preferences?.getBoolean("user_consent", true) ?: true
                            // Without the user's consent nothing is shown.
                            if (!consentEnabled) {
                                consentMap = null
                            }
                            // A null map, whether the preference is off or the store returned
                            // none, yields null consents.
                            consentMap?.values?.map { it.copy() }?.toList()
                        }
                        presenter.userConsents = consents
                    }
                    val loaded = presenter.userConsents
                    if (loaded != null && !loaded.isEmpty()) {
                        fragment.activity?.runOnUiThread(ReasonsLoaderTask(presenter, view, 1))
                    }
                }
            }
            else -> {
                val consents = presenter.userConsents
                val fragment = currentViewType as com.instabug.bug.view.reporting.b
                if (consents != null) {
                    // Nothing is set while the view's G is null.
                    if (fragment.G != null) {
                        val adapter = ConsentsAdapter(consents, ReportingCallback(fragment, 12), fragment.j)
                        fragment.G.adapter = adapter
                    }
                }
            }
        }
    }
}
