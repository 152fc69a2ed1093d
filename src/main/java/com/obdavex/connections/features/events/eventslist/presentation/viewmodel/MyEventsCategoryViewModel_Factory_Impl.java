/*
 * Adapts MyEventsCategoryViewModel_Factory to the MyEventsCategoryViewModel.Factory interface by
 * forwarding each create call, with its MyEventsListModel, to the delegate's get. The static
 * create wraps a single adapter in an InstanceFactory, so the returned Provider hands out that
 * same adapter every time.
 */
package com.obdavex.connections.features.events.eventslist.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyEventsCategoryViewModel_Factory_Impl implements MyEventsCategoryViewModel.Factory {
  private final MyEventsCategoryViewModel_Factory delegateFactory;

  MyEventsCategoryViewModel_Factory_Impl(MyEventsCategoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyEventsCategoryViewModel create(MyEventsListModel myEventsListModel) {
    return delegateFactory.get(myEventsListModel);
  }

  public static Provider<MyEventsCategoryViewModel.Factory> create(
      MyEventsCategoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyEventsCategoryViewModel_Factory_Impl(delegateFactory));
  }
}
