package unnamed

typealias NearbyPeopleExceptionHandler<T> = ResultErrorHandler<T>
