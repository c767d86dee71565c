/*
 * Sends an edited profile to the server as a multipart request and, on success, copies it into the
 * User singleton and persists it. It also fills a UserData from that singleton for display.
 * submitUser builds each part, runs the call on a new thread and handles results on the main
 * thread. Results are reported to interactorOutput, cast to UserInputDataInteractorOutput, as
 * success, change error or authentication failure.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata.model.interactor

import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserData
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.user.UserManager

/**
 * db is handed to the base interactor. userManager writes the User singleton to storage after a
 * save or after a 401.
 */
class UserInputDataInteractorImpl(
    db: DB?, val userManager: UserManager
) : UserInputDataInteractor(db) {

    companion object {
        val TAG = "InputDataInteractor"
    }

    override fun submitUser(user: UserData) {
        var body: MultipartBody.Part? = null
        // The image part is built only when the picture changed; otherwise null is passed. Its
        // file name is name_lastName_<current millis>.jpg, which keeps repeated uploads distinct.
        if (user.imageChanged) {
            val imageBody = user.image.toRequestBody("image/*; charset=UTF-8".toMediaTypeOrNull())
            body = MultipartBody.Part.createFormData(
                "image", user.name + "_"
                        + user.lastName + "_" + System.currentTimeMillis()
                        + ".jpg", imageBody
            )
        }
        val name = user.name.toRequestBody("text; charset=UTF-8".toMediaTypeOrNull())
        val lastName = user.lastName.toRequestBody("text; charset=UTF-8".toMediaTypeOrNull())
        val gender = user.gender.toRequestBody("text; charset=UTF-8".toMediaTypeOrNull())
        // Empty email and birth date become null parts, while name, last name and gender are
        // always sent, even when empty.
        var email: RequestBody? = null
        if (user.email.isNotEmpty()) {
            email =
                user.email.toRequestBody("text; charset=UTF-8".toMediaTypeOrNull())
        }
        var birthDate: RequestBody? = null
        if (user.birthDate.isNotEmpty()) {
            // dd.MM.yyyy -> yyyy-MM-dd
            val birthDateString = user.birthDate.split(".")
            // Needs exactly three dot-separated parts. For example, "05.03.1990" splits into
            // ["05","03","1990"] and becomes "1990-03-05". Input with fewer than three parts
            // throws before the request is made.
            birthDate = "${birthDateString[2]}-${birthDateString[1]}-${birthDateString[0]}"
                .toRequestBody("text; charset=UTF-8".toMediaTypeOrNull())
        }
        // subscribeOn moves the network call off the caller's thread, and observeOn makes every
        // output callback run on the main thread.
        ServiceFactory.getUserDataApiService().changeUserData(
            body,
            name,
            lastName,
            gender,
            email,
            birthDate
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    (interactorOutput as UserInputDataInteractorOutput).errorChangeUserData()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    if (it.isSuccessful) {
                        // The response body may be null; saveUser then keeps the local image URL.
                        saveUser(user, it.body())
                        (interactorOutput as UserInputDataInteractorOutput).successChangeUserData()
                    } else {
                        if (it.code() == 401) {
                            // On 401 the authentication flag is cleared and persisted before
                            // authFailed is reported, so the logged-out state survives a restart.
                            User.instance.setAuthenticated(false)
                            userManager.persistUser()
                            (interactorOutput as UserInputDataInteractorOutput).authFailed()
                            Log.e(TAG, "authentication failed")
                        } else {
                            (interactorOutput as UserInputDataInteractorOutput).errorChangeUserData()
                            Log.e(TAG, it.toString())
                            // The error body is read once as a string; when there is no error
                            // body, the handler receives null.
                            ErrorHandler().handle(it.errorBody()?.string())
                        }
                    }
                }
            )
    }

    /**
     * Synchronous: it reads only the cached singleton, with no network call, and reports at once.
     */
    override fun requestUserData() {
        val user = UserData()
        user.name = User.instance.getName()
        user.lastName = User.instance.getLastName()
        user.gender = User.instance.getGender()
        user.email = User.instance.getEmail()
        user.birthDate = User.instance.getBirthDate()
        user.imageUrl = User.instance.getImageURL()
        user.secondName = User.instance.getSecondName()
        user.phone = User.instance.getPhone()

        interactorOutput.receivedUserData(user)
    }

    private fun saveUser(user: UserData, responseUser: UserDto?) {
        User.instance.setName(user.name)
        User.instance.setLastName(user.lastName)
        User.instance.setGender(user.gender)
        User.instance.setEmail(user.email)
        // Stores the birth date in the local dd.MM.yyyy form, not the yyyy-MM-dd form sent to the
        // server.
        User.instance.setBirthDate(user.birthDate)
        // Prefers the URL the server returned for an uploaded image, and falls back to the current
        // local URL when there is none.
        User.instance.setImageURL(responseUser?.imageURL ?: user.imageUrl)
        User.instance.setSecondName(user.secondName)
        User.instance.setPhone(user.phone)

        // Saves the updated singleton first, then calls constructUser.
        userManager.persistUser()
        userManager.constructUser()
    }
}
