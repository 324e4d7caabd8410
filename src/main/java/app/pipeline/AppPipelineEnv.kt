package app.pipeline

/** The key under which the application registers its HTTP transport factory for media pipelines. */
object AppPipelineEnv
