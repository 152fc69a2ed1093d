/*
 * Supplies fixed header names, a separator, a prefix and a charset to a StringCipher consumer, and
 * fetches the authorization and encoded values from native code.
 */
package com.instabug.library.networkv2.authorization.ispx

import unnamed.StringCipher

class LSP : StringCipher {

    /**
     * Each override that takes an index ignores it, so every index yields the same value.
     */
    override fun getAuthorizationName(index: kotlin.Int): String {
        return "Authorization"
    }

    override fun getAuthorizationValue(index: kotlin.Int): String {
        return Csqp()
    }

    override fun getSeparator(index: kotlin.Int): String {
        return ":"
    }

    override fun getAcceptCharsetName(index: kotlin.Int): String {
        return "Accept-Charset"
    }

    override fun getEncodedValue(index: kotlin.Int): String {
        return gQlh()
    }

    override fun getPrefix(index: kotlin.Int): String {
        return "amx "
    }

    override fun getCharsetName(): String {
        return "UTF-8"
    }

    override fun getContentTypeName(): String? {
        return "Content-Type"
    }

    /**
     * Both functions are native, so calling either before its library is loaded throws
     * UnsatisfiedLinkError.
     */
    external fun Csqp(): String
    external fun gQlh(): String

}
