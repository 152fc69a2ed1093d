/*
 * Checked exception with a fixed message and no cause, for errors of unknown origin.
 */
package com.instabug.library.screenshot.analytics.ibgthrowables

class UnknownErrorException : Exception("An error happened due to unknown exception", null)
