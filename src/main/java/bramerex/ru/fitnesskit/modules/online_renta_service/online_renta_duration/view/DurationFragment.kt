/*
 * Lets the user choose a rental duration on a seek bar and send it with a continue button. The bar
 * is read only when a drag ends. The number, unit label and text are then kept in fields and
 * shown. The button passes the latest values to the presenter from DurationAssembler.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_duration.view

import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import kotlinx.android.synthetic.main.fragment_duration.view.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_duration.DurationAssembler
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_duration.presenter.DurationPresenter
import bramerex.ru.fitnesskit.util.getProgress
import bramerex.ru.fitnesskit.util.getTimeDesc

class DurationFragment: BaseFragment<DurationPresenter>(), DurationView {

    /**
     * Defaults sent if the button is pressed before any drag: fifteen in the "МИН" unit.
     */
    private var progress: Int = 15
    private var time: String = "15 мин"
    private var timeForm: String = "МИН"

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        requireView().continueBtn.setOnClickListener {
            // Sends whatever the last finished drag stored, or the defaults above.
            presenter.durationTimeClicked(time, progress, timeForm)
        }

        requireView().duration_picker.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            // Empty, so the labels stay unchanged while the thumb moves and update on release.
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {  }

            override fun onStartTrackingTouch(p0: SeekBar?) { }

            override fun onStopTrackingTouch(p0: SeekBar?) {
                p0?.let {
                    // getProgress maps the raw bar position to the number shown; getTimeDesc gives
                    // the unit label for the same position.
                    progress = getProgress(p0.progress)
                    requireView().time_duration_viewer.text = progress.toString()
                    requireView().time_duration_desc.text = getTimeDesc(p0.progress)
                    // This label is what the presenter compares with "МИН" to decide whether to
                    // multiply by 60.
                    timeForm = getTimeDesc(p0.progress)
                    // Display text, the mapped number and the unit label joined by a space.
                    time = "${progress} ${getTimeDesc(p0.progress)}"
                }
            }
        })
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_duration
    }

    override fun initPresenter() {
        DurationAssembler().assemble(this)
    }
}
