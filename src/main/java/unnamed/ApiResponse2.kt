package unnamed

typealias ApiResponse2<T> = retrofit2.Response<T>
