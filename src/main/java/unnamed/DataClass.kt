package unnamed

typealias DataClass = com.apollographql.apollo3.api.Operation.Data
