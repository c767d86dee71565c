/*
 * Wires the debts screen around a given fragment. It builds an interactor over the shared DB
 * instance and a DTO mapper, a router bound to the fragment, and a resources provider over the
 * fragment's context. It then sets the fragment's presenter and points that presenter's view back
 * at the fragment.
 */
package bramerex.ru.fitnesskit.modules.profile.debts

import android.content.Context
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.debts.model.interactor.DebtsInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.debts.model.mapper.DebtDtoMapperImpl
import bramerex.ru.fitnesskit.modules.profile.debts.presenter.DebtUIMapperImpl
import bramerex.ru.fitnesskit.modules.profile.debts.presenter.DebtsPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.debts.router.DebtsRouterImpl
import bramerex.ru.fitnesskit.modules.profile.debts.view.DebtsFragment

class DebtsAssembler {
    fun assemble(
        view: DebtsFragment
    ) {
        // When the fragment has no context, this returns before anything is built, so the
        // fragment's presenter is left untouched.
        val context = view.context ?: return

        val interactor = DebtsInteractorImpl(
            DB.getInstance(),
            DebtDtoMapperImpl()
        )

        val router = DebtsRouterImpl(view)

        val provider = ResourcesProviderImpl(context)

        view.presenter = DebtsPresenterImpl(
            interactor,
            DebtUIMapperImpl(),
            router,
            provider
        ).also { it.view = view }
    }
}
