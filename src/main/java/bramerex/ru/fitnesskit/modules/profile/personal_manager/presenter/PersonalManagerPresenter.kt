/*
 * Manager screen actions: call, chat, and share text through a possibly null activity.
 */
package bramerex.ru.fitnesskit.modules.profile.personal_manager.presenter

import androidx.fragment.app.FragmentActivity

interface PersonalManagerPresenter {
    fun phoneClicked()
    fun chatClicked()
    fun shareClicked(text: String, activity: FragmentActivity?)
}
