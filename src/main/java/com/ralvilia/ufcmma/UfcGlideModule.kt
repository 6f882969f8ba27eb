/*
 * Glide setup found through the @GlideModule annotation. It turns off manifest module parsing and
 * sets an internal-cache disk cache. It also gives the registry's i and c methods two factories:
 * an OkHttp-backed URL loader factory, and a FirebaseUI loader factory for Storage references.
 */
package com.ralvilia.ufcmma

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.firebase.ui.storage.images.FirebaseImageLoader
import com.google.firebase.storage.StorageReference
import okhttp3.OkHttpClient
import java.io.InputStream
import java.util.concurrent.TimeUnit

@GlideModule
class UfcGlideModule : AppGlideModule() {
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The cache size is 50L * 1024 * 1024 = 52,428,800 bytes, and the L keeps the product a
        // Long.
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, 50L * 1024 * 1024))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // The client is built once per registration, with 30-second read, write and connect
        // timeouts, and only the URL loader uses it.
        val httpClient = OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build()
        registry.i(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(httpClient))
        registry.c(StorageReference::class.java, InputStream::class.java, FirebaseImageLoader.Factory())
    }

}
