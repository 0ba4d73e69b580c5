/*
 * Plain holder for one banner record. It has an image, an optional link, timestamps, stop loss,
 * three targets with text and color, and an access flag.
 */
package com.brilelor.research.models.bannerdata

data class BannerData(
    val created_at: String,
    val id: Int,
    val image: String,
    val link: String?,
    val updated_at: String,
    val buy_sell: String,
    val name: String,
    val remark: String,
    val stop_loss: String,
    val stop_loss_color: String,
    val target_1_color: String,
    val target_1_text: String,
    val target_2_color: String,
    val target_2_text: String,
    val target_3_color: String,
    val target_3_text: String,
    val is_stop_loss_paid: String,
    val can_user_access_call: Boolean
)
