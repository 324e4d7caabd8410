package app.gif2

/** The worker's name for the progress window that reports in hundredths of a percent. */
typealias ProgressReporter = ProgressController
