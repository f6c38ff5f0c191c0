package app.pipeline

import kotlinx.coroutines.CoroutineScope

/**
 * Executes all interceptors in a sequential way.
 *
 * It receives [context] of this pipeline and a pipeline [subject]. Interceptors could inspect
 * and modify the subject. Every interceptor has access to the context receiver which is a pipeline itself,
 * so it is possible to break execution by [finish] or use [proceed], [proceedWith] for sequential or nested calls.
 */
public abstract class PipelineContext(public val context: Any) : CoroutineScope {
    /**
     * Current pipeline subject
     */
    public abstract val subject: Any

    /**
     * Proceed with the current [subject] leaving current interceptor and proceeding to next one
     */
    public abstract suspend fun proceed(): Any

    /**
     * Restarts the interceptor chain from the first interceptor with a new subject
     * @param subject is a new interceptors subject
     */
    public abstract suspend fun proceedWith(subject: Any): Any

    /**
     * Finish the pipeline execution
     */
    public abstract fun finish()

    /**
     * Replaces the subject and proceeds from the current position
     */
    public abstract suspend fun proceedWithSubject(subject: Any): Any
}
