/*
 * Checks whether any event in a list invites a mastery or certification network. An empty list, or
 * only REGULAR types, gives false.
 */
package com.obdavex.mva.events.domain.model

fun List<PremiumEventModel>.hasMasteryOrCertification(): Boolean =
    any { event ->
        event.invitedNetworks.any { network ->
            when (ProductType.fromName(network.productType)) {
                ProductType.MASTERY,
                ProductType.CERTIFICATION,
                -> true
                ProductType.REGULAR -> false
            }
        }
    }
