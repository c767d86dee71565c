package bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.view

/** Told the new quote once the server has taken it. */
interface EditProfileStatusCallback {
    /**
     * Gets the trimmed text of the field, which may be empty.
     */
    fun onStatusChanged(quote: String)
}
