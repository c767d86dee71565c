/*
 * Builds the QR code screen's parts: an interactor and a presenter bound to the fragment and that
 * interactor. It then hands the presenter to the fragment, which must happen before the fragment
 * uses its presenter.
 */
package bramerex.ru.fitnesskit.modules.qr_code

import bramerex.ru.fitnesskit.modules.qr_code.model.interactor.QRCodeInteractor
import bramerex.ru.fitnesskit.modules.qr_code.model.interactor.QRCodeInteractorImpl
import bramerex.ru.fitnesskit.modules.qr_code.presenter.QRCodePresenterImpl
import bramerex.ru.fitnesskit.modules.qr_code.view.QRCodeFragment
import bramerex.ru.fitnesskit.modules.qr_code.view.QRCodeView

class QRCodeAssembler {

    fun assemble(view: QRCodeFragment) {
        val model = QRCodeInteractorImpl()
        val presenter = QRCodePresenterImpl(view as QRCodeView, model as QRCodeInteractor)
        view.setPresenter(presenter)
    }

}
