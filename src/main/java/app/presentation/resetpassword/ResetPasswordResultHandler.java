package app.presentation.resetpassword;

import androidx.lifecycle.MutableLiveData;

import app.analytics4.ProductAnalyticsTracker;
import app.core.EmptyResult;
import app.data.ApiError;
import com.laraun.plantapp.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetPasswordResultHandler implements Function1 {
    public final int type;
    public final ResetPasswordViewModel viewModel;

    public ResetPasswordResultHandler(ResetPasswordViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                // Success hides loading first. It then sends "Reset_Password_complete" only to
                // trackers that are ProductAnalyticsTracker instances, and then posts the
                // navigation event.
                EmptyResult it = (EmptyResult) obj;
                viewModel.hideLoading();
                Iterable providers = viewModel.analytics.providers;
                Collection trackers = new ArrayList();
                for (Object provider : providers) {
                    if (provider instanceof ProductAnalyticsTracker) {
                        trackers.add(provider);
                    }
                }
                Iterator iterator = trackers.iterator();
                while (iterator.hasNext()) {
                    ((ProductAnalyticsTracker) iterator.next()).trackEvent("Reset_Password_complete");
                }
                viewModel.navigationEvent.postValue(null);
                return Unit.INSTANCE;
            default:
                // Each error is handled in turn. For an empty list, only hideLoading runs.
                List errors = (List) obj;
                viewModel.hideLoading();
                for (ApiError apiError : (List<ApiError>) errors) {
                    Integer code = apiError.code;
                    MutableLiveData errorMessage = viewModel.errorMessage;
                    MutableLiveData inputErrorEvent = viewModel.inputErrorEvent;
                    // Codes 1, 3 and 422 map to a field message in errorMessage plus an
                    // inputErrorEvent. A null or any other code goes to apiErrors.
                    if (code != null && code.intValue() == 1) {
                        errorMessage.postValue(Integer.valueOf(R.string.field_error_email_empty));
                        inputErrorEvent.postValue(null);
                    } else if (code != null && code.intValue() == 3) {
                        errorMessage.postValue(Integer.valueOf(R.string.field_error_email_incorrect));
                        inputErrorEvent.postValue(null);
                    } else if (code != null && code.intValue() == 422) {
                        inputErrorEvent.postValue(null);
                        errorMessage.postValue(Integer.valueOf(R.string.field_error_email_no_exist));
                    } else {
                        // Any other error code is passed on as a single-element list
                        // With LiveData.postValue, several posts before the main thread runs
                        // deliver only the last value. So with many errors, observers may see just
                        // the final one.
                        viewModel.errors.postValue(Collections.singletonList(apiError));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
