/*
 * Returns the same fragment instance on every call, as a Function0 producer.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import androidx.fragment.app.Fragment

class FragmentProvider(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
