package bramerex.ru.fitnesskit.blocks.notifications.model.backend

/**
 * Server calls of the notifications block. The block reads the account data the profile already
 * loaded (UserProfile), so it calls none of its own.
 */
interface NotificationBlockApiService
