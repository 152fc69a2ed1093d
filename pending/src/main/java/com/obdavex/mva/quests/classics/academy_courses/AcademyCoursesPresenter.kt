/*
 * Loads and pages the courses of selectedAcademy for the view. checkAndDisplayData shows cached
 * courses first and, when online, requests page 1 from the API; with nothing cached it either
 * fetches or shows an empty screen. API results reach onCoursesFetched, which merges unique
 * courses into courseMetas, pulls out the featured course, keeps a blank placeholder at the end
 * while more pages exist and refreshes the view. The fetched page is then written to the database
 * on a background task, but only if the academy is stored. selectedAcademy must be set before any
 * loading call.
 */
package com.obdavex.mva.quests.classics.academy_courses

import android.app.Activity
import android.content.Context
import android.os.AsyncTask

import com.obdavex.core.busEvents.BusEventManager
import com.obdavex.core.util.ViewUtil
import com.obdavex.loginmodule.controller.UserInfoBaseHelper
import com.obdavex.mva.controller.apis.AcademyCoursesAPI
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

class AcademyCoursesPresenter(context: Context, userInfoHelper: UserInfoBaseHelper) :
    BasePresenter<AcademyCoursesContract.View>(), AcademyCoursesContract.Presenter {
    /**
     * Adds the course only when it is non-null and no entry in courseMetas has the same id, so a
     * page that is fetched again creates no duplicates.
     */
    override fun checkForDuplication(newCourse: CourseMeta?) {
        if (newCourse != null && courseMetas.none { it.id == newCourse.id }) {
            courseMetas.add(newCourse)

        }
    }

    /**
     * Shown apart from the list; checkCourseAndFeatureCourseMeta removes it from courseMetas.
     */
    var featuredCourseMeta: CourseMeta? = null
    /**
     * Makes the JVM getter hasNextCourses() instead of getHasNextCourses().
     */
    @get:JvmName("hasNextCourses")
    var hasNextCourses: Boolean = false
    var selectedAcademy: Academy? = null
    /**
     * May end with a blank CourseMeta with id 0 as a load-more placeholder.
     */
    var courseMetas = mutableListOf<CourseMeta>()
    /**
     * fetchCourses sets it and loadMore increments it; addCoursesToDB treats 1 as a full replace.
     */
    internal var nextCoursePage = 1
    private val context: Context = context
    private val userInfoHelper: UserInfoBaseHelper = userInfoHelper
    /**
     * The database and DAOs may be null, so callers return early or use safe calls.
     */
    private val db: AppDatabase? = AppDatabase.getInstance()
    private val courseDao: CourseMeta.IDao? = db?.courseMetaDao()
    private val academiesDao: Academy.IDao? = db?.academiesDao()
    private val categoryMetaDao: CategoriesMeta.IDao? = db?.categoriesMetaDao()
    private val academyMetaDao: AcademyMeta.IDao? = db?.academyMetaDao()
    /**
     * Holds the database subscriptions so that onDestroy can stop their callbacks.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        compositeDisposable.clear()
    }

    /**
     * Each emission with at least one matching academy row persists the page using the current
     * nextCoursePage; an empty result or an error writes nothing.
     */
    private fun checkAcademy(coursesModel: APIResponses.ResponseCoursesModel?) {
        if (academiesDao == null) return

        compositeDisposable.add(
            academiesDao.getItemByIdFlowable(selectedAcademy!!.id).toObservable()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<Academy>>() {

                    override fun onNext(academyList: List<Academy>) {
                        if (academyList.isNotEmpty()) {
                            coursesModel?.courses?.let {
                                addCoursesToDB(
                                    nextCoursePage, it
                                )
                            }
                        }
                    }

                    override fun onComplete() {}
                    override fun onError(e: Throwable) {}
                })
        )
    }

    /**
     * Example: ids [5,7,9] with featured_course_id 7 gives featured 7 and list [5,9]; with no
     * match and no earlier choice, 5 becomes featured.
     */
    private fun checkCourseAndFeatureCourseMeta(courses: List<CourseMeta>) {
        for (course: CourseMeta in courses) {
            checkForDuplication(course)
        }
        for (courseMeta in courseMetas) {
            if (courseMeta.id == selectedAcademy!!.featured_course_id) {
                featuredCourseMeta = courseMeta
            }
        }
        if (featuredCourseMeta == null) {
            featuredCourseMeta = courseMetas.firstOrNull()
        }
        featuredCourseMeta?.let { courseMetas.remove(it) }
    }

