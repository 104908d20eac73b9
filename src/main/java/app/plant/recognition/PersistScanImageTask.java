/*
 * Coroutine body run after a scan that found plants: it posts one navigation event chosen by the
 * recognition source, then publishes the image file and closes the dialog on the view model.
 * create copies the captured view model, source and file into a fresh instance bound to a new
 * continuation, and invoke runs that copy at once; there is no suspension point.
 */
package app.plant.recognition;

import app.navigation.RecognitionSource;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PersistScanImageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecognitionViewModel viewModel;
    public final RecognitionSource source;
    public final File file;

    public PersistScanImageTask(RecognitionViewModel recognitionViewModel, RecognitionSource recognitionRoute, File imageFile, Continuation continuation) {
        super(2, continuation);
        viewModel = recognitionViewModel;
        source = recognitionRoute;
        file = imageFile;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PersistScanImageTask(viewModel, source, file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PersistScanImageTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if resumed with a failure; invoke passes Unit, so that path continues.
        ResultKt.throwOnFailure(obj);
        RecognitionViewModel recognitionViewModel = viewModel;
        // MENU posts backEvent, RECOGNITION_SUCCESS posts galleryEvent and RECOGNITION_FAIL posts
        // cameraEvent; any other constant throws before anything is posted.
        switch (source) {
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
        // Both posts follow the event above, so every handled source also publishes the file and
        // sets the dialog state to false.
        recognitionViewModel.recognitionLoading.postValue(file);
        recognitionViewModel.dialogState.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
