/*
 * Story description screen contract; it adds nothing to BaseView.
 */
package bramerex.ru.fitnesskit.modules.stories_description.view

import bramerex.ru.fitnesskit.base.BaseView

interface StoryDescriptionView : BaseView
