/*
 * Server reply of the diary; notes stays null when the field is absent.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.model.dto

class ProgressDiaryDto(val notes: List<NoteDto>?)
