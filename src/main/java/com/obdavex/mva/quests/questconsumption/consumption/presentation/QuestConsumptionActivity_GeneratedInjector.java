package com.obdavex.mva.quests.questconsumption.consumption.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuestConsumptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuestConsumptionActivity_GeneratedInjector {
  void injectQuestConsumptionActivity(QuestConsumptionActivity questConsumptionActivity);
}
