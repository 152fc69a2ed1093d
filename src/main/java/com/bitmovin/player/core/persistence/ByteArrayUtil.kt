package com.bitmovin.player.core.persistence

/**
 * An `identity` function that returns the byte array itself.
 */
internal fun identity(data: ByteArray): ByteArray = data
