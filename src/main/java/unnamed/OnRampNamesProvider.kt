/*
 * Returns the distinct outcome names from the user that LoginModule gives, or an empty set when
 * there is no user or the outcomes are null.
 */
package unnamed

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.getUser

class OnRampNamesProvider(private val loginModule: LoginModule) {

    fun getOutcomeNames(): Set<String> {
        val userIntakeModel = loginModule.getUser() ?: return emptySet()

        val outcomes = userIntakeModel.outcomes ?: return emptySet()

        return outcomes.map { it.name }.toSet()
    }
}
