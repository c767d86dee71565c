/*
 * A bottom sheet dialog fragment that adds nothing to its library base class.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.modal_bottom_sheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ModalBottomSheetFragment : BottomSheetDialogFragment()
