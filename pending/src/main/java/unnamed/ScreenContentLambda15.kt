/*
 * Builds Compose content for three screens from one callable class. The constructor that is used
 * fixes kind, and invoke casts the receiver and the stored fields back to that constructor's
 * types. Fields change meaning by kind: in kind 1, onFirstItemAction holds a ListScreenState, and
 * in kind 2, onSecondItemClick holds the NavHostController. For kinds 0 and 1 invoke must receive
 * a LazyListScope, and for kind 2 a NavGraphBuilder; anything else fails the cast.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/**
 * Fills a lazy list with up to three sections (kind 0), a detail list (kind 1),
 * or a navigation graph with the "question" and "results" destinations (kind 2).
 */
class ScreenContentLambda15 : (Any?) -> Unit {
	/**
	 * Set only by the constructors: 0 for sections, 1 for the list screen and 2 for the navigation
	 * graph, which reaches invoke's else branch.
	 */
	val kind: Int
	/**
	 * Holds a SectionsState, a nullable List or a QuestionFlowState, depending on kind.
	 */
	val model: Any?
	val onFirstItemAction: Any?
	val onSecondItemClick: Any?
	val onFirstItemClick: Function1<*, *>
	val onFirstHeaderAction: Function0<*>
	val onSecondHeaderAction: Function0<*>
	val onThirdHeaderAction: Function0<*>
	/**
	 * Typed as a plain Function because it holds a Function1 in kind 0, a Function2 in kind 1 and
	 * a Function0 in kind 2. onThirdItemExtraAction follows the same pattern.
	 */
	val onSecondItemAction: Function<*>
	val onThirdItemClick: Any?
	val onThirdItemAction: Any?
	val onThirdItemExtraAction: Function<*>

	/**
	 * Kind 0 constructor. Each of the three sections gets a header action, an item click and an
	 * item action, and the third section also gets an extra action.
	 */
	constructor(
		model: SectionsState,
		onFirstHeaderAction: Function0<*>,
		onFirstItemClick: Function1<*, *>,
		onFirstItemAction: Function1<*, *>,
		onSecondHeaderAction: Function0<*>,
		onSecondItemClick: Function1<*, *>,
		onSecondItemAction: Function1<*, *>,
		onThirdHeaderAction: Function0<*>,
		onThirdItemClick: Function1<*, *>,
		onThirdItemAction: Function1<*, *>,
		onThirdItemExtraAction: Function1<*, *>,
	) {
		kind = 0
		this.model = model
		this.onFirstHeaderAction = onFirstHeaderAction
		this.onFirstItemClick = onFirstItemClick
		this.onFirstItemAction = onFirstItemAction
		this.onSecondHeaderAction = onSecondHeaderAction
		this.onSecondItemClick = onSecondItemClick
		this.onSecondItemAction = onSecondItemAction
		this.onThirdHeaderAction = onThirdHeaderAction
		this.onThirdItemClick = onThirdItemClick
		this.onThirdItemAction = onThirdItemAction
		this.onThirdItemExtraAction = onThirdItemExtraAction
	}

