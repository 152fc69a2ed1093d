package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A stream of values read from local storage, re-emitted when the stored data changes.
 */
typealias DataStream<T> = Flow<T>
