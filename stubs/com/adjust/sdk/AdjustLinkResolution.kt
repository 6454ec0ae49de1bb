// Stand-in for the Adjust SDK's AdjustLinkResolution. The SDK follows the redirects of links on the
// given domains; with no network here the link comes back as given.
package com.adjust.sdk

import android.net.Uri

object AdjustLinkResolution {
    fun interface AdjustLinkResolutionCallback {
        fun resolvedLinkCallback(resolvedLink: Uri?)
    }

    @JvmStatic fun resolveLink(url: String, resolveUrlSuffixArray: Array<String>, callback: AdjustLinkResolutionCallback) =
        callback.resolvedLinkCallback(Uri.parse(url))
}
