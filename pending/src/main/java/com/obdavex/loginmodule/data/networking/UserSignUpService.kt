package com.obdavex.loginmodule.data.networking

import com.obdavex.loginmodule.model.SignupProfileResponse
import com.obdavex.loginmodule.model.SignupRequestModel
import unnamed.ew7
import unnamed.t6h
import unnamed.uce
import unnamed.um9
import unnamed.xm1

/**
 * signup uses the /api/v2/signups path with a JSON content type; testRefreshLogout uses
 * /api/v2/test.
 */
interface UserSignUpService {

    @um9("Content-Type: application/json")
    @uce("/api/v2/signups")
    suspend fun signup(
            @xm1 signup: SignupRequestModel
    ): t6h<SignupProfileResponse>


    @ew7("/api/v2/test")
    suspend fun testRefreshLogout(): t6h<String>
}
