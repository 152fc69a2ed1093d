package unnamed

/** A request for one page of results: how many items a page holds. */
class PagedRequest<T>(val pageSize: Int)

/** The stored list as the screen pages it: the whole list is one page. */
fun <T> DataStream<List<T>>.asPagedList(): DataStream<List<T>> = this
