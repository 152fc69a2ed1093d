package unnamed

import retrofit2.Response

typealias t6h<T> = Response<T>
