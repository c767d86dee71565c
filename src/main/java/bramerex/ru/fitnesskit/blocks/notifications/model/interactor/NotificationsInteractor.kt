package bramerex.ru.fitnesskit.blocks.notifications.model.interactor

/** The block's data comes from UserProfile, so its interactor has nothing to request. */
interface NotificationsInteractor
