/*
 * Shows a greeting with the user's full name and avatar, and passes the continue button press to
 * the presenter that WelcomeAssembler installs from initPresenter. The name and image source
 * travel in the fragment arguments, so they survive re-creation through the no-argument
 * constructor.
 */
package bramerex.ru.fitnesskit.modules.profile.welcome.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.welcome.WelcomeAssembler
import bramerex.ru.fitnesskit.modules.profile.welcome.presenter.WelcomePresenter
import bramerex.ru.fitnesskit.ui.DefaultButton

class WelcomeFragment() : BaseFragment<WelcomePresenter>(), WelcomeView {

    /**
     * Stores both values in the arguments bundle rather than in fields, because the system
     * re-creates fragments with the empty constructor and restores only the arguments.
     */
    constructor(fullName: String, srcImg: String) : this() {
        arguments = Bundle().apply {
            putString(FULL_NAME, fullName)
            putString(SRC_IMG, srcImg)
        }
    }

    /**
     * Falls back to an empty string when the arguments or the key are missing, so the text views
     * and Glide always get a non-null value.
     */
    private val fullName get() = arguments?.getString(FULL_NAME) ?: ""

    private val srcImg get() = arguments?.getString(SRC_IMG) ?: ""

    override fun getLayoutResource(): Int {
        return R.layout.welcome_fragment
    }

    @SuppressLint("SetTextI18n")
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        hideToolbar()
        requireView().findViewById<TextView>(R.id.topUserNameTxt).text = "$fullName,"
        requireView().findViewById<TextView>(R.id.middleUserNameTxt).text = fullName
        Glide.with(requireContext())
            .load(srcImg)
            .placeholder(R.drawable.user_placeholder)
            .into(requireView().findViewById<CircleImageView>(R.id.avatarUserImg))
        requireView().findViewById<DefaultButton>(R.id.continueBtn).setOnClickListener {
            presenter.continueBtnClicked()
        }
    }

    override fun initPresenter() {
        WelcomeAssembler()
        .assemble(
            view = this,
        )
    }

    companion object {
        private const val FULL_NAME = "FULL_NAME"
        private const val SRC_IMG = "SRC_IMG"
    }
}
