package bramerex.ru.fitnesskit.modules.personal_training.presenter.item

import bramerex.ru.fitnesskit.ui.components.items.DefaultButtonItem

/** The button that opens a chat with the coach. */
class ChatButtonItem(title: String) : DefaultButtonItem(title, 0f, 0f)
