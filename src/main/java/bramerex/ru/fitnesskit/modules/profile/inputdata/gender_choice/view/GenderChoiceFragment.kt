/*
 * Shows a pull-up with three buttons that each send a localized gender string to the registered
 * listener and then close the pull-up. The listener must be set through setOnGenderChooseListener
 * before the user taps.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata.gender_choice.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.GenderChoiceFragmentBinding

class GenderChoiceFragment : BaseFragment<Any>() {

    private lateinit var binding:  GenderChoiceFragmentBinding

    /**
     * Stays null until setOnGenderChooseListener is called. With no listener, every button only
     * dismisses the pull-up.
     */
    private var listener: OnGenderChooseListener? = null
    override fun getLayoutResource(): Int = R.layout.gender_choice_fragment

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = GenderChoiceFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        binding.male.setOnClickListener {
            listener?.onGenderChosen(getString(R.string.male))
            dismissPullUp()
        }
        binding.female.setOnClickListener {
            listener?.onGenderChosen(getString(R.string.female))
            dismissPullUp()
        }
        binding.cancel.setOnClickListener {
            // Cancel still reports a value, the not_set string, so a listener always gets a string
            // and never an absent choice.
            listener?.onGenderChosen(getString(R.string.not_set))
            dismissPullUp()
        }
    }

    fun setOnGenderChooseListener(listener: OnGenderChooseListener) {
        this.listener = listener
    }
}
