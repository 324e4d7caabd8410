package app.core

/** The build type named in BuildInfo ("RELEASE" or "DEBUG"). */
enum class BuildType { DEBUG, RELEASE }
