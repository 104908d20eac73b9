/*
 * Binds a plant details screen built on a ConstraintLayout, where each property, such as family,
 * genus or Latin name, has a label TextView and a value TextView. bind searches for ten IDs in a
 * fixed order and throws on the first missing one. When all ten are present, it builds the binding
 * from the root, the description label and the five value views. The constructor takes those seven
 * views directly for callers that already hold them.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.laraun.plantapp.R;

public final class PlantInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionValue;

  @NonNull
  public final TextView familyValue;

  @NonNull
  public final TextView genusValue;

  @NonNull
  public final TextView latinNameValue;

  @NonNull
  public final TextView otherNameValue;

  public PlantInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull TextView descriptionValue, @NonNull TextView familyValue,
      @NonNull TextView genusValue, @NonNull TextView latinNameValue,
      @NonNull TextView otherNameValue) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionValue = descriptionValue;
    this.familyValue = familyValue;
    this.genusValue = genusValue;
    this.latinNameValue = latinNameValue;
    this.otherNameValue = otherNameValue;
  }

  @NonNull
  public static PlantInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the ID that was not found. With
    // familyValue missing, for instance, the three earlier lookups succeed and the exception names
    // familyValue.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionValue;
      TextView descriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (descriptionValue == null) {
        break missingId;
      }

      // The label views family, genus, latinName and otherName must be present for bind to
      // succeed, but only their value counterparts are kept in the binding.
      id = R.id.family;
      TextView family = ViewBindings.findChildViewById(rootView, id);
      if (family == null) {
        break missingId;
      }

      id = R.id.familyValue;
      TextView familyValue = ViewBindings.findChildViewById(rootView, id);
      if (familyValue == null) {
        break missingId;
      }

      id = R.id.genus;
      TextView genus = ViewBindings.findChildViewById(rootView, id);
      if (genus == null) {
        break missingId;
      }

      id = R.id.genusValue;
      TextView genusValue = ViewBindings.findChildViewById(rootView, id);
      if (genusValue == null) {
        break missingId;
      }

      id = R.id.latinName;
      TextView latinName = ViewBindings.findChildViewById(rootView, id);
      if (latinName == null) {
        break missingId;
      }

      id = R.id.latinNameValue;
      TextView latinNameValue = ViewBindings.findChildViewById(rootView, id);
      if (latinNameValue == null) {
        break missingId;
      }

      id = R.id.otherName;
      TextView otherName = ViewBindings.findChildViewById(rootView, id);
      if (otherName == null) {
        break missingId;
      }

      id = R.id.otherNameValue;
      TextView otherNameValue = ViewBindings.findChildViewById(rootView, id);
      if (otherNameValue == null) {
        break missingId;
      }

      return new PlantInfoBinding((ConstraintLayout) rootView, description, descriptionValue,
          familyValue, genusValue, latinNameValue, otherNameValue);
    }
    // Reaching this line means one lookup returned null. getResourceName turns the numeric ID left
    // in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
