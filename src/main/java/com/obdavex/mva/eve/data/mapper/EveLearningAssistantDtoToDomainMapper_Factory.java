/*
 * Returns a fresh EveLearningAssistantDtoToDomainMapper on every get() call. InstanceHolder holds
 * the single shared factory, which Java creates on first access to that holder class.
 */
package com.obdavex.mva.eve.data.mapper;

import unnamed.DependencyProvider;

public final class EveLearningAssistantDtoToDomainMapper_Factory implements DependencyProvider {
  @Override
  public final Object get() {
    return new EveLearningAssistantDtoToDomainMapper();
  }

  public static final class InstanceHolder {
    static final EveLearningAssistantDtoToDomainMapper_Factory INSTANCE = new EveLearningAssistantDtoToDomainMapper_Factory();
  }
}
