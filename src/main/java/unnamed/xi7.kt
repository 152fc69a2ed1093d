package unnamed

import kotlinx.coroutines.flow.Flow

typealias xi7<T> = Flow<T>
