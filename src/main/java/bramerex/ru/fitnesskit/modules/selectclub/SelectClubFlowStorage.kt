package bramerex.ru.fitnesskit.modules.selectclub

/**
 * The club picked on the select-club screens, shared by the list, the map and the select button;
 * -1 while nothing is picked.
 */
class SelectClubFlowStorage private constructor() {

    companion object {
        @JvmField
        val instance = SelectClubFlowStorage()

        fun getInstance() = instance
    }

    /**
     * Any screen that clears the pick must set -1, not 0.
     */
    var selectedClubId: Int = -1
}
