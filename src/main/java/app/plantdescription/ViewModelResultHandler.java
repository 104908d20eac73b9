/*
 * Result callback for plant description requests, with the branch chosen by kind. Success posts
 * plantAddedEvent and reports the add, while failure publishes the error list and may open the
 * paywall; both clear the loading state.
 */
package app.plantdescription;

import app.data.ApiError;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 handles success and ignores value; any other kind treats value as a list of ApiError.
 */
public final class ViewModelResultHandler implements Function1 {
    public final int kind;
    public final PlantDescriptionViewModel viewModel;

    public ViewModelResultHandler(PlantDescriptionViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                viewModel.plantAddedEvent.postValue(null);
                // A non-empty amazonLink names the plant of the day screen as the source; null or
                // "" names the description screen.
                if ((viewModel.amazonLink != null && viewModel.amazonLink.length() != 0)) {
                    viewModel.analytics.sendPlantAdded("plant_of_the_day_screen");
                } else {
                    viewModel.analytics.sendPlantAdded("plant_description_screen");
                }
                viewModel.hideLoading();
                return Unit.INSTANCE;
            default:
                List errors = (List) value;
                // Loading is hidden before the errors are posted; a null or empty list is still
                // posted.
                viewModel.hideLoading();
                viewModel.errors.postValue(errors);
                // Only the first error decides: [500, 403] opens no paywall, and a null code is
                // skipped.
                boolean hasErrors = errors != null && !errors.isEmpty();
                if (hasErrors) {
                    Integer code = ((ApiError) errors.get(0)).code;
                    // A 403 as the first error also fires paywallEvent.
                    if ((code != null && code.intValue() == 403)) {
                        viewModel.paywallEvent.postValue(null);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
