/*
 * Unit tests for ClubsChecker.checkEquals. The cases show that it compares club lists regardless
 * of order and treats a null name as equal to an empty one. A renamed club, or lists of different
 * sizes, count as a change.
 */
package bramerex.ru.fitnesskit.app.club

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ClubsCheckerTest {
    private fun club(id: Int, name: String?) = Club().also { it.id = id; it.name = name }

    @Test
    fun sameClubsInAnotherOrderAreEqualAndANullNameEqualsAnEmptyOne() {
        assertTrue(ClubsChecker.checkEquals(listOf(club(1, "A"), club(2, null)), listOf(club(2, ""), club(1, "A"))))
    }

    @Test
    fun aChangedClubOrAnotherCountIsAChange() {
        assertFalse(ClubsChecker.checkEquals(listOf(club(1, "A")), listOf(club(1, "B"))))
        assertFalse(ClubsChecker.checkEquals(listOf(club(1, "A")), listOf(club(1, "A"), club(2, "B"))))
    }
}
