/*
 * Shows a bottom sheet with a client's full name and status, taken from a parcel in the fragment
 * arguments. newInstance stores the parcel under CLIENT_DATA, and onViewCreated reads it back
 * through getClientData, which falls back to an empty parcel. onCreateView must run first because
 * it assigns the lateinit binding that onViewCreated writes to. The adapter maps spacer, header
 * and lesson items in list to their layouts and tints each lesson's color swatch.
 */
package bramerex.ru.fitnesskit.screens.client_community_screen.trainings_bottom_sheet

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.dataFromKmm.client_lessons.entity.ClientLesson
import bramerex.ru.fitnesskit.databinding.ComponentKmmHeader2Binding
import bramerex.ru.fitnesskit.databinding.ComponentKmmLessonItemBindingImpl
import bramerex.ru.fitnesskit.databinding.ComponentScreenClientBottomSheetBinding
import bramerex.ru.fitnesskit.design_system.items.HeaderItem2
import bramerex.ru.fitnesskit.design_system.items.SpaceItem
import bramerex.ru.fitnesskit.screens.client_community_screen.dto.ClientDtoParcel
import bramerex.ru.fitnesskit.ui.BaseBottomSheetDialogFragment
import bramerex.ru.fitnesskit.util.UIUtils

class ClientTrainingsBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * Backing list handed to the adapter, which picks a layout for each element by its class.
     */
    val list = mutableListOf<Any>()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pullupBinding: ComponentScreenClientBottomSheetBinding

    /**
     * Each item is bound to the BR.item variable of the layout chosen for its class.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<SpaceItem>(R.layout.component_kmm_space_item)
        .map<HeaderItem2, ComponentKmmHeader2Binding>(R.layout.component_kmm_header2) {
            onCreate {
                // With no attached context the header's text color is left unchanged.
                context?.let { context ->
                    it.binding.header2.setTextColor(ContextCompat.getColor(context, R.color.textDayBlack400NightWhite500))
                }
            }
        }
        .map<ClientLesson, ComponentKmmLessonItemBindingImpl>(R.layout.component_kmm_lesson_item) {
            onCreate {
                // Reads the lesson at this holder's position from the shared list to get its color
                // string.
                val clientLesson = list[it.adapterPosition] as ClientLesson
                // An empty color skips tinting, so the swatch keeps its current background;
                // "#FF0000", for example, parses and tints it red.
                if (clientLesson.color.isNotEmpty()) {
                    try {
                        UIUtils.setColorDrawable(
                            Color.parseColor(clientLesson.color),
                            it.binding.colorLessonImageView.background
                        )
                    } catch (e: Exception) {
                        // Unparsable lesson color: fall back to the primary color
                        UIUtils.setColorDrawable(
                            Settings.COLOR_PRIMARY,
                            it.binding.colorLessonImageView.background
                        )
                    }
                }
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        pullupBinding = ComponentScreenClientBottomSheetBinding.inflate(inflater, container, false)

        return pullupBinding.root
    }


    /**
     * Layout id reported to the base class; the shown view comes from the binding in onCreateView.
     */
    override fun getLayoutResource(): Int = R.layout.component_screen_client_bottom_sheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val client = getClientData()

        pullupBinding.clientScreenName.text = client.name + " " + client.lastName
        pullupBinding.clientScreenStatus.text = client.status
    }

    /**
     * Missing arguments or key yield a parcel of empty strings and false flags, so callers never
     * receive null.
     */
    private fun getClientData() = arguments?.getParcelable<ClientDtoParcel>(CLIENT_DATA)
        ?: ClientDtoParcel("", "", "", "", "", "", false, false, false, false)

    companion object {
        private const val CLIENT_DATA = "CLIENT_DATA"

        // Builds this sheet, carrying the client under CLIENT_DATA.
        fun newInstance(clientData: ClientDtoParcel) =
            ClientTrainingsBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(CLIENT_DATA, clientData)
                }
            }
    }


}
