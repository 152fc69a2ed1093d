/*
 * Lookup table for switching on ProgramsTab: indexed by ordinal, it holds case numbers 1 to 5 for
 * DISCOVER, MASTERIES, COACH, RECORDINGS and COURSES, and 0 for any other tab. Each store catches
 * NoSuchFieldError so the table still loads if one of those constants is missing at runtime.
 */
package unnamed;

import com.obdavex.mva.programs.domain.model.ProgramsTab;

public abstract class ProgramsTabSwitchMap {
   public static final int[] $SwitchMap$com$obdavex$mva$programs$domain$model$ProgramsTab;

   static {
      int[] map = new int[ProgramsTab.values().length];
      try {
         map[ProgramsTab.DISCOVER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[ProgramsTab.MASTERIES.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[ProgramsTab.COACH.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[ProgramsTab.RECORDINGS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[ProgramsTab.COURSES.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$obdavex$mva$programs$domain$model$ProgramsTab = map;
   }
}