// ---------------------------------------- Interface methods ---------------------------------------

    override fun addCoursesToDB(nextCoursePage: Int, courses: List<CourseMeta>) {
        // Runs off the main thread; page 1 clears academy and category metadata and replaces the
        // stored courses, while later pages only append.
        AsyncTask.execute {
            // Clear all courses from db at the start
            if (nextCoursePage == 1) {
                academyMetaDao?.clear()
                categoryMetaDao?.clear()
                courseDao?.clearAndInsertPremiumAcademyCourses(courses)
            } else {
                courseDao?.insertPremiumAcademyCourses(courses)
            }

            for (courseMeta in courses) {
                // Takes components 1, 15 and 17 of CourseMeta, so it depends on that class's
                // property order.
                val (id, _, _, _, _, _, _, _, _, _, _, _, _, _, academies, _, categoryMetas) = courseMeta

                // Stamps each nested academy and category row with its course id before inserting
                // it, linking it to that course.
                id.let { courseId ->
                    for (academy in academies) {
                        academy.courseId = courseId
                    }
                    academyMetaDao?.insertAcademies(academies)

                    for (categoryMeta in categoryMetas) {
                        categoryMeta.courseId = courseId
                    }
                    categoryMetaDao?.insertCategories(categoryMetas)
                }
            }
        }
    }

    /**
     * Non-empty cache: show it at once, then refresh page 1 of 10 if online. An empty cache is
     * routed to onError, so it takes the same path as a read failure.
     */
    override fun checkAndDisplayData() {
        if (courseDao == null) return

        compositeDisposable.add(
            courseDao.getItemByIdSingle(selectedAcademy!!.id).toObservable()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<CourseMeta>>() {
                    override fun onError(e: Throwable) {
                        featuredCourseMeta = null
                        // If no view is attached, nothing happens.
                        mvpView?.let {
                            if (it.isNetworkConnected()) {
                                fetchCourses(1, 10)
                            } else {
                                mvpView?.showEmptyScreen(100)
                            }
                        }

                    }

                    override fun onNext(courseMetaList: List<CourseMeta>) {
                        if (courseMetaList.isNotEmpty()) {
                            checkCourseAndFeatureCourseMeta(courseMetaList)
                            mvpView?.updateUI()
                            if (mvpView != null && mvpView!!.isNetworkConnected()) {
                                fetchCourses(1, 10)
                            }
                        } else {
                            onError(Throwable())
                        }
                    }

                    override fun onComplete() {}
                })
        )
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
////                                       API Responses
////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun fetchCourses(pageNumber: Int, perPage: Int) {
        nextCoursePage = pageNumber

        // API callback:
        if (userInfoHelper.getUserToken() != null) {
            object : AcademyCoursesAPI(selectedAcademy!!.id, 0, pageNumber, perPage) {
                override fun onResult(coursesModel: APIResponses.ResponseCoursesModel?) {
                    onCoursesFetched(coursesModel!!)
                }

                override fun onError(t: Throwable?) {
                    // Only page-1 failures send a finished event, with 108 for an error and 109
                    // for an empty response; later pages fail silently.
                    if (pageNumber == 1) {
                        BusEventManager.sendEventFinishedCalls(108, 0, true, null)
                    }
                }

                override fun onEmptyResponse(responseCode: Int) {
                    if (pageNumber == 1) {
                        BusEventManager.sendEventFinishedCalls(109, 0, true, null)
                    }
                }
            }
        }
    }

    /**
     * Example: after page 1, this sets the page to 2 and requests ten courses.
     */
    override fun loadMore() {
        nextCoursePage++
        fetchCourses(nextCoursePage, 10)
    }

    /**
     * hasNextCourses is true only when meta.next is non-empty. The trailing placeholder is removed
     * before merging and re-added afterwards, so it is never doubled. Example: [a,b,blank] plus
     * page [c] with a next link gives [a,b,c,blank].
     */
    override fun onCoursesFetched(coursesModel: APIResponses.ResponseCoursesModel?) {
        coursesModel?.courses.let { courses ->
            hasNextCourses = coursesModel?.meta?.next.isNullOrEmpty().not()

            if (courseMetas.isNotEmpty()) {
                val courseMeta = courseMetas[courseMetas.size - 1]

                // Check for the last blank item and remove it
                if (courseMeta.id == 0L) {
                    courseMetas.removeAt(courseMetas.size - 1)
                }
            }

            courses?.let { checkCourseAndFeatureCourseMeta(it) }

            if (hasNextCourses) {
                courseMetas.add(CourseMeta())
            }
        }
        // Assumes the context is an Activity; the redraw is skipped once it is destroyed, but
        // persistence below still runs.
        if (!ViewUtil.checkIfActivityIsDestroyed(context as Activity)) {
            mvpView?.updateUI()
        }
        checkAcademy(coursesModel)
    }
}
