/*
 * Helpers for support chat screens: building the chats team title, replacing fragments in the chat
 * container, and lazily creating one cached SharedPreferences.
 */
package unnamed

import com.instabug.library.core.ui.InstabugBaseFragment
import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentManager

object SupportChatUtils {
    @JvmField
    var sharedPrefs: SharedPreferences? = null

    fun getChatsTeamTitle(): String {
        val context = ContextProvider.getContext()
        // Without a context the title falls back to an empty string. Either way, it then goes
        // through Logger7.resolve under the CHATS_TEAM_STRING_NAME key.
        val title = if (context == null) {
            ""
        } else {
            String.format(context.getString(R.string.ib_default_chats_team_name), MultiRoleHelper(context).getAppLabel())
        }
        return Logger7.resolve(PlaceholderKey.CHATS_TEAM_STRING_NAME, title)
    }

    fun replaceFragment(fragmentManager: FragmentManager, fragment: InstabugBaseFragment<*>, tag: String, addToBackStack: Boolean) {
        val transaction = fragmentManager.beginTransaction().replace(R.id.instabug_fragment_container, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        // commitAllowingStateLoss lets the replacement commit even after the fragment manager has
        // saved its state.
        transaction.commitAllowingStateLoss()
    }

    fun handle(modesMap: Map<String, Any?>) {
    }

    fun getPreferences(context: Context?): SharedPreferences? {
        // Locking on the SharedPreferences class makes the null check and creation atomic. The
        // first caller's context builds the cached instance, and later calls return it whatever
        // context they pass.
        synchronized(SharedPreferences::class.java) {
            if (sharedPrefs == null) {
                sharedPrefs = com.google.android.gms.internal.flags.zzd.zza(PreferencesFactory2(context, 12)) as SharedPreferences?
            }
            return sharedPrefs
        }
    }
}
