/*
 * Reports whether the signed-in user's chat is limited. It reads the user id from the login module
 * and looks up that id's stored network details through the repository's database helper.
 */
package unnamed

import com.obdavex.loginmodule.common.LoginModule

class UserAccessChecker(private val repository: UserDataRepository) {
    suspend fun checkAccess(): Boolean {
        val db = repository as DatabaseHelper

        val loginModule = db.loginModule as LoginModule
        val userInfo = loginModule.getUserInfo()
        val user = userInfo.getUser()
        val userUUid = user?.getUid() ?: ""
        val networkDetailsLocalDao = db.networkDetailsLocalDao as NetworkDetailsLocalDaoImpl

        val networkDetailsLocalData = networkDetailsLocalDao.getNetworkDetails(userUUid)

        // A missing permission state or limitChat value counts as not limited.
        val isLimited = networkDetailsLocalData.permissionState?.limitChat ?: false
        return isLimited
    }
}
