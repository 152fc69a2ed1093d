package unnamed

/** Marks the SDK's own activities, which its screen tracking and prompts leave out. */
interface ExcludedActivity
