/*
 * Holds a GraphQL query text, its variables and the operation name for one request body.
 */
package com.obdavex.mva.core.models

data class GraphQLRequestBody(val query: String, val variables: Map<String, Any>, val operationName: String)
