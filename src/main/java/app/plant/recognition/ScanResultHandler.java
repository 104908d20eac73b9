package app.plant.recognition;

import app.coroutines.CoroutineLauncher;
import app.plant.usecase.PlantsResult;
import app.recognition.RecognitionSource;

import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScanResultHandler implements Function1 {
    public final RecognitionViewModel viewModel;
    public final RecognitionSource step;
    public final File file;

    public ScanResultHandler(RecognitionViewModel recognitionViewModel, RecognitionSource recognitionRoute, File imageFile) {
        this.viewModel = recognitionViewModel;
        this.step = recognitionRoute;
        this.file = imageFile;
    }

    @Override
    public final Object invoke(Object obj) {
        PlantsResult plantsResult = (PlantsResult) obj;
        // A null plant list and an empty one both count as no result.
        boolean noPlants = plantsResult.plants == null || ((Collection) plantsResult.plants).isEmpty();
        RecognitionViewModel recognitionViewModel = viewModel;
        RecognitionSource recognitionRoute = step;
        if (noPlants) {
            // No plants: only the route event is posted, and the image file is not handed to the
            // view model.
            RecognitionViewModel.postRouteEvent(recognitionViewModel, recognitionRoute);
        } else {
            recognitionViewModel.getClass();
            // Two independent launches in viewModelScope. Nothing here orders their completion.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(recognitionViewModel), null, null, new PersistScanImageTask(recognitionViewModel, recognitionRoute, file, null), 3);
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(recognitionViewModel), null, null, new PlantsListCoroutine(plantsResult.plants, recognitionViewModel, null), 3);
        }
        // Runs on both branches, right after launching, without waiting for either coroutine.
        recognitionViewModel.finishRecognition();
        return Unit.INSTANCE;
    }
}
