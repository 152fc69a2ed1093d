/*
 * Builds the error message for a map value that cannot be deserialized, naming the Kotlin class of
 * Long, and serves it through the shared Function0 instance's invoke.
 */
package com.braze.triggers.managers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.StringUtils4;

public final class UnsupportedMapTypeMessageSeven implements Function0 {

    public final static UnsupportedMapTypeMessageSeven instance = new UnsupportedMapTypeMessageSeven();

    @Override
    public final Object invoke() {
        return
                getErrorMessage();
    }

    public static String getErrorMessage() {
        // The type is fixed to Long, so the message is the same on every call.
        final KClass kClass = Reflection.factory.getOrCreateKotlinClass(Long.class);
        return StringUtils4.concat("Unsupported type for map deserialization: ", kClass.getSimpleName());
    }
}
