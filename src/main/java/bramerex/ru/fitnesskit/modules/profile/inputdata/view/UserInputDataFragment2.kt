/*
 * Shows a user's profile fields so they can be completed or edited, and hands the result to
 * UserInputDataPresenter when the user confirms. The presenter, attached through
 * UserInputDataAssembler, asks for the user data. updateView then fills the views, loads the
 * avatar with Glide and decides which fields may be edited, either from an explicit list or by
 * unlocking only the empty ones. Submitting checks the required fields and highlights any that
 * fail. Otherwise it builds a UserData from the views, JPEG-compressing the avatar bitmap off the
 * main thread when there is one. Phone, target, ads status and both field lists live only in the
 * arguments bundle built by newInstance and are re-read on each access, while picked dates and
 * images come back through onActivityResult.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata.view

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.content.Intent

import androidx.core.content.res.ResourcesCompat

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

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.UserInputDataFragment2Binding
import bramerex.ru.fitnesskit.modules.profile.inputdata.UserInputDataAssembler
import bramerex.ru.fitnesskit.modules.profile.inputdata.gender_choice.view.OnGenderChooseListener
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserData
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserInputDataPresenter
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView
import bramerex.ru.fitnesskit.ui.DatePickerDialogFragment
import bramerex.ru.fitnesskit.util.CommonUtils
import bramerex.ru.fitnesskit.util.ImageExtractor

/**
 * The presenter drives this view: it calls updateView and reads getPhone, getTarget and
 * getAdsAgreementStatus, which all answer from the arguments bundle.
 */
class UserInputDataFragment2 : BaseFragment<UserInputDataPresenter>(), UserInputDataView {

    /**
     * Assigned in createView; as a lateinit property, any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: UserInputDataFragment2Binding
    /**
     * Set to true when ImageExtractor returns a picked image and copied into UserData.imageChanged
     * by createUserData; it is reset to false only after a compressed image has been handed to the
     * presenter.
     */
    private var imageChanged: Boolean = false

    /**
     * Holds the running avatar compression so it can be cancelled, which keeps its subscriber from
     * building and submitting user data.
     */
    private var compressDisposable: Disposable? = null

    /**
     * Disposed before super.onDestroyView, so the subscribe block in submitTapped cannot run
     * against a binding whose view is being torn down.
     */
    override fun onDestroyView() {
        compressDisposable?.dispose()
        compressDisposable = null
        super.onDestroyView()
    }

    private val imageExtractor = ImageExtractor(this)
    private var genderValue: String = ""

