package app.plant.recognition;

import app.coroutines.CoroutineScope;
import app.coroutines.continuation.Continuation;
import app.coroutines.internal.ContinuationImpl;
import app.coroutines.intrinsics.CoroutineSuspendState;
import app.recognition.RecognitionSource;
import app.util.ResultUtils;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Posts the source-specific event, then the image file, then false for dialogState.
 */
public final class PersistScanImageTask extends ContinuationImpl implements Function2 {
    public final RecognitionViewModel viewModel;
    public final RecognitionSource step;
    public final File file;

    public PersistScanImageTask(RecognitionViewModel recognitionViewModel, RecognitionSource recognitionRoute, File imageFile, Continuation continuation) {
        super(2, continuation);
        viewModel = recognitionViewModel;
        step = recognitionRoute;
        file = imageFile;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecognitionSource recognitionRoute = step;
        return new PersistScanImageTask(viewModel, recognitionRoute, file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PersistScanImageTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendState coroutineSuspendState = CoroutineSuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        RecognitionViewModel recognitionViewModel = viewModel;
        recognitionViewModel.getClass();
        // Each source posts exactly one event. An unlisted RecognitionSource constant reaches
        // default and throws NoWhenBranchMatchedException.
        switch (step) {
            case MENU:
                recognitionViewModel.backEvent.postValue(null);
                break;
            case RECOGNITION_SUCCESS:
                recognitionViewModel.galleryEvent.postValue(null);
                break;
            case RECOGNITION_FAIL:
                recognitionViewModel.cameraEvent.postValue(null);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Posted after the route event, whichever branch ran.
        recognitionViewModel.recognitionLoading.postValue(file);
        // Sets dialogState to false last, after the file has been posted.
        recognitionViewModel.dialogState.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
