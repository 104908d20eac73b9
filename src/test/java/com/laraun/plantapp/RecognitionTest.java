/*
 * Exercises recognition that starts from the main screen. Either a camera or gallery choice in the
 * photo chooser, or a photo passed straight to BottomNavigationFragment.onPhotoSelected, leads on
 * to the success, fail or tips screens. The answer helper fulfils the requests the app started for
 * a result by taking the next such intent and returning a photo from app.photo. The result list's
 * first row carries the Plant it shows, and tests keep that object to compare against the
 * description, the My Plants list and its favourite flag. Adding a plant leads first to the
 * subscription screen, which app.buy gets past.
 */
package com.laraun.plantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.ChoosePhotoDialog;
import app.navigation.RecognitionSource;
import app.plant.recognition.RecognitionViewModel;
import com.app.plant.domain.models.Plant;
import com.app.plant.presentation.menu.BottomNavigationFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Photo recognition from the main screen's camera button: chooser, result and fail screens, description, tips. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecognitionTest {
    /**
     * A fresh rule for each test holds the activity, navigation and server used by every helper
     * below.
     */
    @Rule public AppRule app = new AppRule();

    /** Taps an option of the photo chooser the camera button opened. */
    private void choose(int option) {
        app.click(R.id.camera);
        Fragment menu = app.currentScreen();
        // The chooser is a dialog fragment on the current screen's child fragment manager under
        // the tag createChoosePhotoDialog, so it is looked up there and not on the activity.
        ChoosePhotoDialog dialog = (ChoosePhotoDialog) menu.getChildFragmentManager().findFragmentByTag("createChoosePhotoDialog");
        dialog.requireView().findViewById(option).performClick();
        // The condition always holds, so this returns at once and serves only for whatever the
        // rule does while it waits.
        app.waitFor(() -> true);
    }

    /** Answers the camera or picker the app started with this photo, as the system would. */
    static Intent answer(AppRule app, Uri photo) {
        // This takes the oldest intent started for a result and removes it from the queue; it is
        // null when the app started none, and the next line would then throw.
        ShadowActivity.IntentForResult started = shadowOf(app.activity).getNextStartedActivityForResult();
        // The reply carries only the photo as its data URI with RESULT_OK, which fits both the
        // camera and the picker paths, and returning the started intent lets callers check which
        // path was used.
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(photo));
        return started.intent;
    }

    private RecyclerView.Adapter<?> list(int id) {
        // Returns the adapter of the list with this id, which is null until one is set, so callers
        // wait before counting.
        return ((RecyclerView) app.activity.findViewById(id)).getAdapter();
    }

    /** Whether a text view under this view shows the text. */
    static boolean shows(View view, String text) {
        // A TextView matches on exact text, any other leaf fails, and a group matches if any child
        // does; for example, a list whose second row holds a TextView with the title returns true
        // through that row.
        if (view instanceof TextView) return text.equals(((TextView) view).getText().toString());
        if (!(view instanceof android.view.ViewGroup)) return false;
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        return false;
    }

    private RecyclerView.ViewHolder firstRow() {
        RecyclerView list = app.activity.findViewById(R.id.result);
        // Only the holder bound at position 0 is returned; it is null until that row is laid out,
        // which is why the tests wait for it first.
        return list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void cameraPhotoOfAPlantShowsTheFoundPlantsAndTheTipsCard() throws Exception {
        app.toMainScreen();
        choose(R.id.first_text);
        // The first chooser option must start the image-capture action, which sets it apart from
        // the gallery path.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, answer(app, app.photo("leaves", false)).getAction());
        app.waitForScreen(R.id.recognitionSuccess);
        app.waitFor(() -> list(R.id.result) != null);
        // The adapter holds one item beyond the found plants (the test name counts a tips card),
        // so a count of 4 means 3 plants, and at least one plant is required.
        int found = list(R.id.result).getItemCount() - 1;
        assertTrue(found >= 1);
        String title = ((TextView) app.activity.findViewById(R.id.result_title)).getText().toString();
        // The header must use the plural resource with found as both the quantity and the format
        // argument; for example, found = 3 picks the form for 3 and inserts 3.
        assertEquals(app.activity.getResources().getQuantityString(R.plurals.recognition_found, found, found), title);
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.retake_success).getVisibility());
    }

    @Test
    public void galleryPhotoFoundPlantOpensItsDescriptionAndBack() throws Exception {
        app.toMainScreen();
        choose(R.id.second_text);
        answer(app, app.photo("leaves", false));
        app.waitForScreen(R.id.recognitionSuccess);
        app.waitFor(() -> firstRow() != null);
        // The holder's item is cast to Plant so its title and family can be compared with the
        // description screen.
        Plant plant = (Plant) ((app.recognition.adapter.RecognitionSuccessViewHolder) firstRow()).item;
        firstRow().itemView.performClick();
        app.waitForScreen(R.id.recognitionDescription);
        assertEquals(plant.getTitle(), ((TextView) app.activity.findViewById(R.id.plant_title)).getText().toString());
        assertEquals(plant.getFamily(), ((TextView) app.activity.findViewById(R.id.familyValue)).getText().toString());
        // The description's back button must return to the same result screen, not the main menu.
        app.click(R.id.back_button);
        app.waitForScreen(R.id.recognitionSuccess);
    }

    @Test
    public void blankPhotoGoesToTheFailScreenAndTryingAgainFindsPlants() throws Exception {
        app.toMainScreen();
        ((BottomNavigationFragment) app.currentScreen()).onPhotoSelected(app.photo("blank", true));
        // The blank photo must lead to the fail screen and not to results.
        app.waitForScreen(R.id.recognitionFail);
        // Try again starts another camera or picker request, which answer then fulfils with a leaf
        // photo.
        app.click(R.id.try_again_button);
        answer(app, app.photo("leaves", false));
        app.waitForScreen(R.id.recognitionSuccess);
    }

    @Test
    public void tipsFromChooserResultAndFailScreensShowTheFiveCategories() throws Exception {
        app.toMainScreen();
        choose(R.id.tips);
        app.waitForScreen(R.id.photoTips);
        // The list must reach exactly five categories, and both checks share one condition so the
        // wait also covers a late adapter.
        app.waitFor(() -> list(R.id.rv_categories) != null && list(R.id.rv_categories).getItemCount() == 5);
        app.click(R.id.btn_back);
        // Back from tips returns to the main menu because the chooser, not a result screen, opened
        // them.
        app.waitForScreen(R.id.bottomMenu);

        ((BottomNavigationFragment) app.currentScreen()).onPhotoSelected(app.photo("leaves", false));
        // This second path reaches tips from the result screen, and onPhotoSelected skips the
        // chooser.
        app.waitForScreen(R.id.recognitionSuccess);
        app.click(R.id.tips_button);
        app.waitForScreen(R.id.photoTips);
        // The list is taken to exist once the screen shows, so only the count is awaited here.
        app.waitFor(() -> list(R.id.rv_categories).getItemCount() == 5);
    }

    @Test
    public void aPlantAddedFromTheResultListNeedsTheSubscriptionAndIsRemovedThere() throws Exception {
        app.toMainScreen();
        ((BottomNavigationFragment) app.currentScreen()).onPhotoSelected(app.photo("leaves", false));
        app.waitForScreen(R.id.recognitionSuccess);
        app.waitFor(() -> firstRow() != null);
        Plant plant = (Plant) ((app.recognition.adapter.RecognitionSuccessViewHolder) firstRow()).item;
        // The first add goes to the subscription screen, and after app.buy the app returns to the
        // result list.
        firstRow().itemView.findViewById(R.id.addMyPlants).performClick();
        app.buy();
        app.waitForScreen(R.id.recognitionSuccess);
        // Once subscribed, the second add on the same row leads to the congratulations screen.
        firstRow().itemView.findViewById(R.id.addMyPlants).performClick();
        app.waitForScreen(R.id.addMyPlantCongratulations);
        // System back from congratulations returns to the results, where the row must show its
        // delete control.
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.waitForScreen(R.id.recognitionSuccess);
        app.waitFor(() -> firstRow() != null && firstRow().itemView.findViewById(R.id.deleteMyPlants).getVisibility() == View.VISIBLE);
        firstRow().itemView.findViewById(R.id.deleteMyPlants).performClick();
        // Deleting must clear the favourite flag on the same Plant object the row holds, and
        // Boolean.FALSE.equals means a null flag does not pass.
        app.waitFor(() -> Boolean.FALSE.equals(plant.isFavorite()));
        app.click(R.id.close_button);
        app.waitForScreen(R.id.bottomMenu);
        ((BottomNavigationView) app.activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.plants);
        // The plants tab's list must no longer show the title, so the removal reached My Plants
        // too.
        app.waitFor(() -> app.activity.findViewById(R.id.list) != null);
        assertFalse(shows(app.activity.findViewById(R.id.list), plant.getTitle()));
    }

    @Test
    public void addingFromTheDescriptionNeedsTheSubscriptionThenMyPlantsListsThePlant() throws Exception {
        app.toMainScreen();
        ((BottomNavigationFragment) app.currentScreen()).onPhotoSelected(app.photo("leaves", false));
        app.waitForScreen(R.id.recognitionSuccess);
        app.waitFor(() -> firstRow() != null);
        Plant plant = (Plant) ((app.recognition.adapter.RecognitionSuccessViewHolder) firstRow()).item;
        firstRow().itemView.performClick();
        app.waitForScreen(R.id.recognitionDescription);
        // Confirm on the description leads to the subscription screen first, and after app.buy the
        // same button adds the plant.
        app.click(R.id.confirm_button);
        app.buy();
        app.waitForScreen(R.id.recognitionDescription);
        app.click(R.id.confirm_button);
        app.waitForScreen(R.id.addMyPlantCongratulations);
        app.click(R.id.btn_go_to_my_plants);
        app.waitForScreen(R.id.bottomMenu);
        // btn_go_to_my_plants lands on the main menu, whose list must come to show the added
        // plant's title.
        app.waitFor(() -> shows(app.activity.findViewById(R.id.list), plant.getTitle()));
    }

    @Test
    public void aPhotoThatCannotBeReadEndsTheLoadingAndTheNextPhotoIsRecognized() throws Exception {
        app.toMainScreen();
        BottomNavigationFragment menu = (BottomNavigationFragment) app.currentScreen();
        // Any content URI will do here, because the supplier registered for it gives no stream, so
        // reading the photo fails.
        Uri unreadable = Uri.parse("content://media/external/images/media/404");
        shadowOf(app.activity.getContentResolver()).registerInputStreamSupplier(unreadable, () -> null);
        menu.onPhotoSelected(unreadable);
        // loading must settle on false so that a failed read leaves no progress state behind, and
        // a null value would not pass.
        app.waitFor(() -> Boolean.FALSE.equals(menu.getPhotoViewModel().loading.getValue()));
        // The same fragment then recognises a good photo, which shows the failure left nothing
        // blocking.
        menu.onPhotoSelected(app.photo("leaves", false));
        app.waitForScreen(R.id.recognitionSuccess);
    }

    @Test
    public void aMissingPhotoStartsNoRecognition() {
        app.toMainScreen();
        RecognitionViewModel viewModel = ((BottomNavigationFragment) app.currentScreen()).getPhotoViewModel();
        // A null photo with the MENU source must start nothing, so loading stays null and
        // navigation stays on the main menu.
        viewModel.recognizeImage(null, RecognitionSource.MENU, app.activity);
        app.waitFor(() -> true);
        assertNull(viewModel.loading.getValue());
        assertEquals(R.id.bottomMenu, app.nav().getCurrentDestination().getId());
    }
}
