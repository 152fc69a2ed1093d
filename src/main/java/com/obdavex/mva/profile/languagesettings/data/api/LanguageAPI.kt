/*
 * Empty interface with no members, so it declares no calls.
 */
package com.obdavex.mva.profile.languagesettings.data.api

interface LanguageAPI
