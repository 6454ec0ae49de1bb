package callbacks

/** The outcome of a Facebook login: 1 success, 2 success with permissions declined, 0 cancel, -1 error, -2 refused. */
interface FbLoginListener {
    fun onSuccess(json: String)
    fun onCancel()
    fun onError()
    fun onFail()
    fun onInfo(json: String)
}
