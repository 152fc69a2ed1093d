package unnamed

typealias u8e = com.apollographql.apollo3.api.Operation.Data
