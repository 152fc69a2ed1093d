package unnamed

abstract class QueryResult