    /**
     * Re-read from the arguments on every access; a missing bundle or key gives an empty array,
     * and updateView then falls back to unlockEmptyFields.
     */
    private val editableFields: Array<String>
        get() = arguments?.getStringArray(EDITABLE_FIELDS) ?: arrayOf()
    /**
     * An empty array here makes checkRequiredFields pass without checking anything.
     */
    private val requiredFields: Array<String>
        get() = arguments?.getStringArray(REQUIRED_FIELDS) ?: arrayOf()

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // Inflated with attachToRoot false; the root is returned for the caller to attach.
        binding = UserInputDataFragment2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRetainInstance(false)
    }

    /**
     * Fills only the non-empty values, so blank fields keep their hints and fullName is hidden
     * when empty. The edit rules run last because unlockEmptyFields decides from the texts set
     * just above.
     */
    override fun updateView(user: UserData) {
        if (user.fullName.isEmpty()) {
            binding.fullName.visibility = View.GONE
        } else {
            binding.fullName.setText(user.fullName)
        }
        if (!user.name.isEmpty()) binding.nameEditText.setText(user.name)

        if (!user.lastName.isEmpty()) binding.lastNameEditText.setText(user.lastName)

        genderValue = user.gender
        Log.d("gender", "user.gender is =  " + user.gender)
        if (!user.gender.isEmpty()) {
            // Any non-empty gender other than exactly "Male" is shown as the female label; for
            // example, "male" in lower case would show R.string.female.
            binding.genderLabel.setText(
                    if (user.gender == "Male") getString(R.string.male) else getString(R.string.female),
                    TextView.BufferType.EDITABLE
            )
            binding.genderLabel.setTextColor(ResourcesCompat.getColor(resources, R.color.content_default, null))
        }
        if (!user.email.isEmpty()) {
            binding.emailEditText.setText(user.email)
        }
        if (!user.secondName.isEmpty()) {
            binding.secondNameEditText.setText(user.secondName)
        }
        if (!user.birthDate.isEmpty()) {
            binding.birthDate.setText(user.birthDate, TextView.BufferType.EDITABLE)
            binding.birthDate.setTextColor(ResourcesCompat.getColor(resources, R.color.content_default, null))
        }
        if (!user.phone.isEmpty()) {
            binding.phoneEditText.setText(user.phone)
        }
        if (user.imageUrl.isNotEmpty()) {
            // Without a context nothing is loaded and the avatar keeps what the layout gives it.
            // The request is capped at 500 pixels and circle-cropped.
            context?.let {
                Glide.with(it)
                        .load(user.imageUrl)
                        .placeholder(R.drawable.placeholder)
                        .override(500)
                        .dontAnimate()
                        .circleCrop()
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                return false
                            }

                            override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                // Looked up through the fragment's current view, which may be gone
                                // when Glide calls back (then nothing is hidden); the placeholder
                                // overlay is hidden only once the avatar has loaded; returning false
                                // lets Glide still set the image.
                                view?.findViewById<ImageView>(R.id.ivAvatarPlug)?.visibility = View.GONE
                                return false
                            }
                        })
                        .into(requireView().findViewById<CornerImageView>(R.id.avatarImageView))
            }
        }
        // With an explicit list, setupFields locks everything and unlocks only the listed fields;
        // with an empty list, only fields that are still empty stay editable.
        editableFields.asList().let {
            if (it.isNotEmpty()) setupFields(it) else {
                unlockEmptyFields()
            }
        }
    }

    override fun initPresenter() {
        UserInputDataAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestUserData()
    }

    override fun getLayoutResource(): Int {
        return R.layout.user_input_data_fragment2
    }

    /**
     * The toolbar back action opens the save-or-leave dialog instead of leaving at once, and an
     * added check icon in the toolbar submits directly.
     */
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.profile_inputdata_title))
        showToolbarBackButton(true)
        setBackButtonAction {
            submitWindowOpen()
        }
        binding.avatarImageView.setOnClickListener {
            changeImageTapped()
        }

        binding.birthDateLayout.setOnClickListener {
            openCalendarView()
        }

        binding.genderLayout.setOnClickListener {
            // The chosen text is written straight into genderLabel. It counts for the "gender"
            // required check and maps to "Male" or "Female" in createUserData only if it equals
            // the R.string.male or R.string.female text.
            presenter.openGenderChoice(object : OnGenderChooseListener {
                override fun onGenderChosen(choose: String) {
                    binding.genderLabel.setText(choose)
                }
            })
        }

        // кнопка чек
        val addDeviceBtn = ImageView(context)
        addDeviceBtn.setImageResource(R.drawable.check_drawable)
        addDeviceBtn.setOnClickListener { submitTapped() }
        addViewToToolbar(addDeviceBtn)
        // Both views are hidden on every open of this screen, whatever the arguments hold.
        binding.proceedVerification.visibility = View.GONE
        binding.linkVkProfile.visibility = View.GONE
    }

    /**
     * Save runs submitTapped, which may stop on validation and keep the screen open. Cancel leaves
     * through back(), and any other button does nothing.
     */
    private fun submitWindowOpen() {
        showDialog(
                "",
                getString(R.string.exit_without_saving_question_text),
                getString(R.string.save_title),
                getString(R.string.cancel_text)
        ) { dialog: DialogInterface, which: Int ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> submitTapped()
                DialogInterface.BUTTON_NEGATIVE -> back()
            }
        }
    }

    /**
     * Phone and avatar are always locked here. Every other field is editable only while it is
     * empty, so values that came from updateView cannot be changed.
     */
    private fun unlockEmptyFields() {
        binding.phoneEditText.enableEditText(false)
        binding.phoneEditText.changeEditTextState(false)


        binding.genderLabel.isEnabled = binding.genderLabel.text.isEmpty()
        binding.genderLayout.isEnabled = binding.genderLabel.text.isEmpty()
        setFieldEditState(
                binding.genderLabel.text.isEmpty(),
                binding.genderIndicator,
                binding.genderLabel
        )


        // Birth date also counts as empty while it shows the R.string.date_of_birth placeholder.
        val birthDateEnabled = binding.birthDate.text.isEmpty() || binding.birthDate.text == getString(R.string.date_of_birth)
        binding.birthDateLayout.isEnabled = birthDateEnabled
        setFieldEditState(
                birthDateEnabled,
                binding.birthDateIndicator,
                binding.birthDate
        )
        // Runs after setFieldEditState so the placeholder keeps the secondary colour instead of
        // the default text colour that call sets.
        if (birthDateEnabled) binding.birthDate.setTextColor(ResourcesCompat.getColor(resources, R.color.content_secondary, null))


        binding.lastNameEditText.enableEditText(binding.lastNameEditText.text.isEmpty())
        binding.lastNameEditText.changeEditTextState(binding.lastNameEditText.text.isEmpty())


        binding.avatarImageView.isEnabled = false


        binding.emailEditText.enableEditText(binding.emailEditText.text.isEmpty())
        binding.emailEditText.changeEditTextState(binding.emailEditText.text.isEmpty())


        binding.nameEditText.enableEditText(binding.nameEditText.text.isEmpty())
        binding.nameEditText.changeEditTextState(binding.nameEditText.text.isEmpty())


        binding.secondNameEditText.enableEditText(binding.secondNameEditText.text.isEmpty())
        binding.secondNameEditText.changeEditTextState(binding.secondNameEditText.text.isEmpty())
    }

    /**
     * lockFields runs first, so only the names in the list become editable. Unknown names are
     * skipped, and no name unlocks the phone. For example, ["name", "image"] leaves the name
     * editable and the avatar tappable, with everything else locked.
     */
    private fun setupFields(fields: List<String>) {
        lockFields()


        fields.forEach {
            when (it) {

                "gender" -> {
                    binding.genderLabel.isEnabled = true
                    binding.genderLayout.isEnabled = true
                    setFieldEditState(
                            true,
                            binding.genderIndicator,
                            binding.genderLabel
                    )
                }
                "last_name" -> {
                    binding.lastNameEditText.enableEditText(true)
                    binding.lastNameEditText.changeEditTextState(true)
                }
                "image" -> {
                    binding.avatarImageView.isEnabled = true
                }
                "email" -> {
                    binding.emailEditText.enableEditText(true)
                    binding.emailEditText.changeEditTextState(true)
                }
                "name" -> {
                    binding.nameEditText.enableEditText(true)
                    binding.nameEditText.changeEditTextState(true)
                }
                "second_name" -> {
                    binding.secondNameEditText.enableEditText(true)
                    binding.secondNameEditText.changeEditTextState(true)
                }
                "birth_date" -> {
                    binding.birthDateLayout.isEnabled = true
                    setFieldEditState(
                            true,
                            binding.birthDateIndicator,
                            binding.birthDate
                    )
                }
            }
        }
    }

    /**
     * Only disables the fields; the text colours and underline indicators are left as they were.
     */
    private fun lockFields() {
        binding.phoneEditText.enableEditText(false)
        binding.genderLabel.isEnabled = false
        binding.genderLayout.isEnabled = false
        binding.birthDateLayout.isEnabled = false
        binding.lastNameEditText.enableEditText(false)
        binding.avatarImageView.isEnabled = false
        binding.emailEditText.enableEditText(false)
        binding.nameEditText.enableEditText(false)
        binding.secondNameEditText.enableEditText(false)
    }


    private fun changeImageTapped() {
        imageExtractor.beginCrop()
    }

    /**
     * Expects child 0 of the layout to be the underline view. Editable fields get the default
     * colour for text and underline, and locked ones get the border colour for text, hint and
     * underline.
     */
    private fun setFieldEditState(editEnabled: Boolean, linearLayout: LinearLayout, textView: TextView) {
        if (editEnabled) {
            textView.setTextColor(ResourcesCompat.getColor(resources, R.color.content_default, null))
            textView.setHintTextColor(ResourcesCompat.getColor(resources, R.color.content_secondary, null))
            linearLayout.getChildAt(0).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.content_default, null))
        } else {
            textView.setTextColor(ResourcesCompat.getColor(resources, R.color.border, null))
            textView.setHintTextColor(ResourcesCompat.getColor(resources, R.color.border, null))
            linearLayout.getChildAt(0).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.border, null))
        }
    }


    private fun openCalendarView() {
        // Request code 73 is the code onActivityResult checks for a picked date. Without a
        // fragment manager no dialog is shown.
        fragmentManager?.let {
            val dialog = DatePickerDialogFragment()
            dialog.setTargetFragment(this, 73)
            dialog.show(it, "dialog")
        }
    }

    /**
     * Every result goes through both branches. The image branch applies whatever URI
     * ImageExtractor returns, and the date branch needs RESULT_OK, code 73 and a non-empty
     * "DATE_ARG" extra; otherwise the birth date is left unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("BaseFragment", "onActivityResult")
        imageExtractor.onActivityResult(requestCode, resultCode, data)?.also {
            binding.avatarImageView.setImageURI(it)
            imageChanged = true
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 73) {
            val date = data?.extras?.getString("DATE_ARG")
            if (!date.isNullOrEmpty()) {
                binding.birthDate.setText(date)
                binding.birthDate.setTextColor(ResourcesCompat.getColor(resources, R.color.content_default, null))
            }
        }
    }


    /**
     * Returns "" when the arguments are missing or PHONE_ARG does not hold a String.
     */
    override fun getPhone(): String {
        val phone = arguments?.get(PHONE_ARG)
        return if (phone is String) phone else ""
    }

    /**
     * The avatar bitmap is taken only from a RoundedDrawable's source bitmap. Without one, the
     * data goes to the presenter at once with no image bytes. With one, the bitmap is JPEG-encoded
     * at quality 100 on a new thread, and the UserData is built and submitted back on the main
     * thread. The bytes are sent whenever a bitmap exists, and imageChanged tells the presenter
     * whether it was newly picked.
     */
    private fun submitTapped() {
        val check = checkRequiredFields(requiredFields.asList())
        val rounded = requireView().findViewById<CornerImageView>(R.id.avatarImageView).drawable as? RoundedDrawable
        val bitmap = rounded?.sourceBitmap
        if (check) {
            if (bitmap == null) {
                presenter.submitTapped(createUserData())
                return
            }
            // Cancels an earlier compression, so repeated taps submit only the latest result.
            compressDisposable?.dispose()
            compressDisposable = Observable.just(bitmap)
                    .subscribeOn(Schedulers.newThread())
                    .map {
                        val stream = ByteArrayOutputStream()
                        it.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        stream.toByteArray()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        val user = createUserData()
                        user.image = it
                        presenter.submitTapped(user)
                        imageChanged = false
                    }
        } else {
            highlightFields()
        }
    }

    /**
     * Assumes child 0 is the underline and child 1 a TextView (otherwise the cast throws). It
     * turns the underline red and shows that text.
     */
    private fun highLightIndicator(indicatorName: LinearLayout) {
        indicatorName.getChildAt(0).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.red500, null))
        (indicatorName.getChildAt(1) as TextView).visibility = View.VISIBLE
    }

    /**
     * Rebuilds the check map and marks only the failing entries. A failing name without a branch
     * below, such as "image", gets no visible mark.
     */
    private fun highlightFields() {
        val fieldsCheckMap = getFieldsCheckMap(requiredFields.asList()).filter { !it.value }
        fieldsCheckMap.forEach {
            when (it.key) {

                "gender" -> {
                    highLightIndicator(binding.genderIndicator)
                }
                "name" -> {
                    binding.nameEditText.showIndicator()
                }
                "phone" -> {
                    binding.phoneEditText.showIndicator()
                }
                "last_name" -> {
                    binding.lastNameEditText.showIndicator()
                }
                "birth_date" -> {
                    highLightIndicator(binding.birthDateIndicator)
                }
                "email" -> {
                    binding.emailEditText.showIndicator()
                }
                "second_name" -> {
                    binding.secondNameEditText.showIndicator()
                }
            }
        }
    }

    /**
     * Builds one entry per recognised required name, true when that field currently passes.
     * Unrecognised names get no entry and so never fail, and a repeated name only overwrites its
     * own entry. For example, ["name", "email"] with name "Ann" and email "x" gives name=true and
     * email=whatever CommonUtils.isEmailValid returns for "x".
     */
    private fun getFieldsCheckMap(requiredFields: List<String>): Map<String, Boolean> {
        val fieldsCheckMap = mutableMapOf<String, Boolean>()
        requiredFields.forEach {
            when (it) {
                "image" -> {
                    val drawable = requireView().findViewById<CornerImageView>(R.id.avatarImageView).drawable
                    // An avatar only passes when its drawable is a RoundedDrawable with a source
                    // bitmap, the same test submitTapped uses.
                    fieldsCheckMap[it] = (drawable as? RoundedDrawable?)?.sourceBitmap != null
                }
                "name" -> {
                    fieldsCheckMap[it] = binding.nameEditText.text.isNotEmpty()
                }
                "email" -> {
                    fieldsCheckMap[it] = binding.emailEditText.text.isNotEmpty() &&
                            CommonUtils.isEmailValid(binding.emailEditText.text.toString())
                }
                "last_name" -> {
                    fieldsCheckMap[it] = binding.lastNameEditText.text.isNotEmpty()
                }
                "gender" -> {
                    // Passes only when the label reads the R.string.male or R.string.female text,
                    // the same strings updateView and createUserData go through.
                    fieldsCheckMap[it] = binding.genderLabel.text.toString() == getString(R.string.male) ||
                            binding.genderLabel.text.toString() == getString(R.string.female)
                }
                "second_name" -> {
                    fieldsCheckMap[it] = binding.secondNameEditText.text.isNotEmpty()
                }
                "birth_date" -> {
                    // Checked against the same placeholder text unlockEmptyFields uses.
                    fieldsCheckMap[it] = binding.birthDate.text.isNotEmpty() && binding.birthDate.text != getString(R.string.date_of_birth)
                }
            }
        }
        return fieldsCheckMap
    }


    /**
     * Passes when the fragment has no required fields or when no entry in the map is false; an
     * empty map also passes.
     */
    private fun checkRequiredFields(requiredFields: List<String>): Boolean {
        val fieldsCheckMap = getFieldsCheckMap(requiredFields)
        val success = if (this.requiredFields.isEmpty()) true else !fieldsCheckMap.any { !it.value }
        return success
    }

    /**
     * Reads the current view texts. The birth-date placeholder becomes "" and the localized gender
     * label is mapped back to "Male", "Female" or "". Phone and image bytes are not set here;
     * submitTapped attaches the image.
     */
    private fun createUserData(): UserData {
        val user = UserData()
        user.name = binding.nameEditText.text
        user.lastName = binding.lastNameEditText.text
        user.email = binding.emailEditText.text
        user.birthDate = if (binding.birthDate.text.toString() == getString(R.string.date_of_birth)) "" else binding.birthDate.text.toString()
        user.gender = when (binding.genderLabel.text.toString()) {
            getString(R.string.male) -> "Male"
            getString(R.string.female) -> "Female"
            else -> ""
        }
        user.imageChanged = imageChanged
        user.secondName = binding.secondNameEditText.text
        return user
    }

    override fun getTarget(): String {
        // Falls back to "AUTH" when there are no arguments or no TARGET entry.
        return arguments?.getString(TARGET) ?: "AUTH"
    }

    override fun getAdsAgreementStatus(): Boolean {
        // Bundle.getBoolean returns false for a missing key, so the ClubSettings default applies
        // only when the arguments bundle itself is null.
        return arguments?.getBoolean(ADS_STATUS) ?: ClubSettings.get().adsAgreement.defaultStatus
    }

    companion object {
        const val PHONE_ARG = "PHONE_ARG"
        private const val EDITABLE_FIELDS = "EDITABLE_FIELDS"
        private const val REQUIRED_FIELDS = "REQUIRED_FIELDS"
        private const val TARGET = "TARGET"
        private const val ADS_STATUS = "ADS_STATUS"

        /**
         * Every value is stored in the arguments bundle, which the getters above read back; the
         * lists are copied into string arrays.
         */
        fun newInstance(
            phone: String,
            status: Boolean,
            editableFields: List<String>,
            requiredFields: List<String>,
            target: String
        ): UserInputDataFragment2 {
            val arguments = Bundle()
            arguments.putString(PHONE_ARG, phone)
            arguments.putBoolean(ADS_STATUS, status)

            arguments.putStringArray(EDITABLE_FIELDS, editableFields.toTypedArray())
            arguments.putStringArray(REQUIRED_FIELDS, requiredFields.toTypedArray())

            arguments.putString(TARGET, target)
            val fragment = UserInputDataFragment2()
            fragment.arguments = arguments
            return fragment
        }
    }
}
