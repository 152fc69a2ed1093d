package unnamed

typealias Data2 = com.apollographql.apollo3.api.Operation.Data
