package unnamed

import com.obdavex.loginmodule.common.LoginModule

interface CheckUserPermissionRepository {
    val api: CheckUserPermissionRemoteDataSource
}

/** Permission checks of the signed-in user (the login module the component passes is not read here). */
class CheckUserPermissionRepositoryImpl(
    loginModule: LoginModule,
    override val api: CheckUserPermissionRemoteDataSource,
) : CheckUserPermissionRepository
