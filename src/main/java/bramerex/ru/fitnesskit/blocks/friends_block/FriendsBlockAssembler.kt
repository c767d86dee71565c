/*
 * Builds the friends block's object graph anew on every call: a new mapper feeds the interactor,
 * and the presenter gets the caller's view plus that interactor.
 */
package bramerex.ru.fitnesskit.blocks.friends_block

import bramerex.ru.fitnesskit.blocks.friends_block.model.interactor.FriendsBlockInteractorImpl
import bramerex.ru.fitnesskit.blocks.friends_block.model.mapper.UserFriendsMapperImpl
import bramerex.ru.fitnesskit.blocks.friends_block.presenter.FriendsBlockPresenter
import bramerex.ru.fitnesskit.blocks.friends_block.presenter.FriendsBlockPresenterImpl
import bramerex.ru.fitnesskit.blocks.friends_block.view.FriendsBlockView

class FriendsBlockAssembler {

    fun assemble(view: FriendsBlockView): FriendsBlockPresenter {
        // The mapper is created first because the interactor's constructor takes it.
        val mapper = UserFriendsMapperImpl()
        val interactor = FriendsBlockInteractorImpl(mapper)
        return FriendsBlockPresenterImpl(view, interactor)
    }
}
