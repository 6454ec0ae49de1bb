// Stand-in for Glide's com.bumptech.glide.request.target.SimpleTarget: receives a loaded image.
package com.bumptech.glide.request.target

abstract class SimpleTarget<T> {
    abstract fun onResourceReady(resource: T)
}
