/*
 * Mapped diary; unlike the DTO, its note list is never null.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.model.entity

class ProgressDiaryEntity(val notes: List<NoteEntity>)
