package app.webdialog

/** Callback slot of the web page cache (webcache.CacheConfigBuilder.callback). */
class JsCallback
