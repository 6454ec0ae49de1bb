package errors

/** A failed sign-in: the exception that carries its failed Status. */
typealias SignInException = api.StatusException
