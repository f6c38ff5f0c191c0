package app.textselection

import android.view.textclassifier.TextClassifier

/** Classifies [text] in [range] with the given classifier. */
internal class ClassifyTextCoroutine(
    private val range: Long,
    private val owner: SelectionHost,
    private val text: CharSequence,
) : suspend (TextClassifier) -> Unit {

    /**
     * The packed range is passed on unchanged, and nothing is returned to the caller.
     */
    override suspend fun invoke(classifier: TextClassifier) {
        owner.classifyText(text, range, classifier)
    }
}
