/*
 * Marks the app-wide Glide module so Glide's annotation processor generates its API.
 */
package jp.co.calsazo.thirtyoneclub.app.base

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class CustomGlideModule : AppGlideModule()
