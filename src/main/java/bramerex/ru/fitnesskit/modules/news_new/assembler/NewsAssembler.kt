/*
 * Wires the news screen for a fragment: a router over its navigator, an interactor over the shared
 * DB with a DTO mapper, and a UI mapper are joined in one presenter that the fragment then
 * receives.
 */
package bramerex.ru.fitnesskit.modules.news_new.assembler

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.news_new.model.interactor.NewsInteractorImpl
import bramerex.ru.fitnesskit.modules.news_new.model.mapper.NewsDtoMapperImpl
import bramerex.ru.fitnesskit.modules.news_new.presenter.NewsPresenterImpl
import bramerex.ru.fitnesskit.modules.news_new.presenter.mapper.NewsUIMapperImpl
import bramerex.ru.fitnesskit.modules.news_new.router.NewsRouterImpl
import bramerex.ru.fitnesskit.modules.news_new.view.NewsFragment

class NewsAssembler {

    fun assemble(view: NewsFragment) {
        // Without a context nothing is built, so the fragment is left with no presenter.
        if(view.context != null) {
            val db = DB.getInstance()

            val router = NewsRouterImpl(view.fragmentNavigator)
            val newsInteractor = NewsInteractorImpl(db, NewsDtoMapperImpl())
            val newsUIMapper = NewsUIMapperImpl()

            val presenter = NewsPresenterImpl(newsInteractor, newsUIMapper, router, view)

            view.setPresenter(presenter)
        }
    }
}