	override fun invoke(receiver: Any?) {
		when (kind) {
			0 -> {
				val state = model as SectionsState
				val firstItemAction = onFirstItemAction as Function1<*, *>
				val secondItemClick = onSecondItemClick as Function1<*, *>
				val secondItemAction = onSecondItemAction as Function1<*, *>
				val thirdItemClick = onThirdItemClick as Function1<*, *>
				val thirdItemAction = onThirdItemAction as Function1<*, *>
				val thirdItemExtraAction = onThirdItemExtraAction as Function1<*, *>
				val scope = receiver as LazyListScope
				val firstItems: Collection<*> = state.firstItems
				val thirdItems: Collection<*> = state.thirdItems
				val secondItems: Collection<*> = state.secondItems
				// A section appears only when its collection is non-empty, as one header item
				// followed by at most three rows. For example, five first items give one header
				// and three rows, and an empty second collection adds nothing.
				if (!firstItems.isEmpty()) {
					scope.item(
						content = composableLambdaInstance(-1387158064, true,
							SectionHeaderContent(onFirstHeaderAction, 0)) as (@Composable LazyItemScope.() -> Unit)
					)
					// take(3) caps the rows, and the sublist size sets the item count, so two
					// items give two rows.
					val list = state.firstItems.take(3)
					scope.items(list.size, null, ItemContentType(list, 2),
						composableLambdaInstance(802480018, true,
							SectionItemContent(list, onFirstItemClick, firstItemAction, 0)) as (@Composable LazyItemScope.(Int) -> Unit))
				}
				if (!secondItems.isEmpty()) {
					scope.item(
						content = composableLambdaInstance(-318929287, true,
							SectionHeaderContent(onSecondHeaderAction, 1)) as (@Composable LazyItemScope.() -> Unit)
					)
					val list = secondItems.take(3)
					scope.items(list.size, null, ItemContentType(list, 3),
						composableLambdaInstance(802480018, true,
							SectionItemContent(list, secondItemClick, secondItemAction, 1)) as (@Composable LazyItemScope.(Int) -> Unit))
				}
				if (!thirdItems.isEmpty()) {
					scope.item(
						content = composableLambdaInstance(-185342376, true,
							SectionHeaderContent(onThirdHeaderAction, 2)) as (@Composable LazyItemScope.() -> Unit)
					)
					val list = thirdItems.take(3)
					// Third-section rows use SectionDetailItemContent, which also receives the
					// whole state and the extra action.
					scope.items(list.size, null, ItemContentType(list, 1),
						composableLambdaInstance(802480018, true,
							SectionDetailItemContent(list, state, thirdItemClick, thirdItemAction, thirdItemExtraAction, 0))
							as (@Composable LazyItemScope.(Int) -> Unit))
				}
			}

			// Kind 1 adds items in a fixed order: header, afterHeader, summary, details, then one
			// row per model entry, an optional extra item and the trailing item.
			1 -> {
				val items = model as List<*>?
				val screenState = onFirstItemAction as ListScreenState
				val screenData = onSecondItemClick as ListScreenData
				val secondAction = onSecondItemAction as Function2<*, *, *>
				val entries = onThirdItemClick as List<*>?
				val selection = onThirdItemAction as String?
				val entryAction = onThirdItemExtraAction as Function2<*, *, *>
				val scope = receiver as LazyListScope
				scope.item(
					content = composableLambdaInstance(73267093, true,
						ListHeaderContent(screenState, 2)) as (@Composable LazyItemScope.() -> Unit)
				)
				scope.item(content = ListScreenItems.afterHeader as (@Composable LazyItemScope.() -> Unit))
				scope.item(
					content = composableLambdaInstance(-537915187, true,
						ListSummaryContent(screenData, onFirstItemClick, screenState, 17)) as (@Composable LazyItemScope.() -> Unit)
				)
				// The details item receives the same selection and entryAction that the entry rows
				// below it use.
				scope.item(
					content = composableLambdaInstance(-178500850, true,
						ListDetailsContent(screenData, onFirstHeaderAction, screenState, onSecondHeaderAction,
							onThirdHeaderAction, secondAction, entries, selection, entryAction))
						as (@Composable LazyItemScope.() -> Unit)
				)
				// A null model skips the entry rows, and an empty list adds zero rows.
				if (items != null) {
					scope.items(
						count = items.size,
						itemContent = composableLambdaInstance(-181004583, true,
							ListEntryContent(items, selection, entryAction, 7)) as (@Composable LazyItemScope.(Int) -> Unit)
					)
				}
				// The extra item is added only when the screen state's showExtraItem flag is true.
				if (screenState.showExtraItem) {
					scope.item(content = ListScreenItems.extra as (@Composable LazyItemScope.() -> Unit))
				}
				scope.item(content = ListScreenItems.trailing as (@Composable LazyItemScope.() -> Unit))
			}

			else -> {
				// Reached for any kind other than 0 and 1. Only the kind 2 constructor produces
				// such a value, and this branch registers two routes on the builder.
				val flowState = model as QuestionFlowState
				val navController = onSecondItemClick as NavHostController
				val questionAction = onSecondItemAction as Function0<*>
				val questionExtraAction = onThirdItemClick as Function0<*>
				val resultsAction = onThirdItemAction as Function0<*>
				val resultsExtraAction = onThirdItemExtraAction as Function0<*>
				val resultsCallback = onFirstItemAction as Function1<*, *>
				val builder = receiver as NavGraphBuilder
				builder.composable(
					"question",
					content = composableLambdaInstance(625173501, true,
						QuestionRouteContent(flowState, onFirstHeaderAction, navController, onFirstItemClick,
							onSecondHeaderAction, onThirdHeaderAction, questionAction, questionExtraAction, 1))
						as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
				)
				// The results route uses the remaining Function0 actions and the Function1
				// callback, plus the same navController as the question route.
				builder.composable(
					"results",
					content = composableLambdaInstance(722139508, true,
						ResultsRouteContent(flowState, resultsAction, resultsExtraAction, resultsCallback, navController, 3))
						as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
				)
			}
		}
	}

