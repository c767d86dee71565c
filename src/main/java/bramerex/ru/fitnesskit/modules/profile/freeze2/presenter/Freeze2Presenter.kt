/*
 * The freeze picker's only action: the freeze button was pressed.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2.presenter

interface Freeze2Presenter {
    fun freezePressed()
}
