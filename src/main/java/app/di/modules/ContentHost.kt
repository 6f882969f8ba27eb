package app.di.modules

/**
 * The one setting that points the app's content URLs at another server: the Java system property
 * `app.content.url` (for example `http://127.0.0.1:8089`). When it is set, `https://host/path?query`
 * becomes `<app.content.url>/host/path?query`; unset, every URL stays as the code names it.
 */
object ContentHost {
    fun rebase(url: String): String {
        val base = System.getProperty("app.content.url")?.trimEnd('/') ?: return url
        return base + "/" + url.substringAfter("://")
    }
}
