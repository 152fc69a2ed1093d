package com.obdavex.mva.common

import android.app.Service

internal class `DaggerMVApplication_HiltComponents_SingletonC$ServiceCBuilder` private constructor(
  private val singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`
) : MVApplication_HiltComponents.ServiceC.Builder {
  /**
   * Stays null until service() is called, and later calls overwrite it.
   */
  private var service: Service? = null

  // The extra argument only selects this entry point; its value is not used.
  constructor(
    singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`,
    marker: Int
  ) : this(singletonCImpl)

  override fun service(service: Service): `DaggerMVApplication_HiltComponents_SingletonC$ServiceCBuilder` {
    this.service = service
    return this
  }

  override fun build(): MVApplication_HiltComponents.ServiceC {
    // A service must be set before build() or checkNotNull throws. The component keeps only the
    // singleton parent.
    checkNotNull(service) { Service::class.java.canonicalName + " must be set" }
    return `DaggerMVApplication_HiltComponents_SingletonC$ServiceCImpl`(singletonCImpl, service!!)
  }
}
