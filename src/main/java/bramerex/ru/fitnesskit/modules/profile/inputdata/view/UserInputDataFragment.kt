/*
 * A profile data-entry screen: it fills name, last name, gender, email, birth date and avatar from
 * the presenter's UserData, lets the user edit them, and sends a new UserData back on submit. The
 * avatar is picked through ImageExtractor and the birth date through DatePickerDialogFragment, and
 * both results come back through onActivityResult. The fields genderValue and imageChanged carry
 * state between the view callbacks and createUserData. On submit, an avatar bitmap is
 * JPEG-compressed off the main thread before the presenter is called, and that work is disposed
 * when the view is destroyed.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata.view

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.makeramen.roundedimageview.RoundedDrawable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import kotlinx.android.synthetic.main.user_input_data_fragment.*
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.inputdata.UserInputDataAssembler
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserData
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserInputDataPresenter
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView
import bramerex.ru.fitnesskit.ui.DatePickerDialogFragment
import bramerex.ru.fitnesskit.ui.DefaultButton
import bramerex.ru.fitnesskit.util.ImageExtractor

class UserInputDataFragment : BaseFragment<UserInputDataPresenter>(), UserInputDataView {

    companion object {
        /**
         * The phone and ads-consent flag are stored in the arguments bundle, where getPhone and
         * getAdsAgreementStatus read them back.
         */
        fun newInstance(phone: String, status: Boolean): UserInputDataFragment{
            val args = Bundle()
            val fragment = UserInputDataFragment()

            args.putString(PHONE_ARG, phone)
            args.putBoolean(ADS_STATUS, status)
            fragment.arguments = args

            return fragment
        }

        private const val ADS_STATUS = "ADS_STATUS"
        const val PHONE_ARG = "PHONE_ARG"
    }

    /**
     * The extractor receives this fragment, so it starts the crop from here and parses the result
     * later in onActivityResult.
     */
    private val imageExtractor = ImageExtractor(this)

    /**
     * This becomes true when a cropped image is shown, is copied into UserData, and resets to
     * false only after a compressed-image submit.
     */
    private var imageChanged = false

    /**
     * This holds the in-flight compression, which is disposed in onDestroyView so its callback
     * does not run createUserData against destroyed views.
     */
    private var compressDisposable: Disposable? = null

    override fun onDestroyView() {
        compressDisposable?.dispose()
        compressDisposable = null
        super.onDestroyView()
    }

    /**
     * This is the gender string sent on submit, set by updateView, initViewsKotlin and the
     * radio-group listener.
     */
    private var genderValue = ""

    override fun getTarget(): String = "AUTH"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRetainInstance(false)
    }

    override fun updateView(user: UserData) {
        name.setText(user.name, TextView.BufferType.EDITABLE)
        lastName.setText(user.lastName, TextView.BufferType.EDITABLE)
        genderValue = user.gender
        Log.d("gender", "user.gender is =  " + user.gender)
        // Only an exact match with this literal checks the male button, so any other value,
        // including an empty one, checks the female button.
        if (user.gender == "Мужской") {
            genderMale.isChecked = true
            genderFemale.isChecked = false
        } else {
            genderMale.isChecked = false
            genderFemale.isChecked = true
        }
        email.setText(user.email, TextView.BufferType.EDITABLE)
        birthDate.setText(user.birthDate, TextView.BufferType.EDITABLE)
        // The image is loaded only for a non-empty URL and while the fragment still has a context.
        if(user.imageUrl.isNotEmpty()){
            val context = context
            if (context != null) {
                Glide.with(context)
                        .load(user.imageUrl)
                        .placeholder(R.drawable.placeholder)
                        .override(500)
                        .dontAnimate()
                        .listener(object : RequestListener<Drawable> {
                            // Returning false lets Glide go on with its default handling, so the
                            // placeholder stays in place on failure.
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                return false
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                // The plug is hidden only once a real image arrives, and the safe
                                // call skips this when the view is gone.
                                ivAvatarPlug?.visibility = View.GONE
                                return false
                            }

                        })
                        .into(avatarImageView)
            }
        }
    }

    override fun initPresenter() {
        val assembler = UserInputDataAssembler()
        assembler.assemble(this)
    }

    override fun requestData() {
        presenter.requestUserData()
    }

    override fun getLayoutResource(): Int = R.layout.user_input_data_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?){
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.profile_inputdata_title))
        showToolbarBackButton(true)

        avatarImageView.setOnClickListener({ changeImageTapped() })
        changeImageTextView.setOnClickListener({ changeImageTapped() })
        birthDateLayout.setOnClickListener { openCalendarView() }
        submitButton.setOnClickListener { submitTapped() }
        // The same colour is given for both the disabled and enabled states, so the radio tint
        // does not change when the buttons are disabled.
        val matrix = ColorStateList(
                arrayOf(
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(Settings.COLOR_PRIMARY, Settings.COLOR_PRIMARY))
        genderMale.buttonTintList = matrix
        genderFemale.buttonTintList = matrix

        // This seeds genderValue from whichever button the layout has checked, and if neither is
        // checked the earlier value stays.
        if (genderMale.isChecked) getString(R.string.male).also { genderValue = it }
        else if (genderFemale.isChecked) getString(R.string.female).also { genderValue = it }

        // When a phone argument was passed, the submit button is relabelled.
        if(phone.isNotEmpty()){
            submitButton.text = getString(R.string.btn_continue_content_description)
        }

        // This keeps genderValue in step with the user's selection, using the localized male or
        // female string.
        genderRadioGroup.setOnCheckedChangeListener { group, checkedId -> genderRadioButtonChecked(checkedId) }
    }

    private fun genderRadioButtonChecked(id: Int) {
        Log.d("gender", "radiobutton is checked $id")
        if (id == R.id.genderMale) {
            Log.d("gender", "radiobutton male is checked with index = $id")
            genderValue = getString(R.string.male)
        } else if (id == R.id.genderFemale) {
            Log.d("gender", "radiobutton female is checked with index = $id")
            genderValue = getString(R.string.female)
        }
    }

    private fun changeImageTapped() = imageExtractor.beginCrop()

    private fun openCalendarView() {
        // Without a fragment manager the method returns and no dialog is shown.
        val fragmentManager = fragmentManager ?: return
        val dialogFragment = DatePickerDialogFragment()
        // 73 is the request code the picked date comes back with in onActivityResult
        dialogFragment.setTargetFragment(this, 73)
        dialogFragment.show(fragmentManager, "dialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("BaseFragment", "onActivityResult")

        // Every result goes to the extractor first, and a non-null URI means a crop result, which
        // is displayed and marked as changed.
        imageExtractor.onActivityResult(requestCode, resultCode, data)?.let {
            avatarImageView?.setImageURI(it)
            imageChanged = true
        }

        // Only an OK result with request code 73 updates the date, and a missing or empty DATE_ARG
        // leaves the field unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 73) {
            val date = data?.extras?.getString("DATE_ARG")
            if(!date.isNullOrEmpty()) birthDate.setText(date)
        }
    }

    /**
     * The safe cast yields an empty string when the argument is absent or not a String.
     */
    override fun getPhone(): String = arguments?.get(PHONE_ARG) as? String ?: ""

    private fun submitTapped() {
        showProgressBar()
        val imageView = avatarImageView
        val drawable = imageView.drawable

        // Only a RoundedDrawable yields a bitmap, so a placeholder or any other drawable sends
        // UserData without image bytes.
        val bitmap = (drawable as? RoundedDrawable)?.sourceBitmap;
        if (bitmap == null) {
            presenter.submitTapped(createUserData())
            return
        }
        // A repeated tap cancels the pending compression, so only the latest one reaches the
        // presenter.
        compressDisposable?.dispose()
        compressDisposable = Observable.just(bitmap)
                .subscribeOn(Schedulers.newThread())
                .map {
                    val stream = ByteArrayOutputStream()
                    it.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    return@map stream.toByteArray()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // UserData is built when compression finishes, so it reflects the field values
                    // at that moment rather than at tap time.
                    val user = createUserData()
                    user.image = it
                    presenter.submitTapped(user)
                    imageChanged = false
                }
    }

    /**
     * This copies the current field text and the gender and image flags as they are, without any
     * validation.
     */
    private fun createUserData(): UserData{
        val user = UserData()
        user.name = name.text.toString()
        user.lastName = lastName.text.toString()
        user.email = email.text.toString()
        user.birthDate = birthDate.text.toString()
        user.gender = genderValue
        user.imageChanged = imageChanged
        return user
    }

    /**
     * Bundle.getBoolean returns false for a missing key, so the club default applies only when
     * arguments itself is null.
     */
    override fun getAdsAgreementStatus(): Boolean = arguments?.getBoolean(ADS_STATUS)
            ?: ClubSettings.get().adsAgreement.getDefaultStatus()
}
