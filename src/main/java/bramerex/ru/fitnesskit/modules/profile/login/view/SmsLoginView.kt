/*
 * Screen calls for the SMS login: show the code block, stop the timer, query whether the code
 * field is hidden.
 */
package bramerex.ru.fitnesskit.modules.profile.login.view

import bramerex.ru.fitnesskit.base.BaseView

interface SmsLoginView : BaseView {
    fun showConfitmationCodeBlock()
    fun stopTimer()
    fun isSecretCodeTextFieldHidden(): Boolean
}
