/*
 * Builds a screen for one trainer with two header-titled sections: the client's already purchased
 * services and the services offered for purchase. The trainer id travels in the fragment
 * arguments. newInstance stores it under a private key, and getTrainerId reads it back when
 * initViews builds both blocks. The items then go to setupScreen in display order.
 */
package bramerex.ru.fitnesskit.screens.select_client_personal_service

import android.os.Bundle
import android.view.View

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.view.ClientPurchasedTrainerServicesItem
import bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.view.TrainerServicesForPurchaseItem
import bramerex.ru.fitnesskit.design_system.items.HeaderItem
import bramerex.ru.fitnesskit.screens.any_screen.AnyScreen

class SelectClientPersonalServiceScreen : AnyScreen<Unit>() {

    /**
     * Falls back to an empty string when the screen was created without arguments or without this
     * key, as happens when it is not built through newInstance.
     */
    private fun getTrainerId(): String {
        return arguments?.getString(TRAINER_ID_ARG) ?: ""
    }

    override fun initViews(view: View) {
        super.initViews(view)
        isFullContentLoadingNeeded = true
        setToolbarTitle(getString(R.string.team_personal_appoitment_services))

        val titlePurchasedServices = HeaderItem(getString(R.string.client_purchased_services_header), isMargined = true)
        val purchasedServicesBlock = ClientPurchasedTrainerServicesItem(trainerId = getTrainerId())

        val titleServicesForPurchase = HeaderItem(getString(R.string.trainer_services_for_purchase_header), getString(R.string.trainer_services_for_purchase_subtitle))
        val trainerServicesForPurchase = TrainerServicesForPurchaseItem(trainerId = getTrainerId())

        // Array order is the on-screen order, so each header must sit directly before the block it
        // titles.
        val screenItems = arrayOf(
            titlePurchasedServices, purchasedServicesBlock,
            titleServicesForPurchase, trainerServicesForPurchase,
        )


        setupScreen(screenItems.toList())
    }

    companion object {

        /**
         * This is the only place the trainer id argument is written, so create the screen through
         * this method for getTrainerId to find the id.
         */
        fun newInstance(trainerId: String): SelectClientPersonalServiceScreen {
            return SelectClientPersonalServiceScreen().apply {
                val args = Bundle()
                args.putString(TRAINER_ID_ARG, trainerId)
                arguments = args
            }
        }

        private const val TRAINER_ID_ARG = "TRAINER_ID_ARG"

    }

}
