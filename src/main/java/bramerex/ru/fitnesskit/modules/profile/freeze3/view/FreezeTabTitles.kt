package bramerex.ru.fitnesskit.modules.profile.freeze3.view

import bramerex.ru.fitnesskit.R

/** Titles of the freeze pages: manage, then history. */
val TAB_TITLES = intArrayOf(R.string.freeze_segment_manage, R.string.freeze_segment_history)
