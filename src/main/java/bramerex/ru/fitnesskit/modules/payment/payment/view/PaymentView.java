/*
 * Payment screen contract. The screen hands the presenter the payment and any form it already
 * holds, and either may be null. It reads the typed amount. It shows the card form, the club and
 * the amount form, and shows or hides the amount error.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.view;

import androidx.annotation.Nullable;

import bramerex.ru.fitnesskit.base.BaseView;
import bramerex.ru.fitnesskit.modules.payment.payment.model.entity.Payment;
import bramerex.ru.fitnesskit.modules.payment.payment.presenter.PaymentFormData;
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData;

public interface PaymentView extends BaseView {

    @Nullable
    Payment getPaymentData();

    @Nullable
    PaymentFormData getPaymentFormData();

    void showPaymentForm(PaymentFormData form);

    /** Throws NumberFormatException when the typed amount is not a number. */
    float getAmountFromForm();

    void showClub(ClubData club);

    void showPaymentAmountForm();

    void showAmountValidationError();

    void hideAmountValidationError();
}
