/*
 * Holds the fixed request body that KeyRenewalDrmSession compares key request data against.
 */
package com.bitmovin.player.core.drm2

internal object DrmChallenges {
    val challengeBytes: ByteArray = "{\"challenge\": {}}".toByteArray()
}
