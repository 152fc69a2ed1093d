package unnamed

import retrofit2.http.POST

typealias uce = POST
