/*
 * Builds one private preferences file and its editor, both null without a secondary instance or
 * delegate.
 */
package unnamed

import android.app.Application
import android.content.Context

object EncryptionPrefs {
    val preferences = (ServiceDispatcher.secondaryInstance?.delegate as Application?)?.getSharedPreferences("IB_Encryption" , Context.MODE_PRIVATE)
    val editor = preferences?.edit()
}
