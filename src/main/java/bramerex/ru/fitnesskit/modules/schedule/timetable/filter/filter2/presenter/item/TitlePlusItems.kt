package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item

/** A tab (branch) heading whose "+" opens the tab's lesson names. */
class BranchTitlePlusItem(text: String) : TitlePlusItem(text)

/** The trainers heading whose "+" opens the trainer choice. */
class TrainersTitlePlusItem : TitlePlusItem("Тренеры")

/** The places heading whose "+" opens the place choice. */
class PlacesTitlePlusItem : TitlePlusItem("Места")
