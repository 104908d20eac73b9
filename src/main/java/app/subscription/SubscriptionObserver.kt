/*
 * Observer callback whose id picks which part of the subscription screen a new value updates. Each
 * id casts the value to its own type, so pairing an id with a value of another type throws
 * ClassCastException. Any id above 5 ignores the value and continues.
 */
package app.subscription

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import app.data.ApiError
import com.app.plant.presentation.subscription.SubscriptionFragment
import com.laraun.plantapp.R

class SubscriptionObserver(
    private val fragment: SubscriptionFragment,
    private val id: Int
) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        with(fragment) {
            when (this@SubscriptionObserver.id) {
                0 -> {
                    val isSuccessItem = t as Boolean?
                    if (!navArgs.value.routeWithOnboarding) return
                    // This line is reached only on the onboarding route, and a null value throws
                    // here through !!.
                    binding.successView.visibility = if (isSuccessItem!!) View.VISIBLE else View.GONE
                }
                1 -> {
                    val payEnable = t as Boolean?
                    if (!navArgs.value.routeWithOnboarding || payEnable!!) return
                    binding.priceText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_price_subscription))
                    binding.priceText.typeface = Typeface.DEFAULT
                    binding.priceInfo1View.visibility = View.GONE
                    binding.priceText.visibility = View.GONE
                    binding.priceInfo2View.visibility = View.GONE
                    binding.priceInfo3Text.visibility = View.GONE
                    binding.priceInfo4Text.visibility = View.VISIBLE
                }
                2 -> {
                    // The same price string fills all three text templates below.
                    val priceWithProductTitle = t as String?
                    binding.priceText.text = getString(R.string.subscription_price, priceWithProductTitle)
                    binding.priceInfo3Text.text = getString(R.string.subscription_price_info3, priceWithProductTitle)
                    binding.priceInfo4Text.text = getString(R.string.subscription_price_info4, priceWithProductTitle)
                }
                3 -> showErrors(t as List<ApiError>)
                4 -> setProgressVisible(t as Boolean)
                5 -> showToast(t as Int)
                else -> handleContinue()
            }
        }
    }
}
