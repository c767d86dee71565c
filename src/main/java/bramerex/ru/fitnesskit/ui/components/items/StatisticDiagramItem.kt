package bramerex.ru.fitnesskit.ui.components.items

/** One segment of a statistics ring: its value and colour ("#RRGGBB"). */
class StatisticDiagramItem(val value: Int, val color: String)
