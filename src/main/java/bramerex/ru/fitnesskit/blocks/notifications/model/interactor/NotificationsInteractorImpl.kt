/*
 * Implements the empty notifications interactor, holding no state and making no calls.
 */
package bramerex.ru.fitnesskit.blocks.notifications.model.interactor

class NotificationsInteractorImpl : NotificationsInteractor
