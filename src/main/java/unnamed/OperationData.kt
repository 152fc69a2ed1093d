package unnamed

typealias OperationData = com.apollographql.apollo3.api.Operation.Data
