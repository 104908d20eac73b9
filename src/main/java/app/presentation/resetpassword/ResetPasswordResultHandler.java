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

    public ResetPasswordResultHandler(ResetPasswordViewModel resetPasswordViewModel, int i) {
        this.type = i;
        this.viewModel = resetPasswordViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        ResetPasswordViewModel resetPasswordViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Success hides loading first. It then sends "Reset_Password_complete" only to
                // trackers that are ProductAnalyticsTracker instances, and then posts the
                // navigation event.
                EmptyResult it = (EmptyResult) obj;
                resetPasswordViewModel.hideLoading();
                Iterable iterable = (Iterable) resetPasswordViewModel.analytics.providers;
                Collection arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    if (obj2 instanceof ProductAnalyticsTracker) {
                        arrayList.add(obj2);
                    }
                }
                Iterator it2 = ((List) arrayList).iterator();
                while (it2.hasNext()) {
                    ((ProductAnalyticsTracker) it2.next()).trackEvent("Reset_Password_complete");
                }
                Unit unit = Unit.INSTANCE;
                resetPasswordViewModel.navigationEvent.postValue(null);
                return unit;
            default:
                // Each error is handled in turn. For an empty list, only hideLoading runs.
                List it3 = (List) obj;
                resetPasswordViewModel.hideLoading();
                for (ApiError apiError : (List<ApiError>) it3) {
                    Integer num = apiError.code;
                    MutableLiveData mutableLiveData = resetPasswordViewModel.loadingState;
                    MutableLiveData mutableLiveData2 = resetPasswordViewModel.inputErrorEvent;
                    // Codes 1, 3 and 422 map to a field message in loadingState plus an
                    // inputErrorEvent. A null or any other code goes to apiErrors.
                    if (num != null && num.intValue() == 1) {
                        mutableLiveData.postValue(Integer.valueOf(R.string.field_error_email_empty));
                        mutableLiveData2.postValue(null);
                    } else if (num != null && num.intValue() == 3) {
                        mutableLiveData.postValue(Integer.valueOf(R.string.field_error_email_incorrect));
                        mutableLiveData2.postValue(null);
                    } else if (num != null && num.intValue() == 422) {
                        mutableLiveData2.postValue(null);
                        mutableLiveData.postValue(Integer.valueOf(R.string.field_error_email_no_exist));
                    } else {
                        // Any other error code is passed on as a single-element list
                        List singletonList = Collections.singletonList(apiError);
                        // With LiveData.postValue, several posts before the main thread runs
                        // deliver only the last value. So with many errors, observers may see just
                        // the final one.
                        resetPasswordViewModel.errors.postValue(singletonList);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
