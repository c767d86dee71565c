package bramerex.ru.fitnesskit.modules.verification_passport.model.entity

/** The client's identity check: "Verified" once passed, "NotVerified" otherwise. */
data class VerificationStatus(val status: String = "NotVerified")
