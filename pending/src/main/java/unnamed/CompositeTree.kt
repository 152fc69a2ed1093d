/*
 * Forwards every Timber call to each tree in AppLogger2.trees. The list is read on every call, so
 * trees added or removed later affect the next message. Each child tree receives the original
 * message and arguments and does its own tagging and formatting. Every public logging method is
 * overridden, so Timber's base formatting path, which ends in the abstract log method, is not
 * reached through this tree.
 */
package unnamed

import timber.log.Timber.Tree

class CompositeTree : Tree() {

    /**
     * The spread *args is required. Passing args alone would give the child a single argument
     * holding the whole array, and format placeholders would then be filled wrongly.
     */
    override fun d(message: String?, vararg args: Any?) {
        AppLogger2.trees.forEach {
            it.d(message, *args)
        }
    }

    override fun e(message: String?, vararg args: Any?) {
        AppLogger2.trees.forEach {
            it.e(message, *args)
        }
    }

    override fun i(message: String?, vararg args: Any?) {
        AppLogger2.trees.forEach {
            it.i(message, *args)
        }
    }

    /**
     * The priority is passed through unchanged, so each child applies its own priority filtering.
     */
    override fun log(priority: Int, message: String?, vararg args: Any?) {
        AppLogger2.trees.forEach {
            it.log(priority, message, *args)
        }
    }

    override fun v(message: String?, vararg args: Any?) {
        AppLogger2.trees.forEach {
            it.v(message, *args)
        }
    }

    override fun w(message: String?, vararg args: Any?) {
        AppLogger2.trees.forEach {
            it.w(message, *args)
        }
    }

    override fun wtf(message: String?, vararg args: Any?) {
        AppLogger2.trees.forEach {
            it.wtf(message, *args)
        }
    }

    /**
     * Throwable-only overloads forward the throwable alone and leave message building to each
     * child tree.
     */
    override fun d(t: Throwable?) {
        AppLogger2.trees.forEach {
            it.d(t)
        }
    }

    override fun e(t: Throwable?) {
        AppLogger2.trees.forEach {
            it.e(t)
        }
    }

    override fun i(t: Throwable?) {
        AppLogger2.trees.forEach {
            it.i(t)
        }
    }

    override fun log(priority: Int, t: Throwable?) {
        AppLogger2.trees.forEach {
            it.log(priority, t)
        }
    }

    override fun v(t: Throwable?) {
        AppLogger2.trees.forEach {
            it.v(t)
        }
    }

    override fun w(t: Throwable?) {
        AppLogger2.trees.forEach {
            it.w(t)
        }
    }

    override fun wtf(t: Throwable?) {
        AppLogger2.trees.forEach {
            it.wtf(t)
        }
    }

    /**
     * A null throwable or message is passed through as given; no child is skipped.
     */
    override fun d(t: Throwable?, message: String?, vararg args: Any?) {
        AppLogger2.trees.forEach {
            it.d(t, message, *args)
        }
    }

    override fun e(t: Throwable?, message: String?, vararg args: Any?) {
        AppLogger2.trees.forEach {
            it.e(t, message, *args)
        }
    }

    override fun i(t: Throwable?, message: String?, vararg args: Any?) {
        AppLogger2.trees.forEach {
            it.i(t, message, *args)
        }
    }

    override fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        AppLogger2.trees.forEach {
            it.log(priority, t, message, *args)
        }
    }

    override fun v(t: Throwable?, message: String?, vararg args: Any?) {
        AppLogger2.trees.forEach {
            it.v(t, message, *args)
        }
    }

    override fun w(t: Throwable?, message: String?, vararg args: Any?) {
        AppLogger2.trees.forEach {
            it.w(t, message, *args)
        }
    }

    override fun wtf(t: Throwable?, message: String?, vararg args: Any?) {
        AppLogger2.trees.forEach {
            it.wtf(t, message, *args)
        }
    }

    /**
     * The AssertionError signals that this path is never expected, because every entry point above
     * delegates before Timber would reach it.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        throw AssertionError()
    }
}
