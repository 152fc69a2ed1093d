package unnamed

import retrofit2.Response

typealias ApiResponse<T> = Response<T>
