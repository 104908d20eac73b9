/*
 * Handles clicks on the plant description screen, choosing its effect by an action code fixed at
 * construction so one class serves several views. Codes 0 and unknown codes navigate back; 1 and 2
 * post the newest watering or fertilizing care entry of the loaded plant; 3 and 4 launch loaders
 * in the view model's coroutine scope when it is ready; 5 reports an Amazon click to product
 * trackers and posts the stored link. All state is read from the fragment's description view model
 * at click time.
 */
package app.plantdescription;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.analytics4.ProductAnalyticsTracker;
import app.data.PlantCare;
import app.navigation.NavigatorImpl;
import com.app.plant.domain.models.Plant;
import com.app.plant.presentation.menu.plantdescription.PlantDescriptionFragment;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class PlantDescriptionClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick; values outside 0 to 5 reach default and act like 0.
     */
    public final int action;
    /**
     * Supplies the navigator and the description view model, both fetched again on every click.
     */
    public final PlantDescriptionFragment fragment;

    public PlantDescriptionClickListener(PlantDescriptionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Result slot shared by cases 1 and 2: the chosen care entry, or null.
        Object obj;
        switch (action) {
            case 0:
                ((NavigatorImpl) fragment.getNavigator()).navigateBack();
                return;
            case 1:
                // Posts the last care entry of type 1; the watering event still gets null when there
                // is no plant or no match.
                PlantDescriptionViewModel plantDescriptionViewModel = fragment.getDescriptionViewModel();
                Plant plant = plantDescriptionViewModel.plantLiveData.getValue();
                // A missing plant yields a null list, which takes the else branch instead of being
                // iterated.
                List<PlantCare> plantCare = plant != null ? plant.getPlantCare() : null;
                if (plantCare != null) {
                    // Last care entry of type 1
                    ListIterator<PlantCare> listIterator = plantCare.listIterator(plantCare.size());
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            obj = null;
                            break;
                        }
                        PlantCare previous = listIterator.previous();
                        Integer type = previous.type;
                        // Entries with a null type are passed over instead of being unboxed, which
                        // would throw.
                        if (type != null && type.intValue() == 1) {
                            obj = previous;
                            break;
                        }
                    }
                } else {
                    obj = null;
                }
                plantDescriptionViewModel.wateringScheduleEvent.postValue(obj);
                return;
            case 2:
                PlantDescriptionViewModel plantDescriptionViewModel2 = fragment.getDescriptionViewModel();
                Plant plant2 = plantDescriptionViewModel2.plantLiveData.getValue();
                List<PlantCare> plantCare2 = plant2 != null ? plant2.getPlantCare() : null;
                if (plantCare2 != null) {
                    // Last care entry of type 2
                    ListIterator<PlantCare> listIterator2 = plantCare2.listIterator(plantCare2.size());
                    while (true) {
                        if (!listIterator2.hasPrevious()) {
                            obj = null;
                            break;
                        }
                        PlantCare last = listIterator2.previous();
                        Integer type = last.type;
                        if (type != null && type.intValue() == 2) {
                            obj = last;
                            break;
                        }
                    }
                } else {
                    obj = null;
                }
                // Posts whatever the walk found, null included.
                plantDescriptionViewModel2.fertilizingScheduleEvent.postValue(obj);
                return;
            case 3:
                PlantDescriptionViewModel plantDescriptionViewModel3 = fragment.getDescriptionViewModel();
                // Nothing is handed off while another request of the screen runs.
                if (plantDescriptionViewModel3.isReady()) {
                    // Launches in the view model's scope, so the loader is cancelled when that
                    // view model is cleared; the empty context and default start add nothing
                    // beyond the defaults.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(plantDescriptionViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlantDescriptionAnalyticsLoader(plantDescriptionViewModel3, null));
                }
                return;
            case 4:
                PlantDescriptionViewModel plantDescriptionViewModel4 = fragment.getDescriptionViewModel();
                // As in case 3, nothing is handed off while another request runs, nor before a plant is loaded.
                if (plantDescriptionViewModel4.isReady() && plantDescriptionViewModel4.plantLiveData.getValue() != null) {
                    // Uses the same launch pattern as case 3, with the data loader.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(plantDescriptionViewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlantDescriptionDataLoader(plantDescriptionViewModel4, null));
                }
                return;
            case 5:
                PlantDescriptionViewModel plantDescriptionViewModel5 = fragment.getDescriptionViewModel();
                // The first pass keeps only providers that are ProductAnalyticsTracker; other
                // providers get no event.
                Iterator it = plantDescriptionViewModel5.analytics.providers.iterator();
                ArrayList arrayList = new ArrayList();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof ProductAnalyticsTracker) {
                        arrayList.add(next);
                    }
                }
                // The second pass sends the event once per kept tracker, in provider order. The
                // link below is posted even when no tracker matched.
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    ((ProductAnalyticsTracker) it2.next()).trackEvent("Amazon_button_clicked");
                }
                // The Amazon link is opened through openAmazonLinkEvent.
                plantDescriptionViewModel5.openAmazonLinkEvent.postValue(plantDescriptionViewModel5.amazonLink);
                return;
            default:
                ((NavigatorImpl) fragment.getNavigator()).navigateBack();
                return;
        }
    }
}
