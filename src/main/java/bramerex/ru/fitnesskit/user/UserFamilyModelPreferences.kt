/*
 * A private singleton that returns the private SharedPreferences file for the family model when
 * invoked. As a Function0 it can be passed wherever a no-argument function is expected, and each
 * call asks the context again rather than keeping the handle.
 */
package bramerex.ru.fitnesskit.user

import android.content.Context
import android.content.SharedPreferences

import kotlin.jvm.functions.Function0

import bramerex.ru.fitnesskit.app.FitnessKitApp

private object UserFamilyModelPreferences: Function0<SharedPreferences> {
    override fun invoke(): SharedPreferences {
        return FitnessKitApp.appContext.getSharedPreferences(
            "SHARED_PREF_USER_FAMILY_MODEL_NAME",
            Context.MODE_PRIVATE
        )
    }
}
