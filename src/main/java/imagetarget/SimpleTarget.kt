package imagetarget

/** Receives a loaded image (see the Glide stand-in's targets). */
abstract class SimpleTarget<T> {
    abstract fun onResourceReady(resource: T)
}
