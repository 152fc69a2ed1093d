/*
 * Lists the sales page variants as eight singleton objects, so a when over them can be exhaustive
 * and equality is identity.
 */
package com.obdavex.mva.sales.domain.model

sealed class SalesVariant {
  object SalesMonthlyVariant : SalesVariant()

  object SalesOGNewVariant : SalesVariant()

  object SalesWeeklyVariant : SalesVariant()

  object SalesToggleVariant : SalesVariant()

  object SalesTrialMonthlySideBarVariant : SalesVariant()

  object SalesTrialMonthlyCheckMarkVariant : SalesVariant()

  object SalesTrialQuarterlyVariant : SalesVariant()

  object SalesVishenVariant : SalesVariant()
}
