package app.pipeline

/**
 * Container for flags that change how pipelines run.
 *
 * WARNING: do not use or change flags unless you know what you are doing.
 */
object PipelineDebugFlags {
    /**
     * `true` when the `io.ktor.internal.disable.sfg` system property is set to `"true"`.
     */
    val debugDisabled = System.getProperty("io.ktor.internal.disable.sfg") == "true"
}
