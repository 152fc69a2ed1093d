/*
 * Builds, once at class load, a table from each Lifecycle.Event ordinal to a small case number for
 * use as switch labels.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
  public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

  static {
    // Events not set below keep 0; e.g. ON_STOP maps to 2 and ON_ANY to 7.
    int[] map = new int[Lifecycle.Event.values().length];
    // Each NoSuchFieldError catch lets loading finish if that constant is missing at run time,
    // leaving its slot at 0.
    try {
      map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Lifecycle.Event.ON_STOP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Lifecycle.Event.ON_CREATE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Lifecycle.Event.ON_START.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Lifecycle.Event.ON_PAUSE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Lifecycle.Event.ON_ANY.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
  }
}
