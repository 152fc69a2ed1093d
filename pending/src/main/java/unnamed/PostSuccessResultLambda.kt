/*
 * Runs addDeviceUseCase, then posts the result as MVResult.Success on addDeviceLiveData.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult

public suspend fun ProfileViewModel2.PostSuccessResultLambda() {
    val addDeviceUseCase = addDeviceUseCase.execute()
    addDeviceLiveData.postValue(MVResult.Success(addDeviceUseCase))
}
