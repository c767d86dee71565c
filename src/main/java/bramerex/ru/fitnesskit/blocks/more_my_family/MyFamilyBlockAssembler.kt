/*
 * Wires a MyFamilyBlockPresenter to the given view with a new MyFamilyBlockInteractorImpl, so each
 * call yields a presenter with its own interactor and nothing is shared between blocks.
 */
package bramerex.ru.fitnesskit.blocks.more_my_family

import bramerex.ru.fitnesskit.blocks.more_my_family.model.interactor.MyFamilyBlockInteractor
import bramerex.ru.fitnesskit.blocks.more_my_family.model.interactor.MyFamilyBlockInteractorImpl
import bramerex.ru.fitnesskit.blocks.more_my_family.presenter.MyFamilyBlockPresenter
import bramerex.ru.fitnesskit.blocks.more_my_family.view.MyFamilyBlockView

class MyFamilyBlockAssembler {

    fun assemble(view: MyFamilyBlockView): MyFamilyBlockPresenter {

        val interactor: MyFamilyBlockInteractor = MyFamilyBlockInteractorImpl()

        return MyFamilyBlockPresenter(
            view = view,
            interactor = interactor
        )
    }
}