	/**
	 * Kind 2 constructor. It reuses kind 0 parameter names, so onSecondItemClick carries the
	 * NavHostController and the item slots carry Function0 actions for the question and results
	 * routes.
	 */
	constructor(
		model: QuestionFlowState,
		onFirstHeaderAction: Function0<*>,
		onSecondItemClick: NavHostController,
		onFirstItemClick: Function1<*, *>,
		onSecondHeaderAction: Function0<*>,
		onThirdHeaderAction: Function0<*>,
		onSecondItemAction: Function0<*>,
		onThirdItemClick: Function0<*>,
		onThirdItemAction: Function0<*>,
		onThirdItemExtraAction: Function0<*>,
		onFirstItemAction: Function1<*, *>,
	) {
		kind = 2
		this.model = model
		this.onFirstHeaderAction = onFirstHeaderAction
		this.onSecondItemClick = onSecondItemClick
		this.onFirstItemClick = onFirstItemClick
		this.onSecondHeaderAction = onSecondHeaderAction
		this.onThirdHeaderAction = onThirdHeaderAction
		this.onSecondItemAction = onSecondItemAction
		this.onThirdItemClick = onThirdItemClick
		this.onThirdItemAction = onThirdItemAction
		this.onThirdItemExtraAction = onThirdItemExtraAction
		this.onFirstItemAction = onFirstItemAction
	}

	/**
	 * Kind 1 constructor. onFirstItemAction and onSecondItemClick carry the screen state and data,
	 * onThirdItemClick carries the entry list and onThirdItemAction carries the selected string,
	 * which may be null.
	 */
	constructor(
		model: List<*>?,
		onFirstItemAction: ListScreenState,
		onSecondItemClick: ListScreenData,
		onFirstItemClick: Function1<*, *>,
		onFirstHeaderAction: Function0<*>,
		onSecondHeaderAction: Function0<*>,
		onThirdHeaderAction: Function0<*>,
		onSecondItemAction: Function2<*, *, *>,
		onThirdItemClick: List<*>?,
		onThirdItemAction: String?,
		onThirdItemExtraAction: Function2<*, *, *>,
	) {
		kind = 1
		this.model = model
		this.onFirstItemAction = onFirstItemAction
		this.onSecondItemClick = onSecondItemClick
		this.onFirstItemClick = onFirstItemClick
		this.onFirstHeaderAction = onFirstHeaderAction
		this.onSecondHeaderAction = onSecondHeaderAction
		this.onThirdHeaderAction = onThirdHeaderAction
		this.onSecondItemAction = onSecondItemAction
		this.onThirdItemClick = onThirdItemClick
		this.onThirdItemAction = onThirdItemAction
		this.onThirdItemExtraAction = onThirdItemExtraAction
	}
}
