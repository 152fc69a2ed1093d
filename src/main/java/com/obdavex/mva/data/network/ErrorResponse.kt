/*
 * Holds one error message, possibly null, carried alongside data in a successful NetworkResult.
 */
package com.obdavex.mva.data.network

class ErrorResponse(val message: String?)
