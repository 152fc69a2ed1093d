/*
 * Uninstantiable holder whose extension registration leaves the given registry unchanged.
 */
package com.obdavex.audiomodulev2;

import com.google.protobuf.ExtensionRegistryLite;

public final class Mediaitem {
    private Mediaitem() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
