package tasks

/** A finished task: its result, or the exception it failed with. */
class ResultTask<T> {
    private var result: T? = null
    private var exception: Exception? = null

    fun setResult(value: T) {
        result = value
    }

    fun setException(e: Exception) {
        exception = e
    }

    /** The result; throws the exception if it is a [type], else wrapped in a RuntimeException. */
    @Suppress("UNCHECKED_CAST")
    fun <X : Throwable> getResult(type: Class<X>): T {
        exception?.let { throw if (type.isInstance(it)) it else RuntimeException(it) }
        return result as T
    }
}
