package bramerex.ru.fitnesskit.modules.analysis.presenter

/** One analysis document: its title and the link to its file. */
class AnalysisData(val title: String, val url: String)
