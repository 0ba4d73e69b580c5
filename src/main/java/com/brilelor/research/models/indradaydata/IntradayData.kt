/*
 * Holds one intraday entry: a name, buy_sell, stop_loss, remark, timestamps and three targets,
 * each with text and color strings.
 */
package com.brilelor.research.models.indradaydata

/**
 * Every field is a non-null String except the Int id, so stop_loss and is_stop_loss_paid stay
 * text.
 */
data class IntradayData(
    val buy_sell: String,
    val created_at: String,
    val id: Int,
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
    val updated_at: String,
    val is_stop_loss_paid:String
)
