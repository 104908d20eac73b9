/*
 * Runs with the response of a reminder update on the plant description view model. It posts the
 * returned plant, logs a reminder event to every ProductAnalyticsTracker among the analytics
 * providers, and hides the loading state. reminderType 1 logs the watering event and 2 the
 * fertilizing event; any other value logs nothing but still posts the plant and hides loading.
 */
package app.plantdescription;

import app.analytics4.ProductAnalyticsTracker;
import app.plant.usecase.PlantResponse;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReminderSetHandler implements Function1 {
    public final PlantDescriptionViewModel viewModel;
    public final int reminderType;

    public ReminderSetHandler(PlantDescriptionViewModel viewModel, int reminderType) {
        this.viewModel = viewModel;
        this.reminderType = reminderType;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a PlantResponse; anything else throws ClassCastException, and null
        // throws when plant is read.
        PlantResponse response = (PlantResponse) value;
        viewModel.plantLiveData.postValue(response.plant);

        switch (reminderType) {
            case 1:
                Iterator it2 = viewModel.analytics.providers.iterator();

                // Filters the providers first and then sends, so providers of other types get no
                // event.
                ArrayList list = new ArrayList();
                while (it2.hasNext()) {
                    Object next = it2.next();

                    if (next instanceof ProductAnalyticsTracker) {
                        list.add(next);
                    }
                }
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    ((ProductAnalyticsTracker)it3.next()).trackEvent("Watering_reminder_set");
                }
                break;
            case 2:
                Iterator it4 = viewModel.analytics.providers.iterator();
                ArrayList list2 = new ArrayList();
                while (it4.hasNext()) {
                    Object next2 = it4.next();
                    if (next2 instanceof ProductAnalyticsTracker) {
                        list2.add(next2);
                    }
                }
                Iterator it5 = list2.iterator();
                while (it5.hasNext()) {
                    ((ProductAnalyticsTracker)it5.next()).trackEvent("Fertilizing_reminder_set");
                }
                break;
        }
        // Runs after the event in every branch, unmatched types included.
        viewModel.hideLoading();
        return Unit.INSTANCE;
    }
}
