package bramerex.ru.fitnesskit.modules.goods.product_description.model.interactor

/** The product card's interactor answers through its observables, so nothing comes back here. */
interface ProductDescriptionInteractorOutput
