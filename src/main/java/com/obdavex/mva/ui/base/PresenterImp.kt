package com.obdavex.mva.ui.base

/**
 * Every Presenter under MVP should implements this class.
 */
interface PresenterImp<in V : BaseView> {
  /**
   * V is contravariant, so a presenter for a general view also accepts more specific views.
   */
  fun attachView(mvpView: V)
  fun detachView()
}
