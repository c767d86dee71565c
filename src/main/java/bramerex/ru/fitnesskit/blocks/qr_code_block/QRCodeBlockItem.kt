package bramerex.ru.fitnesskit.blocks.qr_code_block

import bramerex.ru.fitnesskit.base.BaseItem

/**
 * Main screen block item: the client's QR code.
 */
class QRCodeBlockItem : BaseItem()
