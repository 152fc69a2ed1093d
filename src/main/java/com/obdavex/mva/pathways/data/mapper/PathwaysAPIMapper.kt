/*
 * Holds private string constants for platform names, offering keys, a full-membership value and a
 * checkout URL.
 */
package com.obdavex.mva.pathways.data.mapper

private const val ANDROID = "ANDROID"
private const val IOS = "IOS"
private const val WEB = "WEB"
private const val PATHWAY_KEY = "PathwayOffering"
private const val MEMBERSHIP_KEY = "MembershipOffering"
private const val FULL_MEMBERSHIP = "full_membership"
private const val HOME_CHECKOUT_URL = "https://home.vendor.example/billing/purchase_preview"
