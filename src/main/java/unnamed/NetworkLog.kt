/*
 * Holds one network request record with a nullable URL, its duration and a status code.
 */
package unnamed

internal data class NetworkLog(val url:String?, val duration:Long, val statusCode:Int)
