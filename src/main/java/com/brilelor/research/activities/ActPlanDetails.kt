/*
 * Shows one plan passed in through the launching Intent. onCreate reads the plan and then calls
 * setData. setData fills the title, the prices, a fixed HTML block of payment details and an
 * optional description, each rendered through Common.getHtmlText, and wires the contact button.
 */
package com.brilelor.research.activities

import android.os.Bundle
import android.view.View
import com.brilelor.research.databinding.ActivityPlanDetailsBinding
import com.brilelor.research.models.plansdata.PlanData
import com.brilelor.research.utils.Common

class ActPlanDetails : BaseActivity() {
    private lateinit var binding: ActivityPlanDetailsBinding

    private var planData: PlanData? = null

    /**
     * Fixed HTML markup shown in tvAccountDetails for every plan, whatever planData holds.
     */
    private val payment_details: String = """    <p>
        <normal>BANK NAME:</normal> <b>HDFC BANK</b><br>
        <normal>ACCOUNT HOLDER NAME:</normal> <b>JOHN DOE</b><br>
        <normal>AC/NO:</normal> <b>00000000000000</b><br>
        <normal>IFSC:</normal> <b>HDFC0000000</b><br><br>
        <normal>UPI ID:</normal> <b>payee.account@okhdfcbank</b>
    </p>"""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlanDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The launcher must put a PlanData under "plan_details"; the non-null cast throws when
        // that extra is absent.
        planData = intent.getSerializableExtra("plan_details") as PlanData

        setData()

        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setData() {
        planData?.let {
            binding.tvTitle.text = Common.getHtmlText(it.title)
            binding.tvPrices.text = Common.getHtmlText(it.all_prices)
            binding.tvAccountDetails.text = Common.getHtmlText(payment_details)
            // A null or empty long_description sets the view to GONE, so it takes no layout space
            // instead of leaving a blank block.
            if (!it.long_description.isNullOrEmpty()) {
                binding.tvDesc.text = Common.getHtmlText(it.long_description)
                binding.tvDesc.visibility = View.VISIBLE
            } else {
                binding.tvDesc.visibility = View.GONE
            }
            // The lambda captures the plan, so the button passes on the contact_number of the plan
            // being shown.
            binding.btnContactUs.setOnClickListener { _ ->
                Common.openUrl(
                    this,
                    it.contact_number
                )
            }
        }
    }
}
