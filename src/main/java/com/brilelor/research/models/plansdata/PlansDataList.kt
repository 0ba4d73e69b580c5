/*
 * Groups plans with a status, message and optional action string.
 */
package com.brilelor.research.models.plansdata

data class PlansDataList(
val action: String?,
val data: List<PlanData>,
val message: String,
val status: String
)
