/*
 * Holds a single Logger3 instance, exposed as the read-only logger property.
 */
package unnamed

class LoggerHolder(val logger: Logger3)
