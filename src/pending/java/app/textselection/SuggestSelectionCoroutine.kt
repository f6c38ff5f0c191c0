package app.textselection

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

/**
 * Asks the classifier for a suggested selection around [range] and returns it. The classification
 * that comes with the suggestion (API 31+) is stored on the host; otherwise the text is classified
 * separately.
 */
internal class SuggestSelectionCoroutine(
    private val range: Long,
    private val owner: SelectionHost,
    private val text: CharSequence,
) : suspend (TextClassifier) -> app.lambdas2.Y_2 {

    override suspend fun invoke(classifier: TextClassifier): app.lambdas2.Y_2 {
        // Per the platform builder, the range's f value is the start index and its e value is the
        // end index.
        val request = TextSelection.Request.Builder(
            text,
            app.lambdas2.Y_2.f(range),
            app.lambdas2.Y_2.e(range),
        ).run {
            setDefaultLocales(owner.locales())
            // setIncludeTextClassification exists only from API 31.
            if (Build.VERSION.SDK_INT >= 31) setIncludeTextClassification(true)
            build()
        }

        val selection = classifier.suggestSelection(request)
        val selectedRange = j1.r_2.b(
            selection.selectionStartIndex,
            selection.selectionEndIndex,
        )
        // Without a bundled classification, the suggested range is classified in a separate call.
        if (Build.VERSION.SDK_INT < 31 || selection.textClassification == null) {
            owner.classifyText(text, selectedRange, classifier)
            return app.lambdas2.Y_2(selectedRange)
        }

        owner.mutex.withLock {
            // This is written under the same mutex held during classifier lookup, and the null
            // check above guarantees the !! succeeds.
            owner.state.value = ClassifiedSelection(
                text,
                selectedRange,
                selection.textClassification!!,
            )
        }
        return app.lambdas2.Y_2(selectedRange)
    }
}
