/*
 * Holds BitmovinPlayerViewModel's fully qualified class name as the string map key for the key-set
 * entry.
 */
package com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel;

public final class BitmovinPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BitmovinPlayerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.BitmovinPlayerViewModel";
}
