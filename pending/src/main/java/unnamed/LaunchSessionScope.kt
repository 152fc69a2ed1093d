/*
 * A tree node identified by launchId and placed under the given OperationsDirectory parent.
 */
package unnamed

class LaunchSessionScope(
    parent: OperationsDirectory,
    launchId: String,
) : TreeNode2(parent, launchId)
