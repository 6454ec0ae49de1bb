package app.throwable

import java.lang.reflect.Method

/** Throwable.addSuppressed, where the platform has it. */
internal object SuppressedMethodHolder {
    @JvmField
    val method: Method? = runCatching { Throwable::class.java.getMethod("addSuppressed", Throwable::class.java) }.getOrNull()
}
