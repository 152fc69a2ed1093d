/*
 * Declares an empty interface that has no members to implement.
 */
package com.obdavex.mva.profile.profession.data.api

interface ProfessionAPI
