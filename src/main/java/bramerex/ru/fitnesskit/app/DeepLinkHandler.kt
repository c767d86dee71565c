/*
 * Turns a view-intent URI into a screen change. The query parameters are first collected into a
 * map, and the "action" value then picks the target screen. The navigator receives either an SMS
 * code input screen or a coach screen opened for rating. A missing or unknown action opens
 * nothing.
 */
package bramerex.ru.fitnesskit.app

import android.net.Uri
import android.os.Bundle
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view.SmsInputFragment
import bramerex.ru.fitnesskit.modules.team.coach.view.CoachFragment

class DeepLinkHandler(private val navigator: FragmentNavigator) {
    fun checkUri(uri: Uri) {
        val queryKeyValue = getQueryKeyValueMap(uri)
        val typeAction = queryKeyValue["action"]
        if (typeAction == OPEN_SMS_LOGIN) {
            // A missing phone becomes an empty string, but a missing code stays null and is still
            // put into the fragment's arguments under "code".
            val phone: String = queryKeyValue["phone"] ?: ""
            val code: String? = queryKeyValue["code"]
            val bundle = Bundle()
            bundle.putString("code", code)
            val fragment = SmsInputFragment(phone)
            fragment.requireArguments().putAll(bundle)
            navigator.changeFragment(fragment)
        } else if (typeAction == OPEN_RATE_TRAINER) {
            // A missing trainer_id is passed on as an empty string rather than skipping the
            // screen.
            val trainerId: String = queryKeyValue["trainer_id"] ?: ""
            val fragment = CoachFragment.newInstance(trainerId, true)
            navigator.changeFragment(fragment)
        }
    }

    private fun getQueryKeyValueMap(uri: Uri): HashMap<String, String> {
        val keyValueMap: HashMap<String, String> = HashMap()
        val keyNamesList = uri.queryParameterNames
        for (key in keyNamesList) {
            val `val` = uri.getQueryParameter(key)
            // Keys whose value comes back null are left out. For a repeated key, getQueryParameter
            // yields only its first value.
            if (key != null && `val` != null) keyValueMap[key] = `val`
        }
        return keyValueMap
    }

    companion object {
        private const val OPEN_RATE_TRAINER = "trainer_rate_notification"
        private const val OPEN_SMS_LOGIN = "open_sms_login"
    }
}
