/*
 * Supplies a ViewModel factory on demand as a Kotlin Function0, asking the held
 * QuestMeditationsActivity for its default factory on every invoke instead of caching one.
 */
package com.obdavex.mva.meditation.quest.presentation.view.activity;

import kotlin.jvm.functions.Function0;

public final class QuestMeditationsFactoryProvider implements Function0 {
   public final QuestMeditationsActivity activity;

   public QuestMeditationsFactoryProvider(QuestMeditationsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
