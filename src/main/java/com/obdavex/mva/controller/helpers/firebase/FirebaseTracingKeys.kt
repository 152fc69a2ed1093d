/*
 * Holds compile-time string constants named as trace keys; each const val is inlined where it is
 * used, and the object has no state.
 */
package com.obdavex.mva.controller.helpers.firebase

object FirebaseTracingKeys {

  const val DISCOVER_FRAGMENT_TRACE = "DiscoverFragment-LoadTime"
  const val DISCOVER_FRAGMENT_CREATED_TRACE = "DiscoverFragmentCreated"
  const val DISCOVER_ADAPTER_TRACE = "DiscoverAdapter-trace"
  const val BROWSE_CATEGORY_IMAGE_ADAPTER_TRACE = "BrowseCategoriesImageAdapter-trace"
  const val QUEST_CATEGORIES_ADAPTER_TRACE = "QuestsCategoriesAdapter-trace"
  const val RECYCLER_VIEW_ON_BIND_TRACE = "bindViewHolder_calls"
}
