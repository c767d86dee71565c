/*
 * Keeps one push token in the local DB with a savedOnBackend flag and registers it with the
 * backend together with a device id. save stores a new token as unsent and sends it. send() with
 * no arguments resends the stored token while it is unsent. If the store does not hold exactly one
 * token, send() creates a placeholder token instead. A successful response replaces the stored
 * token with a copy marked as sent.
 */
package bramerex.ru.fitnesskit.fcm

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import android.util.Log

import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.network.BaseCallback
import bramerex.ru.fitnesskit.network.ServiceFactory

import retrofit2.Call
import retrofit2.Response

class FcmTokenManager(private val db: DB, private val errorHandler: ErrorHandler, private val context: Context) {

	companion object {
		const val TAG = "FcmTokenManager"
		private const val DEVICE_ID = "DEVICE_ID"
		/**
		 * Built eagerly when the companion is first accessed, so DB.instance and
		 * FitnessKitApp.appContext must be ready by then.
		 */
		@JvmField val instance = FcmTokenManager(DB.instance, ErrorHandler(), FitnessKitApp.appContext)
		fun getInstance() = instance
	}

	fun save(token: String) {
		Log.d(TAG, "save: $token")
		// Storing first lets the response handler find this token and mark it as sent; an empty
		// token is still sent even though it is not stored.
		persistTokenLocal(token)
		send(token)
	}

	private fun generateLocalToken() {
		val firstPart = "local_token_"
		// A timestamp plus a random UUID keeps placeholders distinct, and save then stores and
		// sends it like a real token.
		val day = SimpleDateFormat("dd-MM-yyyy_HH:mm:ss").format(Date())
		val uniqId = UUID.randomUUID().toString()
		val token = "$firstPart${day}_$uniqId"
		save(token)
	}

	private fun persistTokenLocal(token: String) {
		if (TextUtils.isEmpty(token)) {
			errorHandler.handle("FCM token is empty!")
			return
		}
		val oldTokens = db.loadObjects(FcmToken::class.java)
		if (oldTokens.isEmpty()) {
			val fcmToken = FcmToken(token, false)
			db.persistObject(fcmToken)
			return
		}
		// Only the first stored token is compared; an equal token leaves the record, including its
		// sent flag, untouched.
		val oldToken = oldTokens[0]
		if (oldToken.token != token) {
			// Every stored token is deleted, so at most one remains after a change.
			db.deleteObjects(oldTokens)
			val fcmToken = FcmToken(token, false)
			db.persistObject(fcmToken)
			return
		}
	}




	fun send() {
		db.init()
		val tokens = db.getObjects(FcmToken::class.java)
		// Zero or several tokens lead to a placeholder, and persistTokenLocal then replaces them
		// all with that one.
		if (tokens.size == 1) {
			val oldToken = tokens[0]
			if (oldToken.savedOnBackend) {
				errorHandler.handle("fcm token is saved on backend")
			} else {
				val token = oldToken.token
				send(token)
			}
		} else {
			generateLocalToken()
			errorHandler.handle("fcm tokens size is ${tokens.size}")
		}
		db.close()
	}



	private fun send(token: String) {
		Log.d(TAG, "send: $token")
		val device = getDevice(token)
		val fcmWebDataStore = ServiceFactory.getFcmWebDataStore()
		val call = fcmWebDataStore.sendFcmData(device)
		// Runs asynchronously, and the callback opens its own DB session with init and close.
		call.enqueue(object : BaseCallback<Any>() {
			override fun onResponse(call: Call<Any>, response: Response<Any>) {
				super.onResponse(call, response)
				if (response.isSuccessful) {
					db.init()
					val tokens = db.getObjects(FcmToken::class.java)
					if (tokens.size == 1) {
						val oldToken = tokens[0]
						// If it is still the token that was sent, the stored token is rewritten
						// with savedOnBackend true so later send() calls skip it.
						if (oldToken.token == token) {
							val fcmToken = FcmToken(oldToken.token, true)
							db.removeObjects(tokens)
							db.saveObject(fcmToken)
						}
					} else {
						// Zero or several tokens at response time are only reported, and nothing
						// is marked as sent.
						errorHandler.handle("fcm tokens size is ${tokens.size}")
					}
					db.close()
				} else {
					// The token stays unsent, so a later send() retries it.
					errorHandler.handle(response.message())
				}
			}

			override fun onFailure(call: Call<Any>, t: Throwable) {
				super.onFailure(call, t)
				errorHandler.handle(t.localizedMessage)
			}
		})
	}

	private fun getDevice(token: String): Device {
		val preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
		var deviceId = preferences.getString(DEVICE_ID, null)
		// Built once and cached, so every later call reuses the same id.
		if (TextUtils.isEmpty(deviceId)) {
			deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
			deviceId += FitnessKitApp.PACKAGE_NAME
			val editor = preferences.edit()
			editor.putString(DEVICE_ID, deviceId)
			editor.apply()
		}
		val device = Device(deviceId, token)
		return device
	}

	fun getDeviceId(): String {
		val preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
		// Returns an empty string until getDevice has cached an id.
		return preferences.getString(DEVICE_ID, "") ?: ""
	}

	fun invalidateTokenOnBackend() {
		db.fcmTokenSavedOnbackend(false)
	}
}
