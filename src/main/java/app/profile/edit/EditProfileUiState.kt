/*
 * Immutable UI state for the profile edit screen's save progress.
 */
package app.profile.edit

/** Where the profile save stands; no status before the first save. */
data class EditProfileUiState(
    val status: Status? = null,
) {
    enum class Status {
        NORMAL,
        SAVING,
        DONE,
    }
}
