package databinding

typealias FragmentOnBoardingBinding = com.obdavex.mva.onramp.databinding.FragmentOnboardingBinding
