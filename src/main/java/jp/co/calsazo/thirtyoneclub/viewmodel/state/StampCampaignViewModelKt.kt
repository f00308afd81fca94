/*
 * Top-level colour ints, parsed once and shared by the stamp campaign text spans.
 */
@file:JvmName("StampCampaignViewModelKt")

package jp.co.calsazo.thirtyoneclub.viewmodel.state

import android.graphics.Color

val colorTitle = Color.parseColor("#222455")

val colorText = Color.parseColor("#8A98BA")

val colorPrimary = Color.parseColor("#F20C90")
