package app.setup

/** The key with which this build's platform registers with the core. */
object SessionKey
