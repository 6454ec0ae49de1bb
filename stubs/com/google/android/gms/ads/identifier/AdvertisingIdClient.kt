// Stand-in for Play Services' AdvertisingIdClient. There are no Play Services here: the advertising id
// is null unless the host sets `id`.
package com.google.android.gms.ads.identifier

import android.content.Context

object AdvertisingIdClient {
    class Info(val id: String?)

    @JvmField var id: String? = null

    @JvmStatic fun getAdvertisingIdInfo(context: Context) = Info(id)
}
