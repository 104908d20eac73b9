/*
 * Callback run with a PlantsResult once a scan finishes. When the result has no plants it sends
 * the view model back through routeTo with the recognition source. Otherwise it launches two
 * independent coroutines in the view model's scope: one posts the navigation event and image file
 * through PersistScanImageTask, the other builds the plants list from the result. The loading
 * indicator is hidden in both cases.
 */
package app.plant.recognition;

import app.navigation.RecognitionSource;
import app.plant.usecase.PlantsResult;

import androidx.lifecycle.ViewModelKt;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScanResultHandler implements Function1 {
    public final RecognitionViewModel viewModel;
    public final RecognitionSource source;
    public final File file;

    public ScanResultHandler(RecognitionViewModel recognitionViewModel, RecognitionSource recognitionRoute, File imageFile) {
        this.viewModel = recognitionViewModel;
        this.source = recognitionRoute;
        this.file = imageFile;
    }

    @Override
    public final Object invoke(Object value) {
        PlantsResult plantsResult = (PlantsResult) value;
        // A null list and an empty list both count as no plants.
        boolean noPlants = plantsResult.plants == null || plantsResult.plants.isEmpty();
        RecognitionViewModel recognitionViewModel = viewModel;
        RecognitionSource recognitionRoute = source;
        if (noPlants) {
            RecognitionViewModel.routeTo(recognitionViewModel, recognitionRoute);
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(recognitionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PersistScanImageTask(recognitionViewModel, recognitionRoute, file, null));
            BuildersKt.launch(ViewModelKt.getViewModelScope(recognitionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PlantsListCoroutineKt.plantsListCoroutine(plantsResult.plants, recognitionViewModel, continuation));
        }
        // Runs as soon as the launches return, without waiting for either coroutine to finish.
        recognitionViewModel.hideLoading();
        return Unit.INSTANCE;
    }
}
