package bramerex.ru.fitnesskit.blocks.more_items_collection.trainings_block.items

/**
 * The "+" card in front of the trainings list that opens the choice of a training type.
 */
class AddTrainingItem
