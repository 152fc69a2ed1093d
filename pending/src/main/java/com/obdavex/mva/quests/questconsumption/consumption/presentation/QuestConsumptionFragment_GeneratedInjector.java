package com.obdavex.mva.quests.questconsumption.consumption.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuestConsumptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuestConsumptionFragment_GeneratedInjector {
  void injectQuestConsumptionFragment(QuestConsumptionFragment questConsumptionFragment);
}
