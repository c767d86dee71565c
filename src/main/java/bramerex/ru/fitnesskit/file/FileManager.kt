/*
 * Stores a string in a named file and reads it back as text, under the external files directory or
 * the internal one when that is unavailable.
 */
package bramerex.ru.fitnesskit.file

import android.content.Context
import java.io.File
import bramerex.ru.fitnesskit.error.ErrorHandler

class FileManager(private val context: Context) {
	fun saveCacheToFile(filename: String, value: String) {
		try {
			val path = context.getExternalFilesDir(null) ?: context.filesDir
			val file = File(path, filename)
			file.outputStream().use {
				it.write(value.toByteArray())
			}
		} catch (e: Exception) {
			ErrorHandler().handle(e)
		}
	}

	fun readFromFile(filename: String): String? {
		return try {
			val path = context.getExternalFilesDir(null) ?: context.filesDir
			val file = File(path, filename)
			return file.inputStream().bufferedReader().use {
				it.readText()
			}
		} catch (e: Exception) {
			ErrorHandler().handle(e)
			// Any read failure, including a missing file, gives null.
			null
		}
	}
}
