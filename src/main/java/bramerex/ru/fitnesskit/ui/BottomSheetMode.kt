package bramerex.ru.fitnesskit.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How a bottom sheet opens and dims the screen; passed to sheets in their arguments. */
@Parcelize
enum class BottomSheetMode : Parcelable {
    HalfScreenMode,
    FullScreenMode,
    PeekScreenMode,
    InfoDialogMode,
    InputDialogMode;

    companion object {
        /**
         * The argument key under which the mode is parcelled. Sender and sheet must use this same
         * key.
         */
        const val BOTTOM_SHEET_MODE_KEY = "BOTTOM_SHEET_MODE_KEY"
    }
}
