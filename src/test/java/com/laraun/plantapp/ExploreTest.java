/*
 * Checks the Explore tab as a signed-in user without premium. Each test signs in through
 * PlantsScreensTest's helpers, takes the SearchFragment held in the main screen's container, and
 * drives its search view or its lists. Results are read from the fragment's adapters or from rows
 * laid out in its RecyclerViews. Analytics are checked through the recorded event names. After
 * going back from a plant's screen the tab is a new fragment, so it is looked up again rather than
 * reused.
 */
package com.laraun.plantapp;

import static com.laraun.plantapp.PlantsScreensTest.events;
import static com.laraun.plantapp.PlantsScreensTest.mainScreen;
import static com.laraun.plantapp.PlantsScreensTest.openedPlant;
import static com.laraun.plantapp.PlantsScreensTest.rowTitled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Collections;
import com.app.plant.presentation.menu.BottomNavigationFragment;
import com.app.plant.presentation.menu.search.SearchFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Explore: the recommended and popular lists, search, and opening a plant from each list (on a tall screen, so every row is laid out). */
@Config(qualifiers = "w411dp-h2400dp")
@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @Rule public AppRule app = new AppRule();

    private SearchFragment explore() {
        // false: no purchase is verified, since nothing here needs premium.
        BottomNavigationFragment menu = mainScreen(app, false);
        return (SearchFragment) menu.getChildFragmentManager().findFragmentById(R.id.container);
    }

    /** recommended = page 1 (20 plants), popular = page 2 (the other 6). */
    private void waitForLists(SearchFragment explore) {
        // The recommended adapter holds a single row, which is itself a nested list of plants. The
        // popular adapter holds one row per plant.
        app.waitFor(() -> explore.getRecommendedPlantsAdapter().getItemCount() == 1
                && explore.getPopularPlantsAdapter().getItemCount() == 6);
    }

    private void search(SearchFragment explore, String query) {
        // Passing true submits, so the search runs at once.
        explore.getViewBinding().search.setQuery(query, true);
    }

    @Test
    public void exploreShowsRecommendedAndPopularFromTheCatalog() {
        SearchFragment explore = explore();
        waitForLists(explore);
        RecyclerView list = explore.getViewBinding().plantsList;
        // At least three children must be laid out, so that the nested recommended list sits at
        // index 1.
        app.waitFor(() -> list.getChildCount() >= 3);
        RecyclerView recommended = (RecyclerView) list.getChildAt(1);
        assertEquals(20, recommended.getAdapter().getItemCount());
        assertTrue(events().contains("Explore_screen_shown"));
    }

    @Test
    public void searchShowsMatchesInAGrid() {
        SearchFragment explore = explore();
        // The count is taken before searching, so only this search's events are measured. The
        // property must be set once, not again as the results arrive.
        int identifies = Collections.frequency(events(), "$identify");
        search(explore, "fig");
        RecyclerView results = explore.getViewBinding().searchResults;
        // "fig" matches three catalog plants.
        app.waitFor(() -> results.getAdapter().getItemCount() == 3);
        assertEquals("the search-result property is set once", identifies + 1, Collections.frequency(events(), "$identify"));
        assertEquals(View.VISIBLE, explore.getViewBinding().searchList.getVisibility());
        assertEquals(View.GONE, explore.getViewBinding().searchError.getRoot().getVisibility());
        assertTrue(events().contains("Search_results_shown"));
    }

    @Test
    public void typingSearchesOncePaused() {
        SearchFragment explore = explore();
        // Clearing without submitting resets any earlier query.
        search(explore, "", false);
        // Not submitted, so the single match for "monstera" can only come from typing.
        explore.getViewBinding().search.setQuery("monstera", false);
        app.waitFor(() -> explore.getSearchPlantsAdapter().getItemCount() == 1);
    }

    @Test
    public void unknownNameShowsTheNoResultsView() {
        SearchFragment explore = explore();
        search(explore, "cactus from mars");
        app.waitFor(() -> explore.getViewBinding().searchError.getRoot().getVisibility() == View.VISIBLE);
        // The no-results view replaces the grid, and the adapter is left empty.
        assertEquals(0, explore.getSearchPlantsAdapter().getItemCount());
        assertTrue(events().contains("No_results_screen_shown"));
    }

    @Test
    public void emptyQueryAndFilterButtonClearTheResults() {
        SearchFragment explore = explore();
        search(explore, "palm");
        app.waitFor(() -> explore.getSearchPlantsAdapter().getItemCount() == 2);
        // An empty query, even one not submitted, empties the results and brings back the
        // recommended and popular lists.
        search(explore, "", false);
        app.waitFor(() -> explore.getSearchPlantsAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, explore.getViewBinding().recommendedAndPopularList.getVisibility());

        search(explore, "palm");
        app.waitFor(() -> explore.getSearchPlantsAdapter().getItemCount() == 2);
        // The filter button also clears the query text and hides the search list, not just the
        // rows.
        explore.getViewBinding().filterButton.performClick();
        app.waitFor(() -> explore.getSearchPlantsAdapter().getItemCount() == 0);
        assertEquals("", explore.getViewBinding().search.getQuery().toString());
        assertEquals(View.GONE, explore.getViewBinding().searchList.getVisibility());
    }

    @Test
    public void aNewSearchPutsItsOwnRowsInPlaceOfTheOldOnes() {
        SearchFragment explore = explore();
        search(explore, "palm");
        app.waitFor(() -> explore.getSearchPlantsAdapter().getItemCount() == 2);
        // A one-element array, because the anonymous observer cannot assign to a captured local.
        int[] rebound = {0};
        explore.getSearchPlantsAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeChanged(int start, int count) { rebound[0] += count; }
        });
        search(explore, "monstera");
        app.waitFor(() -> explore.getSearchPlantsAdapter().getItemCount() == 1);
        // Going from two palms to one monstera must report only removals and insertions. Any range
        // marked changed would mean old rows were rebound with new plants.
        assertEquals(0, rebound[0]);
    }

    @Test
    public void askButtonFocusesTheSearchField() {
        SearchFragment explore = explore();
        explore.getViewBinding().aiSearch.askButton.performClick();
        assertTrue(explore.getViewBinding().search.hasFocus());
    }

    @Test
    public void eachListOpensItsPlantWithItsReferrer() {
        SearchFragment explore = explore();
        waitForLists(explore);
        RecyclerView list = explore.getViewBinding().plantsList;
        // Four children: the recommended list plus popular rows must all be laid out before
        // searching them.
        app.waitFor(() -> list.getChildCount() >= 4);
        RecyclerView recommended = (RecyclerView) list.getChildAt(1);
        // rowTitled also searches inside the nested recommended list, where Monstera sits.
        app.waitFor(() -> rowTitled(recommended, "Monstera") != null);
        rowTitled(recommended, "Monstera").performClick();
        assertEquals("Monstera", openedPlant(app, "recommended_for_you").getTitle());

        // Back recreates the Explore tab, so the earlier fragment and its views are stale. A fresh
        // SearchFragment is taken from the main screen each time.
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.waitForScreen(R.id.bottomMenu);
        SearchFragment again = (SearchFragment) ((BottomNavigationFragment) app.currentScreen())
                .getChildFragmentManager().findFragmentById(R.id.container);
        RecyclerView list2 = again.getViewBinding().plantsList;
        app.waitFor(() -> rowTitled(list2, "Weeping fig") != null);
        rowTitled(list2, "Weeping fig").performClick();
        // Each list opens the plant with its own referrer: recommended_for_you, popular, then
        // search_result.
        assertEquals("Weeping fig", openedPlant(app, "popular").getTitle());

        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.waitForScreen(R.id.bottomMenu);
        SearchFragment third = (SearchFragment) ((BottomNavigationFragment) app.currentScreen())
                .getChildFragmentManager().findFragmentById(R.id.container);
        search(third, "aloe");
        RecyclerView results = third.getViewBinding().searchResults;
        app.waitFor(() -> rowTitled(results, "Aloe vera") != null);
        rowTitled(results, "Aloe vera").performClick();
        assertEquals("Aloe vera", openedPlant(app, "search_result").getTitle());
    }

    /**
     * With submit false, only the text is set and nothing is submitted.
     */
    private void search(SearchFragment explore, String query, boolean submit) {
        explore.getViewBinding().search.setQuery(query, submit);
    }
}
