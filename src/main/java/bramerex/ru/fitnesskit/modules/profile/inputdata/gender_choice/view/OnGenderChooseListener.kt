package bramerex.ru.fitnesskit.modules.profile.inputdata.gender_choice.view

/**
 * UserInputDataRouterImpl.openGenderChoice sets it on GenderChoiceFragment.
 */
interface OnGenderChooseListener {
    /** choose: the shown name of the gender (R.string.male / female / not_set). */
    fun onGenderChosen(choose: String)
}
