/*
 * Marker view type for the web view screen; it adds nothing to BaseView.
 */
package bramerex.ru.fitnesskit.modules.web_view_screen.view

import bramerex.ru.fitnesskit.base.BaseView

interface WebViewScreenView : BaseView
