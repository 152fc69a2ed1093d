/*
 * Unchecked exception that carries a NetworkError out of a failed result.
 */
package com.obdavex.connections.network

class NetworkException(val error: NetworkError) : RuntimeException()
