/*
 * Turns coach DTOs, in both the current and the obsolete format, into CoachData for the UI. Both
 * single-item mappers copy fields one to one. They replace every null string with "" and a null
 * department list with an empty one, and they share mapRating for the rating text. The list
 * overloads apply them to each element.
 */
package bramerex.ru.fitnesskit.modules.team.team.model.mapper

import bramerex.ru.fitnesskit.modules.team.team.model.dto.CoachDto
import bramerex.ru.fitnesskit.modules.team.team.model.dto.CoachDtoObsolete
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachDepartmentData

class EmployeesMapperImpl: EmployeesMapper {

    /**
     * this::map resolves to the CoachDto overload from the list's element type, so the input's
     * order and size are kept.
     */
    override fun map(from: List<CoachDto>): List<CoachData> = from.map(this::map)
    override fun mapObsolete(from: List<CoachDtoObsolete>) : List<CoachData> = from.map(this::mapObsolete)

    override fun map(from: CoachDto): CoachData {
        // A department with a null name or position still produces an entry with empty strings, so
        // no department is dropped.
        val departments = from.departments?.map { department ->
            CoachDepartmentData(
                name = department.name ?: "",
                position = department.position ?: ""
            )
        } ?: listOf()

        return CoachData(
            coachId = from.employeeId ?: "",
            name = from.name ?: "",
            lastName = from.lastName ?: "",
            secondName = from.secondName ?: "",
            position = from.position ?: "",
            phone = from.phone ?: "",
            email = from.email ?: "",
            description = from.description ?: "",
            image = from.imageUrl ?: "",
            workHours = from.workingHours ?: "",
            rating = mapRating(from.rating),
            departments = departments
        )
    }
    /**
     * Private, so it is only reached through mapObsolete on a list; it mirrors map(CoachDto) field
     * for field.
     */
    private fun mapObsolete(coachDto: CoachDtoObsolete) : CoachData {
        val departments = coachDto.departments?.map { department ->
            CoachDepartmentData(
                name = department.name ?: "",
                position = department.position ?: ""
            )
        } ?: listOf()

        return CoachData(
            coachId = coachDto.employeeId ?: "",
            name = coachDto.name ?: "",
            lastName = coachDto.lastName ?: "",
            secondName = coachDto.secondName ?: "",
            position = coachDto.position ?: "",
            phone = coachDto.phone ?: "",
            email = coachDto.email ?: "",
            description = coachDto.description ?: "",
            image = coachDto.imageUrl ?: "",
            workHours = coachDto.workingHours ?: "",
            rating = mapRating(coachDto.rating),
            departments = departments
        )
    }
    // Formats a rating as "x.x/5"; a zero rating is shown as "0", a missing one as empty text
    private fun mapRating(rating: Float?) : String = when {
        rating == null -> ""
        // Only exactly 0f lands here; 0.04f falls through and prints "0.0/5".
        rating == 0f -> "0"
        else -> "%.1f".format(rating) + "/5"
    }
}
