/*
 * Lets Epoxy build blocks add an AudienceHolder row by configuring the generated AudienceHolder_
 * in a lambda.
 */
package com.obdavex.connections.features.community.create_post.audience.presentation.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.audienceHolder(modelInitializer: AudienceHolderBuilder.() -> Unit) {
  add(AudienceHolder_().apply(modelInitializer))
}
