/*
 * Wraps an interruption during the wait between network retries as an unchecked exception.
 */
package com.instabug.library.networkv2.execptions

class RetryInterruptedException(throwable: InterruptedException) :
    RuntimeException("Thread is interrupted while waiting for the next network request retry!", throwable)
