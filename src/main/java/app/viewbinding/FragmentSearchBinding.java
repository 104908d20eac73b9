// View binding of layout/fragment_search.xml, in the shape AGP generates.
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.plant.databinding.ViewAiSearchBinding;
import com.google.android.material.button.MaterialButton;
import com.laraun.plantapp.R;

/**
 * Holds the views of one inflated fragment_search tree; every field is final and set once, so a
 * binding matches exactly one view hierarchy and must be rebuilt if that hierarchy is inflated
 * again.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final MaterialButton filterButton;

  /**
   * A nested binding rather than a view: its root is the view with ID ai_search, and that view's
   * own children are reached through aiSearch.
   */
  @NonNull
  public final ViewAiSearchBinding aiSearch;

  @NonNull
  public final FrameLayout recommendedAndPopularList;

  @NonNull
  public final RecyclerView plantsList;

  @NonNull
  public final FrameLayout searchList;

  @NonNull
  public final RecyclerView searchResults;

  /**
   * Wraps the TextView found under search_error instead of exposing the view itself.
   */
  @NonNull
  public final SingleTextBinding searchError;

  @NonNull
  public final SearchView search;

  /**
   * Private, so only bind creates it, and only after every lookup succeeded, so no field is ever
   * null; the SearchView comes second in the argument list but is stored into search, the field
   * declared last.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull SearchView searchView,
          @NonNull TextView cancel, @NonNull MaterialButton filterButton,
          @NonNull ViewAiSearchBinding aiSearch, @NonNull FrameLayout recommendedAndPopularList,
          @NonNull RecyclerView plantsList, @NonNull FrameLayout searchList,
          @NonNull RecyclerView searchResults, @NonNull SingleTextBinding searchError) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.filterButton = filterButton;
    this.aiSearch = aiSearch;
    this.recommendedAndPopularList = recommendedAndPopularList;
    this.plantsList = plantsList;
    this.searchList = searchList;
    this.searchResults = searchResults;
    this.searchError = searchError;
    this.search = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout's own root rather than parent,
    // while parent still supplies LayoutParams; attaching happens below. A true attachToParent
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when one returns null and breaks out of missingId it still
    // holds the ID that failed; lookups stop at the first miss. Example: search_view found but
    // cancel absent leaves id at R.id.cancel, and filter_button is never searched.
    int id;
    missingId: {
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.filter_button;
      MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.ai_search;
      View aiSearchView = ViewBindings.findChildViewById(rootView, id);
      if (aiSearchView == null) {
        break missingId;
      }
      // Found as a plain View and handed to ViewAiSearchBinding.bind, which builds the nested
      // binding from it.
      ViewAiSearchBinding aiSearch = ViewAiSearchBinding.bind(aiSearchView);

      id = R.id.recommended_and_popular_list;
      FrameLayout recommendedAndPopularList = ViewBindings.findChildViewById(rootView, id);
      if (recommendedAndPopularList == null) {
        break missingId;
      }

      id = R.id.plants_list;
      RecyclerView plantsList = ViewBindings.findChildViewById(rootView, id);
      if (plantsList == null) {
        break missingId;
      }

      id = R.id.search_list;
      FrameLayout searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.search_results;
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.search_error;
      View searchErrorView = ViewBindings.findChildViewById(rootView, id);
      if (searchErrorView == null) {
        break missingId;
      }
      // The cast throws ClassCastException if search_error is not a TextView; null is already
      // ruled out by the check above.
      SingleTextBinding searchError = new SingleTextBinding((TextView) searchErrorView);

      // The root cast runs only after all children were found; a root other than a LinearLayout
      // throws ClassCastException here.
      return new FragmentSearchBinding((LinearLayout) rootView, searchView, cancel, filterButton,
          aiSearch, recommendedAndPopularList, plantsList, searchList, searchResults, searchError);
    }
    // getResourceName turns the int ID into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
