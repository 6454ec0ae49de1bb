/*
 * Callback for a share attempt: success, cancel or error, with no data.
 */
package callbacks

interface ShareListener {
    fun onSuccess()
    fun onCancel()
    fun onError()
}
