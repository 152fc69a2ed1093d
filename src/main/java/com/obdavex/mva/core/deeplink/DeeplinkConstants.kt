/*
 * Fixed strings for app deep links: the custom scheme, web schemes and a host, path segments,
 * discount and plan tags, and keys read from attribution link data. DeeplinkGenerator joins SCHEME
 * with these segments, and the first segment takes the host position.
 */
package com.obdavex.mva.core.deeplink

object DeeplinkConstants {
  /**
   * DeeplinkGenerator prefixes every link with this scheme followed by "://".
   */
  const val SCHEME = "com.obdavex.mvacademy"
  const val HTTP = "http"
  const val HTTPS = "https"

  const val HOME_HOST = "home.example"

  // Deeplink paths
  const val EVE_RECOMMENDATIONS = "eve_recommendations"
  const val MEDITATIONS = "meditations"
  const val COMMUNITY = "community"
  const val PROGRAMS = "programs"
  const val TODAY = "today"
  const val QUESTS = "quests"
  const val CHANNELS = "channels"
  const val DISCOVER = "discover"
  const val PROFILE = "profile"
  const val REMINDERS = "reminders"
  const val LIVE_EVENT = "live"
  const val MASTERCLASS = "masterclass"
  const val EDIT = "edit"
  const val COLLECTION = "collection"
  const val SERIES = "series"

  const val BILLING = "billing"
  const val TRIAL = "trial"
  const val REFERRALS = "referrals"
  const val APP_SETTINGS = "app_settings"

  const val STORIES = "stories"
  const val RESOURCES = "resources"
  const val NEWS = "news"
  const val MEDIA = "media"
  const val ONRAMP = "onramp"

  const val EVE = "eve"
  const val CHAT = "chat"
  const val ALL_ACCESS = "allaccess"
  const val SIGNUP = "signup"
  const val TARGETS = "targets"
  const val DAY = "day"
  const val SALES = "sales"
  const val PROMO = "promo"
  const val SHORTS = "shorts"
  const val WEBINARS = "webinars"
  const val SALES_PAGE = "SalesPage"
  const val MONTHLY_SALES_PAGE = "monthlySalesPage"
  const val YEARLY_SALES_PAGE = "yearlySalesPage"
  const val FAVORITES = "favorites"
  const val AUTHORS = "authors"
  const val QUIZ = "quiz"

  const val DISCUSSION = "discussion"

  // Discount tags
  const val DAYS7 = "7d"
  const val DAYS14 = "14d"

  const val YEARLY_PROMO_299 = "yearlypromo299"
  const val TRIAL_YEARLY_7D = "trialYearly7d"
  const val TRIAL_MONTHLY_14D = "trialMonthly14d"
  const val PROMO_PRICE_YEARLY = "299"
  const val IS_FIRST_LAUNCH = "is_first_launch"

  const val YEARLY = "yearly"
  const val MONTHLY = "monthly"

  //Appsflyer - organic <-> Non-organic handling
  const val DEEPLINK_STATUS = "af_status"
  const val NON_ORGANIC_STATUS = "Non-organic"
  const val APPS_FLYER_MOBILE_KEY = "af_dp"
  const val APPS_FLYER_WEB_KEY = "af_web_dp"
  const val APPS_FLYER_ORIGINAL_LINK = "link"
}
