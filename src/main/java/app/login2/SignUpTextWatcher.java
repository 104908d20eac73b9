/*
 * Copies each edit of one sign-up input into SignUpViewModel and runs validation again. The index
 * given at construction picks the field: 0 means password and any other value means email. Only
 * afterTextChanged does anything; the other callbacks are empty.
 */
package app.login2;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.plant.presentation.authorization.signup.SignUpFragment;
import com.laraun.plantapp.R;

public final class SignUpTextWatcher implements TextWatcher {

    public final int index;
    public final SignUpFragment fragment;

    public SignUpTextWatcher(SignUpFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * @noinspection unused
     */
    private final void onInputChangedFirst(CharSequence charSequence, int n, int i_, int n1) {

    }

    /**
     * @noinspection unused
     */
    private final void onInputChangedSecond(CharSequence charSequence, int n, int n1, int i_) {

    }

    /**
     * @noinspection unused
     */
    private final void onInputChangedThird(CharSequence charSequence, int n, int n1, int i_) {

    }

    /**
     * @noinspection unused
     */
    private final void onInputChangedFourth(CharSequence charSequence, int n, int n1, int i_) {

    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public void afterTextChanged(Editable editable) {
        // Example: a watcher built with index 1 falls to default and updates email, while index 0
        // updates password.
        switch (index) {
            default: {
                SignUpViewModel viewModel = this.fragment.getViewModel();
                // String.valueOf turns a null Editable into the text "null" instead of throwing.
                viewModel.email = String.valueOf(editable);
                // The value is stored before validateForm, so validation sees the new text.
                viewModel.validateForm();
                // The input's background is reset to its state drawable on every edit.
                this.fragment.getBinding().emailInput.setBackgroundResource(R.drawable.background_input_state);
                return;
            }
            case 0: {
                SignUpViewModel viewModel = this.fragment.getViewModel();
                viewModel.password = String.valueOf(editable);
                viewModel.validateForm();
                this.fragment.getBinding().passwordInput.setBackgroundResource(R.drawable.background_input_state);
            }
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
