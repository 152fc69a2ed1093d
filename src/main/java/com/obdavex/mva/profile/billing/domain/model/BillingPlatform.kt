/*
 * Lists the three platforms that subscriptions and transactions record as their billing platform.
 */
package com.obdavex.mva.profile.billing.domain.model

enum class BillingPlatform { IOS, ANDROID, WEB }
