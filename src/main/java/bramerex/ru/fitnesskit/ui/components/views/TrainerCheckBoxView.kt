package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bramerex.ru.fitnesskit.databinding.ComponentTrainerCheckBoxViewBinding

/**
 * JvmOverloads provides the one- and two-argument constructors the framework uses when inflating
 * from XML.
 */
class TrainerCheckBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the binding's content is added to this view.
     */
    private val binding = ComponentTrainerCheckBoxViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var isChecked = false
}
