/*
 * Lets a ModelCollector build, configure and add a NoSnapCarouselModel_ inline.
 */
package com.obdavex.connections.views

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.noSnapCarousel(modelInitializer: NoSnapCarouselModelBuilder.() -> Unit) {
  add(NoSnapCarouselModel_().apply(modelInitializer))
}
