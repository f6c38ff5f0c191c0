package app.pipeline

import kotlin.coroutines.CoroutineContext

/**
 * Implementation of [PipelineContext]. Holds the interceptor list
 * and keeps the "current position" state (`index`, `subject`).
 *
 * @property interceptors interceptor list
 * @param context is a context of this pipeline
 */
class PipelineExecutor(
    context: Any,
    val interceptors: List<suspend (PipelineExecutor, Any) -> Unit>,
    subject: Any,
    override val coroutineContext: CoroutineContext,
) : PipelineContext(context) {

    override var subject: Any = subject

    /**
     * Points at the next interceptor to run; -1 means the pipeline is finished.
     */
    var index: Int = 0

    override suspend fun proceedWith(subject: Any): Any {
        index = 0
        this.subject = subject
        return proceed()
    }

    override suspend fun proceed(): Any {
        return when {
            // After finish() or completion, further proceed() calls return the subject unchanged.
            index < 0 -> subject
            index >= interceptors.size -> {
                index = -1
                subject
            }
            else -> executeInterceptors()
        }
    }

    override fun finish() {
        index = -1
    }

    override suspend fun proceedWithSubject(subject: Any): Any {
        this.subject = subject
        return proceed()
    }

    private suspend fun executeInterceptors(): Any {
        var i = index
        while (i != -1 && i < interceptors.size) {
            // The index advances before the call. A nested proceed() then runs the remaining
            // interceptors. With three interceptors, if #0 proceeds, #1 and #2 run inside it,
            // index becomes -1, and this loop stops.
            index = i + 1
            interceptors[i].invoke(this, subject)
            i = index
        }
        index = -1
        return subject
    }
}
