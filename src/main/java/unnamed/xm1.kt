package unnamed

import retrofit2.http.Body

typealias xm1 = Body
