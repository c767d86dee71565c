/*
 * Provides a base bottom sheet dialog whose look and behaviour come from the BottomSheetMode a
 * subclass returns. onCreate sets the dialog theme and onCreateView inflates the subclass layout.
 * onCreateDialog sets the dim amount and, once the dialog is shown, configures the sheet's
 * BottomSheetBehavior for that mode and listens to its slides and state changes. State changes go
 * out through stateChangeListener and come in through stateChangeObserver. While resumed, the
 * fragment listens to the host activity's event stream and dismisses itself on HIDE_ACTION, and on
 * dismissal it broadcasts HIDDEN_ACTION.
 */
package bramerex.ru.fitnesskit.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import kotlin.math.abs

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.fitnesskit.util.subscribeWithErrorLogConsumer
import bramerex.ru.fitnesskit.util.UIUtils

/** Базовый диалоговый фрагмент нижнего меню.
 * Имеет свойство мода нижней шторки
 * */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Subscription to the activity's event stream, held only between onResume and onPause.
     */
    private var eventsDisposable: Disposable? = null

    /**
     * Called with every new state the sheet's callback reports, after the behavior state is set.
     */
    var stateChangeListener: ((Int) -> Unit)? = null
    /**
     * Each emitted state is written into the sheet's behavior. The subscription is made only when
     * the dialog is shown, and a PublishSubject does not replay, so values pushed before that are
     * lost.
     */
    val stateChangeObserver = PublishSubject.create<Int>()

    /**
     * Optional child fragment. If a subclass assigns it before onViewCreated, it replaces the
     * content of the layout's root view.
     */
    protected lateinit var sourceFragment: Fragment

    /**
     * The mode drives the dim amount, peek height, fit-to-contents, initial state and background
     * in the methods below.
     */
    open fun getBottomSheetMode(): BottomSheetMode = BottomSheetMode.HalfScreenMode

    @LayoutRes
    abstract fun getLayoutResource(): Int

    /**
     * Peek height in pixels, used only in PeekScreenMode.
     */
    open fun getHeaderHeight() = 350

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The starting dim is set at creation, before show. Later slides adjust it in
        // updateBackgroundDim.
        setDialogDimAmount(dialog)
            // The sheet view exists only once the dialog is shown, so behavior setup waits for the
            // show listener.
            dialog.setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog

                // This is Material's own container id for the sheet content. If it is not found,
                // no behavior setup or callbacks happen.
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let { view ->
                    val behavior = BottomSheetBehavior.from(view)

                    setContentFit(behavior)
                    setBackgroundColor(view)
                    setInitialState(behavior)
                    setBottomSheetPeekHeight(behavior)

                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            updateBackgroundDim(slideOffset)
                        }

                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            behavior.state = newState
                            stateChangeListener?.invoke(newState)
                            when (newState) {
                                // Collapsed and half-expanded states reset the dim through
                                // updateBackgroundDim(0f). In FullScreenMode this leaves the dim
                                // unchanged, because 0 is outside 0.2..0.8. In info and input
                                // modes it also leaves the dim unchanged, and in other modes it
                                // sets the dim to 0.
                                BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                                    updateBackgroundDim(0f)
                                }
                            }
                            // The rounded white background is applied again on each expansion.
                            updateBottomSheetBackground(bottomSheet, newState)
                        }

                    })
                    stateChangeObserver.subscribe {
                        behavior.state = it
                    }
                }

            }
        return dialog
    }

    /**
     * Only FullScreenMode opens expanded; other modes keep the behavior's default starting state.
     */
    private fun setInitialState(behavior: BottomSheetBehavior<View>) {
        if (getBottomSheetMode() == BottomSheetMode.FullScreenMode) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * With fit-to-contents off, the behavior also allows a half-expanded stop between the peek
     * height and full expansion.
     */
    private fun setContentFit(behavior: BottomSheetBehavior<View>) {
        if(getBottomSheetMode() == BottomSheetMode.PeekScreenMode) {
            behavior.isFitToContents = false
        } else {
            behavior.isFitToContents = true
        }
    }

    /**
     * Replaces the sheet background with the rounded white shape each time the sheet reaches
     * STATE_EXPANDED, except in InfoDialogMode.
     */
    protected fun updateBottomSheetBackground(bottomSheet: View, newState: Int) {
        if (getBottomSheetMode() != BottomSheetMode.InfoDialogMode &&
            newState == BottomSheetBehavior.STATE_EXPANDED
        ) {
            ViewCompat.setBackground(bottomSheet, createDialogBackground())
        }
    }

    /**
     * Info dialogs get a transparent sheet, so only what the layout itself draws is visible.
     */
    private fun setBackgroundColor(view: View) {
        if (getBottomSheetMode() == BottomSheetMode.InfoDialogMode) {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.transparent
                )
            )
        }
    }

    /**
     * FullScreenMode peeks at the full display height from system metrics, so even the collapsed
     * state covers the screen. PeekScreenMode peeks at getHeaderHeight(), and other modes keep the
     * default.
     */
    private fun setBottomSheetPeekHeight(behavior: BottomSheetBehavior<View>) {
        when (getBottomSheetMode()) {

            BottomSheetMode.FullScreenMode ->
                behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            BottomSheetMode.PeekScreenMode ->
                behavior.peekHeight = getHeaderHeight()
            else -> {

            }
        }

    }

    /**
     * Info, input and full-screen dialogs start at 0.8 dim. Other modes start undimmed and get dim
     * only as the sheet slides.
     */
    private fun setDialogDimAmount(dialog: Dialog) {
        dialog.window?.setDimAmount(
            when (getBottomSheetMode()) {

                BottomSheetMode.InfoDialogMode -> 0.8f
                BottomSheetMode.InputDialogMode -> 0.8f
                BottomSheetMode.FullScreenMode -> 0.8f
                else -> 0f
            }
        )
    }

    /**
     * Maps the slide offset to the window dim. In FullScreenMode an offset of 0.3 gives dim 0.7,
     * while 0.1 or 0.9 leave the dim untouched. In other non-dialog modes an offset of 0.5 gives
     * dim 0.5, and anything above 0.8 or below 0 leaves it as it is.
     */
    private fun updateBackgroundDim(slideOffset: Float) {
        when (getBottomSheetMode()) {
            BottomSheetMode.InfoDialogMode ->
                return
            BottomSheetMode.InputDialogMode ->
                return
            BottomSheetMode.FullScreenMode -> {
                // abs makes negative offsets, reported while sliding below the collapsed state,
                // count the same as positive ones.
                val offset = abs(slideOffset.roundValue(2))
                if (offset !in 0.2f..0.8f) {
                } else {
                    dialog?.window?.setDimAmount(1.0f - offset)
                }
            }
            else -> {
                if (slideOffset !in 0.0f..0.8f) {
                } else {
                    dialog?.window?.setDimAmount(slideOffset)
                }
            }
        }
    }

    /**
     * Builds a white shape with only the top two corners rounded, using the radius from the dimen
     * passed through UIUtils.convertDpToPixel; the bottom corners stay square.
     */
    private fun createDialogBackground(): MaterialShapeDrawable {
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCorner(
                CornerFamily.ROUNDED,
                UIUtils.convertDpToPixel(
                    resources
                        .getDimension(
                            R.dimen.bottom_sheet_view_top_corner
                        )
                )
            )
            .setTopRightCorner(
                CornerFamily.ROUNDED,
                UIUtils.convertDpToPixel(
                    resources
                        .getDimension(
                            R.dimen.bottom_sheet_view_top_corner
                        )
                )
            )
            .build()

        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            setTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        }

        return shapeDrawable
    }

    /**
     * Uses the subclass's fully qualified class name as the tag, so each subclass has its own tag.
     */
    protected fun show(manager : FragmentManager) {
        show(manager, this::class.java.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isInitialized check lets subclasses without a child fragment skip the lateinit
        // access. The replace targets the root view's id, so the layout root needs one.
        if (::sourceFragment.isInitialized) {
            childFragmentManager.beginTransaction().replace(view!!.id, sourceFragment).commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle runs before super.onCreate, so the theme is in place before onCreateDialog
        // builds the dialog.
        applyStyle()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container; the dialog host adds it itself.
        return inflater.inflate(getLayoutResource(), container, false)
    }

    private fun applyStyle() {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DimBackgroundBottomSheetDialogTheme)
    }

    /**
     * HIDE_ACTION arrives on the activity's event stream and closes the sheet. HIDDEN_ACTION is
     * broadcast after the sheet closes.
     */
    companion object {
        const val HIDE_ACTION =
            "bramerex.ru.fitnesskit.ui.BaseBottomSheetDialogFragment.HIDE_ACTION"
        const val HIDDEN_ACTION =
            "bramerex.ru.fitnesskit.ui.BaseBottomSheetDialogFragment.HIDDEN_ACTION"
    }

    override fun onResume() {
        super.onResume()
        // Only a BottomNavigationBarActivity host supplies events; with any other host,
        // eventsDisposable stays null. Events are handled on the main thread because dismiss works
        // with the fragment manager.
        eventsDisposable =(activity as? BottomNavigationBarActivity)?.eventsSubject?.observeOn(
            AndroidSchedulers.mainThread()
        )?.subscribeWithErrorLogConsumer {
            when (it) {
                HIDE_ACTION -> {
                    dismiss()
                }
                else -> {}
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Disposed on pause, so a paused sheet ignores HIDE_ACTION. onResume creates a fresh
        // subscription.
        eventsDisposable?.dispose()
        eventsDisposable = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sent on every dismissal, whether by the user, by dismiss() or by HIDE_ACTION.
        FitnessKitApp.sendBroadcast(Intent(HIDDEN_ACTION))
    }


}
