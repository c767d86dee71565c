/*
 * A lesson occupancy widget that keeps two counters, vacant and records, and derives overall from
 * their sum. The setters parse those counts from strings, store them, and write either
 * plural-aware or fixed Russian texts. setProgress reads the stored counts, so the counters must
 * be set before it is called with no argument. The other methods load up to two avatars through
 * Glide and toggle the avatar row, the arrow, the progress bar and a no-entry state.
 */
package bramerex.ru.fitnesskit.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import com.bumptech.glide.Glide
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.databinding.RecordedClientsViewBinding
import bramerex.ru.fitnesskit.util.FKQuantity

class RecordedClientsView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet) {

    val binding: RecordedClientsViewBinding
    var vacant: Int = 0
    var records: Int = 0
    /**
     * Sum of both counters and the denominator in setProgress. For example, vacant 1 and records 3
     * give 4.
     */
    val overall: Int
        get() = vacant + records

    init {
        binding = RecordedClientsViewBinding.inflate(LayoutInflater.from(context), this, true)
        applyAttributes(attributeSet)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.RecordedClientsView, 0, 0)
        try {
            setVacantCount(attributes.getString(R.styleable.RecordedClientsView_title))
            setRecordedClients(attributes.getString(R.styleable.RecordedClientsView_subtitle))
            // The fixed 40 percent is animated only if the parsed counts give a non-zero overall;
            // otherwise setProgress returns early.
            setProgress(40)
        } finally {
            attributes.recycle()
        }
    }

    fun setVacantCount(count: String?) {
        // A null string counts as 0, while a non-numeric one makes toInt throw
        // NumberFormatException. Negative, zero and positive values each select a different label
        // below.
        vacant = count?.toInt() ?: 0
        if (vacant > 0) {
            binding.lessonVacantCount.text = FKQuantity().getQuantityString(R.array.FKlessonVacantCount, vacant, vacant)
        } else if (vacant < 0) {
            binding.lessonVacantCount.text = "Места неограничены"
        } else {
            binding.lessonVacantCount.text = "Все места заняты"
        }
    }

    fun setRecordedText(string: String) {
        binding.lessonRecordedCount.text = string
    }

    fun setRecordedClients(count: String?) {
        records = count?.toInt() ?: 0
        // Any non-zero count, including a negative one, goes to the plural string; only 0 gets the
        // fixed text.
        if (records != 0) {
            binding.lessonRecordedCount.text = FKQuantity().getQuantityString(R.array.FKlessonRecordedClients, records, records)
        } else {
            binding.lessonRecordedCount.text = "Все места свободны"
        }
    }

    fun setAvatars(list: List<String>) {
        if (!list.isEmpty()) {
            // At most two avatars are loaded: a list of 1 loads index 0, a list of 2 loads 0..1,
            // and a list of 5 still loads only 0..1. imageContainer must hold that many children,
            // and each must be an ImageView for the cast.
            val maxLength = if (list.size > 2) 1 else list.lastIndex
            (0..maxLength).forEach {
                Glide.with(this).load(list[it])
                        .circleCrop()
                        .placeholder(R.drawable.avatar_placeholder)
                        .error(R.drawable.avatar_placeholder)
                        .into(binding.imageContainer[it] as ImageView)
            }
            binding.imageContainer.visibility = VISIBLE
        } else {
            binding.imageContainer.visibility = INVISIBLE
        }
    }

    fun setProgress(target: Int = 0) {
        // With target 0 the percentage comes from the counters: records 3 and vacant 1 give 3 / 4
        // * 100 = 75. Any other target is used as given.
        val progress = if (target == 0) (records.toFloat() / overall * 100).toInt() else target
        // The early return skips the animation whenever overall is 0, even when an explicit target
        // was passed.
        if (overall == 0) {
            return
        } else {
            // Animates the bar's progress property from its current value to progress over 400 ms,
            // slowing toward the end. resetProgress sets it back to 0 with no animation.
            val progressBarAnimation = ObjectAnimator.ofInt(binding.progressBar3, "progress", progress)
            progressBarAnimation.duration = 400
            progressBarAnimation.interpolator = DecelerateInterpolator()
            progressBarAnimation.start()
        }
    }

    fun resetProgress() {
        binding.progressBar3.progress = 0
    }

    fun showAvatars(visible: Boolean) {
        binding.imageContainer.visibility = if (visible) VISIBLE else GONE
    }

    fun showArrow(visible: Boolean) {
        binding.arrow.visibility = if (visible) VISIBLE else GONE
    }

    fun showProgressbar(visible: Boolean) {
        binding.progressBar3.visibility = if (visible) VISIBLE else GONE
    }

    fun showNoEntryState(flag: Boolean) {
        // normalView turns INVISIBLE and keeps its layout space, while a hidden noEntryView turns
        // GONE.
        binding.normalView.visibility = if (flag) INVISIBLE else VISIBLE
        binding.noEntryView.visibility = if (flag) VISIBLE else GONE
    }


}
