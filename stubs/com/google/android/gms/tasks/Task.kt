// Stand-in for Play Services' Task: here a task that is done from the start, with its result.
package com.google.android.gms.tasks

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

class Task<T>(private val result: T) {
    fun addOnSuccessListener(listener: OnSuccessListener<T>) = apply { listener.onSuccess(result) }
}
