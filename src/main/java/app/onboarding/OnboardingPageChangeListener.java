/*
 * Sends an intro-shown analytics event when one of the first three onboarding pages is selected.
 * For positions 0, 1 and 2 it keeps the providers that are AppsFlyerTracker or
 * ProductAnalyticsTracker, in their original order. Each kept tracker then gets that page's event
 * name, and any other position sends nothing.
 */
package app.onboarding;

import app.analytics3.AnalyticsDispatcher;
import app.analytics4.AnalyticsPlugin;
import app.analytics4.AppsFlyerTracker;
import app.analytics4.ProductAnalyticsTracker;

import androidx.viewpager2.widget.ViewPager2;

import com.app.plant.presentation.onboarding.OnboardingFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class OnboardingPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final OnboardingFragment fragment;

    public OnboardingPageChangeListener(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // Read on every selection, including positions that send nothing, so the fragment's view
        // model must be reachable whenever a page changes.
        AnalyticsDispatcher analytics = this.fragment.getOnboardingViewModel().analytics;
        if (position == 0) {
            Iterable providers = analytics.providers;
            ArrayList trackers = new ArrayList();
            Iterator iterator = providers.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                // Every provider must be an AnalyticsPlugin or this cast throws
                // ClassCastException; an empty provider list sends no events.
                AnalyticsPlugin plugin = (AnalyticsPlugin) next;
                if (plugin instanceof AppsFlyerTracker) {
                    // A plugin of both types is added once here, but the loop below sends it both
                    // event names.
                    trackers.add(next);
                } else {
                    if (plugin instanceof ProductAnalyticsTracker) {
                        trackers.add(next);
                    }
                }
            }
            // Filtering finishes before any event is sent, so trackers receive events in provider
            // order.
            Iterator trackerIterator = trackers.iterator();
            while (trackerIterator.hasNext()) {
                AnalyticsPlugin tracker = (AnalyticsPlugin) trackerIterator.next();
                if (tracker instanceof ProductAnalyticsTracker) {
                    ((ProductAnalyticsTracker) tracker).trackEvent("Intro_1__shown");
                }
                if (tracker instanceof AppsFlyerTracker) {
                    ((AppsFlyerTracker) tracker).trackEvent("intro_1_shown");
                }
            }
            return;
        }
        // Page 1 runs the same filter and sends "Intro_2__shown" to ProductAnalyticsTracker and
        // "intro_2_shown" to AppsFlyerTracker.
        if (position == 1) {
            Iterable providers = analytics.providers;
            ArrayList trackers = new ArrayList();
            Iterator iterator = providers.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                AnalyticsPlugin plugin = (AnalyticsPlugin) next;
                if (plugin instanceof AppsFlyerTracker) {
                    trackers.add(next);
                } else {
                    if (plugin instanceof ProductAnalyticsTracker) {
                        trackers.add(next);
                    }
                }
            }
            Iterator trackerIterator = trackers.iterator();
            while (trackerIterator.hasNext()) {
                AnalyticsPlugin tracker = (AnalyticsPlugin) trackerIterator.next();
                if (tracker instanceof ProductAnalyticsTracker) {
                    ((ProductAnalyticsTracker) tracker).trackEvent("Intro_2__shown");
                }
                if (tracker instanceof AppsFlyerTracker) {
                    ((AppsFlyerTracker) tracker).trackEvent("intro_2_shown");
                }
            }
            return;
        }
        // Positions above 2, and any negative position, return here without touching the
        // providers.
        if (position != 2) {
            return;
        }
        // Page 2 repeats the same filter and sends the third pair of names.
        Iterable providers = analytics.providers;
        ArrayList trackers = new ArrayList();
        Iterator iterator = providers.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            AnalyticsPlugin plugin = (AnalyticsPlugin) next;
            if (plugin instanceof AppsFlyerTracker) {
                trackers.add(next);
            } else {
                if (plugin instanceof ProductAnalyticsTracker) {
                    trackers.add(next);
                }
            }
        }
        Iterator trackerIterator = trackers.iterator();
        while (trackerIterator.hasNext()) {
            AnalyticsPlugin tracker = (AnalyticsPlugin) trackerIterator.next();
            if (tracker instanceof ProductAnalyticsTracker) {
                ((ProductAnalyticsTracker) tracker).trackEvent("Intro_3__shown");
            }
            if (tracker instanceof AppsFlyerTracker) {
                ((AppsFlyerTracker) tracker).trackEvent("intro_3_shown");
            }
        }
    }
}
