// Stand-in for Google Play Billing (com.android.billingclient:billing, not served by any registry here):
// a product with a local price. The price is read from the product id's end ("....5.99" -> 5.99 USD, else
// 4.99 USD); a subscription whose id has "<n>dt" (e.g. "plantyx.weekly.3dt.5.99") gets two offers: a free
// trial offer first, then the base plan; any other subscription gets the base plan only.
package com.android.billingclient.api;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ProductDetails {
    private static final Pattern PRICE = Pattern.compile("(\\d+)\\.(\\d{1,2})$");
    private static final Pattern TRIAL = Pattern.compile("(?:^|\\.)(\\d+)dt(?:\\.|$)");

    private final String productId;
    private final String productType;
    @Nullable private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    @Nullable private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    private ProductDetails(String productId, String productType,
                           @Nullable OneTimePurchaseOfferDetails oneTime,
                           @Nullable List<SubscriptionOfferDetails> offers) {
        this.productId = productId;
        this.productType = productType;
        this.oneTimePurchaseOfferDetails = oneTime;
        this.subscriptionOfferDetails = offers;
    }

    static ProductDetails local(String productId, String productType) {
        long micros = 4_990_000L;
        Matcher price = PRICE.matcher(productId);
        if (price.find()) {
            // Cents are right-padded to two digits, so an id ending "1.5" gives 1 * 1,000,000 + 50
            // * 10,000 = 1,500,000 micros, shown as "$1.50", whereas the library takes prices from
            // Play.
            String cents = (price.group(2) + "0").substring(0, 2);
            micros = Long.parseLong(price.group(1)) * 1_000_000L + Long.parseLong(cents) * 10_000L;
        }
        PricingPhase base = new PricingPhase(micros);
        if (!BillingClient.ProductType.SUBS.equals(productType)) {
            return new ProductDetails(productId, productType, new OneTimePurchaseOfferDetails(base), null);
        }
        List<SubscriptionOfferDetails> offers = new ArrayList<>();
        Matcher trial = TRIAL.matcher(productId);
        // The number before dt only decides that a trial offer exists; no phase carries a billing
        // period or trial length, which the library's pricing phases do.
        if (trial.find()) {
            offers.add(new SubscriptionOfferDetails("local-offer-" + productId + "-trial",
                    List.of(new PricingPhase(0L), base)));
        }
        offers.add(new SubscriptionOfferDetails("local-offer-" + productId + "-base", List.of(base)));
        return new ProductDetails(productId, productType, null, Collections.unmodifiableList(offers));
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    @Nullable
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    @Nullable
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final PricingPhase price;

        OneTimePurchaseOfferDetails(PricingPhase price) {
            this.price = price;
        }

        public String getFormattedPrice() {
            return price.getFormattedPrice();
        }

        public long getPriceAmountMicros() {
            return price.getPriceAmountMicros();
        }

        public String getPriceCurrencyCode() {
            return price.getPriceCurrencyCode();
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, List<PricingPhase> phases) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(phases);
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final long priceAmountMicros;

        PricingPhase(long priceAmountMicros) {
            this.priceAmountMicros = priceAmountMicros;
        }

        public String getFormattedPrice() {
            // Always US dollars in US format, whereas the library formats prices in the user's
            // store currency.
            return priceAmountMicros == 0 ? "Free"
                    : String.format(Locale.US, "$%.2f", priceAmountMicros / 1_000_000.0);
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return "USD";
        }
    }
}
