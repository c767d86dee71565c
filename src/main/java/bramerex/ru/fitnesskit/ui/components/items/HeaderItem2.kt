package bramerex.ru.fitnesskit.ui.components.items

/** The same section header as the design system one. */
typealias HeaderItem2 = bramerex.ru.fitnesskit.design_system.items.HeaderItem2
