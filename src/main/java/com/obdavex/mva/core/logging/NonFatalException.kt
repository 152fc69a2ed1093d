/*
 * The super constructor gets "[tag] message", yet the overridden message returns only the bare
 * message.
 */
package com.obdavex.mva.core.logging

class NonFatalException(tag: String?, override val message: String) :
    Exception(
        "[$tag] $message",
    )
