/*
 * Builds the same map-deserialization error message naming Long's Kotlin class, and makes it
 * available as a Function0 through one static instance whose invoke returns that text.
 */
package com.braze.managers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.StringUtils4;

public final class UnsupportedMapTypeMessageThree implements Function0 {

    public final static UnsupportedMapTypeMessageThree instance = new UnsupportedMapTypeMessageThree();

    @Override
    public final Object invoke() {
        return
                getErrorMessage();
    }

    public static String getErrorMessage() {
        // The lookup targets Long alone, so the message never varies between calls.
        final KClass kClass = Reflection.factory.getOrCreateKotlinClass(Long.class);
        return StringUtils4.concat("Unsupported type for map deserialization: ",
                kClass.getSimpleName()
        );
    }
}
