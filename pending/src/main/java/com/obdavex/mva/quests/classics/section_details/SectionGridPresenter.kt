/*
 * Loads paged lists of courses, premium academies or an academy's member courses for a grid, from
 * the network when connected and from local DAOs otherwise. getContent picks the source by content
 * type, and loadMore raises nextPage and fetches the next page only once the previous request has
 * answered. Results are merged into three in-memory lists, the view gets LOADING_CONTENT,
 * NO_CONTENT or GOT_CONTENT through updateUI, and each network page is written back to the
 * database off the main thread. The course and premium lists end with a blank placeholder (id 0)
 * while more pages exist, and that placeholder is removed before the next page is merged.
 */
package com.obdavex.mva.quests.classics.section_details

import android.content.Context
import android.os.AsyncTask

import com.obdavex.core.util.NetworkUtil
import com.obdavex.core.util.ResourceUtils
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.controller.UserInfoBaseHelper
import com.obdavex.mva.R
import com.obdavex.mva.controller.apis.AcademiesAPI
import com.obdavex.mva.controller.apis.AcademyCoursesAPI
import com.obdavex.mva.controller.apis.CoursesAPI
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.CategoriesMeta
import com.obdavex.mva.database.entities.CourseMeta
import com.obdavex.mva.database.entities.academy.Academy
import com.obdavex.mva.database.entities.academy.AcademyMeta
import com.obdavex.mva.model.api.APIResponses
import com.obdavex.mva.ui.base.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class SectionGridPresenter(private val context: Context, loginModule: LoginModule) :
    BasePresenter<SectionGridContract.View>(),
    SectionGridContract.Presenter {

  /**
   * Set from meta.next of the last response. The academy-course callback sets it to false when
   * next is null or empty, but the course and premium callbacks only update it when next is
   * non-null, so a null keeps the old value.
   */
  private var hasNext = false
  /**
   * Page to request next. It starts at 1 and is shared by all content types. loadMore
   * pre-increments it, and the error callbacks show NO_CONTENT only while it is still 1.
   */
  private var nextPage = 1
  /**
   * Gate for loadMore. Every API callback sets it to true, and loadMore clears it after each call,
   * so a second loadMore before any answer sends nothing.
   */
  private var gotResponseFromAPI = false

  private var courseMetas = ArrayList<CourseMeta>()
  private var premiums = ArrayList<Academy>()
  private var memberCoursesList = ArrayList<CourseMeta>()
  /**
   * Holds meta.total from page 1 of an academy-course fetch, or 0 when the total is absent.
   */
  private var allMemberCourses = 0
  private val userInfoHelper: UserInfoBaseHelper = loginModule.userInfo
  private val compositeDisposable = CompositeDisposable()

  /**
   * These are null when AppDatabase.getInstance() returns null. Every use either returns early or
   * goes through ?., so reads and writes are then skipped without error.
   */
  private val courseDao: CourseMeta.IDao?
  private val academiesDao: Academy.IDao?
  private val categoryMetaDao: CategoriesMeta.IDao?
  private val academyMetaDao: AcademyMeta.IDao?

  init {
    val appDatabase = AppDatabase.getInstance()
    courseDao = appDatabase?.courseMetaDao()
    academiesDao = appDatabase?.academiesDao()
    categoryMetaDao = appDatabase?.categoriesMetaDao()
    academyMetaDao = appDatabase?.academyMetaDao()
  }

  /**
   * Offline path. For TYPE_ACADEMIES a categoryId of 0 or less loads every course of the academy,
   * and a positive one loads courses by category alone, ignoring academyId.
   */
  private fun checkForLocalContent(categoryId: Long, academyId: Long, contentType: Int) {
    when (contentType) {
      COURSES -> updateCoursesIfPresent()
      PREMIUMS -> updatePremiumsIfPresent()
      TYPE_ACADEMIES -> if (categoryId <= 0) {
        getAllCoursesForAcademy(academyId)
      } else {
        updateAcademiesIfPresent(categoryId)
      }
    }
  }

  /**
   * Each emission replaces memberCoursesList outright. If courseDao is null nothing is sent to the
   * view, so it keeps the LOADING_CONTENT state that getContent set.
   */
  private fun getAllCoursesForAcademy(academyId: Long) {
    if (courseDao == null) {
      return
    }
    compositeDisposable.add(
        courseDao.getAllCoursesByAcademyIdSingle(academyId)
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<List<CourseMeta>>() {
              override fun onNext(courseMetaList: List<CourseMeta>) {
                memberCoursesList = ArrayList(courseMetaList)
                mvpView?.updateUI(if (courseMetaList.isEmpty()) NO_CONTENT else GOT_CONTENT)
              }

              override fun onError(e: Throwable) {
                mvpView?.updateUI(NO_CONTENT)
              }

              override fun onComplete() {}
            })
    )
  }

  /**
   * Same flow as getAllCoursesForAcademy, but filtered by category id only.
   */
  private fun updateAcademiesIfPresent(categoryId: Long) {
    if (courseDao == null) {
      return
    }

    compositeDisposable.add(
        courseDao.getItemByCategoryIdSingle(categoryId)
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<List<CourseMeta>>() {
              override fun onNext(courseMetaList: List<CourseMeta>) {
                memberCoursesList = ArrayList(courseMetaList)
                mvpView?.updateUI(if (courseMetaList.isEmpty()) NO_CONTENT else GOT_CONTENT)
              }

              override fun onError(e: Throwable) {
                mvpView?.updateUI(NO_CONTENT)
              }

              override fun onComplete() {}
            })
    )
  }

  /**
   * Fills courseMetas rather than memberCoursesList. An empty result or an error both end in
   * NO_CONTENT.
   */
  private fun updateCoursesIfPresent() {
    if (courseDao == null) {
      return
    }

    compositeDisposable.add(
        courseDao.allMyCoursesObservable
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<List<CourseMeta>>() {
              override fun onNext(courseMetaList: List<CourseMeta>) {
                courseMetas = ArrayList(courseMetaList)
                mvpView?.updateUI(if (courseMetaList.isEmpty()) NO_CONTENT else GOT_CONTENT)
              }

              override fun onError(e: Throwable) {
                mvpView?.updateUI(NO_CONTENT)
              }

              override fun onComplete() {}
            })
    )
  }

  /**
   * Each emission replaces premiums; this uses academiesDao, so a null academiesDao alone blocks
   * it.
   */
  private fun updatePremiumsIfPresent() {
    if (academiesDao == null) {
      return
    }

    compositeDisposable.add(
        academiesDao.premiumsFlowable
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<List<Academy>>() {
              override fun onNext(academies: List<Academy>) {
                premiums = ArrayList(academies)
                mvpView?.updateUI(if (academies.isEmpty()) NO_CONTENT else GOT_CONTENT)
              }

              override fun onError(e: Throwable) {
                mvpView?.updateUI(NO_CONTENT)
              }

              override fun onComplete() {}
            })
    )
  }

  /**
   * Runs on AsyncTask's background executor and keeps only academies with number_of_courses > 0.
   * Page 1 clears the stored premiums first, while later pages append. For example, page 2 with
   * three academies, one of them at 0 courses, adds two rows.
   */
  override fun addAcademiesToDB(nextAcademyPage: Int, academies: ArrayList<Academy>) {
    AsyncTask.execute {
      if (nextAcademyPage == 1) {
        academiesDao?.clearAndAddPremiums(academies.filter { it.number_of_courses > 0 })
      } else {
        academiesDao?.addPremiums(academies.filter { it.number_of_courses > 0 })
      }
    }
  }

  /**
   * Only the exact string "channelCourses" goes to the channel-course tables; any other type,
   * including null, goes to the my-courses tables. Page 1 clears the old rows first.
   */
  override fun addCoursesToDB(nextCoursePage: Int, courses: List<CourseMeta>, type: String?) {
    AsyncTask.execute {
      if ("channelCourses" == type) {
        if (nextCoursePage == 1) {
          courseDao?.clearAndInsertChannelCourses(courses)
        } else {
          courseDao?.insertChannelCourses(courses)
        }
      } else {
        if (nextCoursePage == 1) {
          courseDao?.clearAndInsertMyCourses(courses)
        } else {
          courseDao?.insertCourses(courses)
        }
      }
      // Each nested academy and category meta gets its parent course id before insertion, so the
      // stored rows link back to that course.
      for (course in courses) {
        for (`object` in course.academies) {
          `object`.courseId = course.id
        }
        academyMetaDao?.insertAcademies(course.academies)

        for (`object` in course.categories) {
          `object`.courseId = course.id
        }
        categoryMetaDao?.insertCategories(course.categories)
      }
    }
  }

  /**
   * Linear id match against the current list, adding the item only when no entry has the same id.
   * Types other than COURSES and PREMIUMS are ignored. The item must match the list type or the
   * cast throws ClassCastException.
   */
  fun checkForDuplication(listType: Int, item: Any) {
    if (listType == COURSES) {
      val courseMeta = item as CourseMeta
      var contains = false
      for (meta in courseMetas) {
        if (meta.id == courseMeta.id) {
          contains = true
          break
        }
      }
      if (!contains) {
        getCourseMetas(false).add(courseMeta)
      }
    } else if (listType == PREMIUMS) {
      val academy = item as Academy
      var contains = false
      for (p in premiums) {
        if (p.id == academy.id) {
          contains = true
          break
        }
      }
      if (!contains) {
        premiums.add(academy)
      }
    }
  }

  override fun fetchAcademyCourses(
    academyId: Long,
    categoryId: Int,
    pageNumber: Int,
    perPage: Int
  ) {
    // Creating this object is all the method does; its callbacks below update presenter state and
    // the view.
    object : AcademyCoursesAPI(academyId, categoryId, pageNumber, perPage) {

      override fun onResult(coursesModel: APIResponses.ResponseCoursesModel?) {
        gotResponseFromAPI = true
        if (coursesModel?.meta != null) {
          hasNext = !coursesModel.meta?.next.isNullOrEmpty()
        }
        // Page 1 replaces the list and the total. A null coursesModel throws here or at the next
        // line.
        if (pageNumber == 1) {
          memberCoursesList.clear()
          allMemberCourses = coursesModel!!.meta?.total ?: 0
        }
        // Items are appended without the id check used for the other two lists.
        coursesModel!!.courses?.forEach { memberCoursesList.add(it) }
        // Drop a trailing placeholder item (id 0)
        if (memberCoursesList.size > 0 && memberCoursesList[memberCoursesList.size - 1].id == 0L) {
          memberCoursesList.removeAt(memberCoursesList.size - 1)
        }
        mvpView?.updateUI(GOT_CONTENT)
        // Only academy-wide results (categoryId of 0 or less) are cached, stored as channel
        // courses; category-filtered pages are not stored.
        if (categoryId <= 0) {
          coursesModel.courses?.let { addCoursesToDB(pageNumber, it, "channelCourses") }
        }
      }

      override fun onError(t: Throwable?) {
        gotResponseFromAPI = true
        // Tests nextPage, not pageNumber, so a failed later page keeps the items already shown.
        if (nextPage == 1) {
          mvpView?.updateUI(NO_CONTENT)
        }
      }

      override fun onEmptyResponse(code: Int) {
        gotResponseFromAPI = true
        if (nextPage == 1) {
          mvpView?.updateUI(NO_CONTENT)
        }
      }
    }
  }

  override fun fetchCourses(pageNumber: Int, perPage: Int) {
    object : CoursesAPI(pageNumber, perPage) {

      override fun onResult(coursesModel: APIResponses.ResponseCoursesModel?) {
        gotResponseFromAPI = true
        coursesModel?.meta?.next?.let { hasNext = it.isNotEmpty() }
        if (pageNumber == 1) {
          courseMetas.clear()
        }
        // Drop the placeholder item appended while more pages were available
        if (courseMetas.size > 0 && courseMetas[courseMetas.size - 1].id == 0L) {
          courseMetas.removeAt(courseMetas.size - 1)
        }
        // Merged through checkForDuplication, so a course already in the list is not added twice.
        coursesModel!!.courses?.forEach { checkForDuplication(COURSES, it) }
        if (hasNext) {
          courseMetas.add(CourseMeta())
        }
        mvpView?.updateUI(GOT_CONTENT)
        // The whole page is cached, duplicates included, under the my-courses tables.
        coursesModel.courses?.let { addCoursesToDB(pageNumber, it, "MyCourses") }
      }

      override fun onError(t: Throwable?) {
        gotResponseFromAPI = true
        // Unlike the other error handlers, this one also requires courseMetas to be empty before
        // showing NO_CONTENT.
        if (courseMetas.size == 0 && nextPage == 1) {
          mvpView?.updateUI(NO_CONTENT)
        }
      }

      override fun onEmptyResponse(code: Int) {
        gotResponseFromAPI = true
        if (nextPage == 1) {
          mvpView?.updateUI(NO_CONTENT)
        }
      }
    }
  }

  override fun fetchPremium(pageNumber: Int, perPage: Int) {
    object : AcademiesAPI("collection", pageNumber, perPage) {
      override fun onResult(academiesModel: APIResponses.ResponseAcademiesModel?) {
        gotResponseFromAPI = true
        academiesModel?.meta?.next?.let { hasNext = it.isNotEmpty() }

        // Academies without courses are dropped before they reach premiums or the database.
        academiesModel?.academies = academiesModel?.academies?.filter { it.number_of_courses > 0 } as ArrayList<Academy>?
        if (pageNumber == 1) {
          premiums.clear()
        }
        // Drop the placeholder item appended while more pages were available
        if (premiums.size > 0 && premiums[premiums.size - 1].id == 0L) {
          premiums.removeAt(premiums.size - 1)
        }
        // Iterates a copy of the page. A null academiesModel throws here.
        for (academy in ArrayList(academiesModel!!.academies)) {
          checkForDuplication(PREMIUMS, academy)
        }
        if (hasNext) {
          premiums.add(Academy())
        }
        mvpView?.updateUI(GOT_CONTENT)
        addAcademiesToDB(pageNumber, ArrayList(academiesModel.academies!!))
      }

      override fun onError(t: Throwable?) {
        gotResponseFromAPI = true
        if (nextPage == 1) {
          mvpView?.updateUI(NO_CONTENT)
        }
      }

      override fun onEmptyResponse(code: Int) {
        gotResponseFromAPI = true
        if (nextPage == 1) {
          mvpView?.updateUI(NO_CONTENT)
        }
      }
    }
  }

  /**
   * The view is set to loading first, and the request uses the current nextPage with a page size
   * of 20. A contentType outside the three constants leaves the view in the loading state.
   */
  override fun getContent(contentType: Int, academyId: Long, categoryId: Int) {
    showShimmerEffect()
    if (NetworkUtil.isNetworkConnected(context)) {
      when (contentType) {
        COURSES -> fetchCourses(nextPage, 20)
        PREMIUMS -> fetchPremium(nextPage, 20)
        TYPE_ACADEMIES -> fetchAcademyCourses(academyId, categoryId, nextPage, 20)
      }
    } else {
      // The Int categoryId is widened to Long for the local queries.
      checkForLocalContent(categoryId.toLong(), academyId, contentType)
    }
  }

  override fun showShimmerEffect() {
    mvpView?.updateUI(LOADING_CONTENT)
  }

  override fun loadMore(academyId: Long, categoryId: Int, contentType: Int) {
    if (gotResponseFromAPI)
      when (contentType) {
        COURSES -> fetchCourses(++nextPage, 20)
        PREMIUMS -> fetchPremium(++nextPage, 20)
        TYPE_ACADEMIES -> fetchAcademyCourses(academyId, categoryId, ++nextPage, 20)
      }
    // Cleared even when no request was started, so a call made while a request is pending keeps
    // the gate shut until some callback reopens it.
    gotResponseFromAPI = false
  }

  // Mocked items carry id -1
  fun getCourseMetas(getMockedCourses: Boolean): ArrayList<CourseMeta> {
    // With true, six blank items (0..5 inclusive) with id -1 are appended to the real list. The
    // live list is returned, not a copy, so changes made by callers alter presenter state.
    if (getMockedCourses) {
      for (i in 0..5) {
        val course = CourseMeta()
        course.id = -1
        courseMetas.add(course)
      }
    }
    return courseMetas
  }

  /**
   * Same pattern as getCourseMetas, applied to premiums.
   */
  fun getPremiums(getMockedPremiums: Boolean): List<Academy> {
    if (getMockedPremiums) {
      for (i in 0..5) {
        val academy = Academy()
        academy.id = -1
        premiums.add(academy)
      }
    }
    return premiums
  }

  /**
   * Same pattern again, appending to memberCoursesList.
   */
  fun getMemberCourses(getMockedCourses: Boolean): List<CourseMeta> {
    if (getMockedCourses) {
      for (i in 0..5) {
        val course = CourseMeta()
        course.id = -1
        memberCoursesList.add(course)
      }
    }
    return memberCoursesList
  }

  fun hasNext(): Boolean = hasNext

  fun getNextPage(): Int = nextPage

  /**
   * TYPE_ACADEMIES shares the course column count, and every other type uses the subscription
   * count.
   */
  fun getNoColumns(contentType: Int): Int {
    return if (contentType == COURSES || contentType == TYPE_ACADEMIES) {
      ResourceUtils.getInteger(R.integer.course_grid_num_columns)
    } else {
      ResourceUtils.getInteger(R.integer.subscription_num_columns)
    }
  }

  /**
   * clear() disposes the local-database subscriptions but leaves the container usable for new
   * ones.
   */
  override fun onDestroy() {
    compositeDisposable.clear()
  }

  companion object {

    /**
     * The view-state codes and the content-type codes below overlap in value (NO_CONTENT and
     * COURSES are both 1). They are passed to different parameters and must not be mixed.
     */
    const val LOADING_CONTENT = 0
    const val NO_CONTENT = 1
    const val GOT_CONTENT = 2
    const val COURSES = 1
    const val PREMIUMS = 2
    const val TYPE_ACADEMIES = 3
  }
}
