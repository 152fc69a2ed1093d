/*
 * Unchecked exception that carries only a message and no cause.
 */
package com.bitmovin.player.core.error

class OfflinePlayerException(message: String) : RuntimeException(message)
