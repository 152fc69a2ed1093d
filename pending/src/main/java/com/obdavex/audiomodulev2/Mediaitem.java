package com.obdavex.audiomodulev2;

import unnamed.ExtensionRegistryLite;

public final class Mediaitem {
    private Mediaitem() {
    }

    /**
     * The body is empty, so calling this never adds anything to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
