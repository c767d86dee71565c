/*
 * Screen where the user picks how many days to freeze a membership. newInstance packs the id,
 * balance and minimum into the fragment arguments, and initViewsKotlin reads them back to set the
 * number picker's range and fill the description. The submit button either calls the presenter,
 * which then reads freezeCount and membershipId through the view interface, or shows a dialog when
 * the chosen value is below the minimum.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2.view

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import kotlinx.android.synthetic.main.freeze2_fragment.*
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.freeze2.Freeze2Assembler
import bramerex.ru.fitnesskit.modules.profile.freeze2.presenter.Freeze2Presenter

class Freeze2Fragment : BaseFragment<Freeze2Presenter>(), Freeze2View {

    override val freezeCount: Int
        get() = numberPicker.value

    override val membershipId: String
        get() = arguments?.getString(ID_ARG) ?: ""

    override fun initPresenter() {
        Freeze2Assembler().assemble(this)
    }

    override fun requestData() {}

    override fun getLayoutResource(): Int = R.layout.freeze2_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_freeze2_title))

        changeDividerColor(numberPicker, Color.TRANSPARENT)

        // Missing arguments or non-Int values fall back to 0. For example, balance 10 and min 3
        // give a picker range of 3 to 10.
        val balance : Int =  arguments?.get(BALANCE_ARG) as? Int ?: 0
        val minCount = arguments?.get(MIN_ARG) as? Int ?: 0
        numberPicker.minValue = minCount
        numberPicker.maxValue = balance
        submitButton.setOnClickListener {
            // The value is checked against minCount again when the button is clicked. If it is
            // lower, the message formatted with minCount is shown in a dialog with an empty title.
            if (numberPicker.value >= minCount){
                presenter.freezePressed()
            } else {
                val message = this.getString(R.string.impossible_freeze_subscription, minCount)
                showDialog("", message)
            }
        }

        description.text = getString(R.string.profile_freeze2_description_text_with_arguments, balance, minCount)

    }

    // Replaces the picker's private selection divider drawable via reflection
    private fun changeDividerColor(picker: NumberPicker, color: Int) {
        // Fields are matched by name. If no field matches, the picker is left unchanged, and any
        // caught exception is only printed.
        for (pf in NumberPicker::class.java.declaredFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    val colorDrawable = ColorDrawable(color)
                    pf.set(picker, colorDrawable)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }

                break
            }
        }
    }

    companion object {
        private const val ID_ARG = "ID_ARG"
        private const val BALANCE_ARG = "BALANCE_ARG"
        private const val MIN_ARG = "MIN_ARG"

        /**
         * Stores the arguments under the same keys that initViewsKotlin and the membershipId
         * getter read back.
         */
        fun newInstance(id: String, balance: Int, min:Int) : Freeze2Fragment {
            val args = Bundle()
            args.putString(ID_ARG, id)
            args.putInt(BALANCE_ARG, balance)
            args.putInt(MIN_ARG, min)
            val fragment = Freeze2Fragment()
            fragment.arguments = args
            return fragment
        }
    }

}
