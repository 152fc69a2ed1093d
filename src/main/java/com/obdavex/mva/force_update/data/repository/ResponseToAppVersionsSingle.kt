/*
 * Turns a Retrofit response into a Single of its body, used as the first flatMap step in
 * ForceUpdateRepositoryImpl.
 */
package com.obdavex.mva.force_update.data.repository

import com.obdavex.mva.force_update.data.api.ForceUpdateAPI
import io.reactivex.Single
import io.reactivex.SingleSource
import java.net.HttpURLConnection
import retrofit2.Response

internal object ResponseToAppVersionsSingle :
        Function1<Response<ForceUpdateAPI.ForceUpdateDO.AppVersionsDO>, SingleSource<out ForceUpdateAPI.ForceUpdateDO.AppVersionsDO>> {

    override fun invoke(it: Response<ForceUpdateAPI.ForceUpdateDO.AppVersionsDO>): SingleSource<out ForceUpdateAPI.ForceUpdateDO.AppVersionsDO> {
        // Only status 200 passes; any other code, other 2xx codes included, becomes an error
        // holding a bare Throwable with no status or message.
        return when {
            it.code() == HttpURLConnection.HTTP_OK -> Single.just(it.body()!!)
            else -> Single.error(Throwable())
        }
    }
}
