package bramerex.ru.fitnesskit.modules.stories_description.presenter

interface StoryDescriptionPresenter {
    /**
     * Fetches the chat rooms; the admin room id lands in StoryDescriptionSettings.
     */
    fun requestAdminId()
    fun showMoreClicked(url: String, title: String)
}
