package app.api

/** One HTTP exchange's outcome: whether it succeeded, the body text (never null) and the status code (-1 when none came). */
class ApiResponse(val isSuccessful: Boolean, val body: String, val statusCode: Int)
