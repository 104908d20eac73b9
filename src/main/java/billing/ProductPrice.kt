/*
 * Price of a product, plus an optional trial price; every field is nullable.
 */
package billing

data class ProductPrice(
    val currencyCode: String?,
    val priceValue: Double?,
    val trialPriceValue: Double?,
)
