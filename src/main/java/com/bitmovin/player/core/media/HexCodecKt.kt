/*
 * Converts hex strings to bytes and encodes bytes as URL-safe Base64 without padding or line
 * breaks. padToEvenLength adds a leading zero to odd-length hex first, so "abc" becomes "0abc" and
 * then the bytes 0x0A and 0xBC.
 */
package com.bitmovin.player.core.media

import android.util.Base64

internal fun ByteArray.encodeBase64(): String =
    Base64.encodeToString(this, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

internal fun String.padToEvenLength(): String =
    if (length % 2 != 0) "0$this" else this

/**
 * Odd-length input returns an empty array, so callers pad it first.
 */
internal fun String.hexToBytes(): ByteArray {
    if (length % 2 != 0) {
        return ByteArray(0)
    } else {
        return ByteArray(length / 2) { index ->
            val high = hexDigit(this[index * 2], 16) shl 4
            val low = hexDigit(this[index * 2 + 1], 16)
            (high + low).toByte()
        }
    }
}

internal fun hexDigit(char: Char, radix: Int): Int = Character.digit(char, radix)
