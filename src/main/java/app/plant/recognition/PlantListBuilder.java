/*
 * Builds the plant list in one of two modes. In mode 0 it takes stored plant details and a list of
 * items, copies each matching detail's favourite flag and care data onto the Plant items, and
 * returns that same list. In any other mode it copies the item list and inserts the seed at index
 * 0 and a collection header at index 1. invoke puts its first two arguments into plants and result
 * of a fresh instance and runs it at once, with no suspension point.
 */
package app.plant.recognition;

import app.data.ListItem;
import app.data.HeaderItem;
import app.data.PlantDetail;
import app.data.PlantSeed;

import com.app.plant.domain.models.Plant;
import com.laraun.plantapp.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PlantListBuilder extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * First invoke argument: the stored details in mode 0, the items to copy otherwise; may be
     * null.
     */
    public List plants;
    /**
     * Second invoke argument: the item list in mode 0, the seed item otherwise.
     */
    public Object result;
    // 0: merges the stored plant details into the list; otherwise: prepends the seed item and the collection header
    public final int mode;

    public PlantListBuilder(int arity, Continuation continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        List list = (List) first;
        switch (mode) {
            case 0: {
                PlantListBuilder builder = new PlantListBuilder(3, (Continuation) third, 0);
                builder.plants = list;
                builder.result = (List) second;
                return builder.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                PlantSeed seed = (PlantSeed) second;
                PlantListBuilder builder = new PlantListBuilder(3, (Continuation) third, 1);
                builder.plants = list;
                builder.result = seed;
                return builder.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (mode) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                List plants = this.plants;
                List<ListItem> snapshot = (List<ListItem>) this.result;
                // Only Plant items are touched; headers and other item types pass through
                // unchanged.
                for (Object element : snapshot) {
                    ListItem listItem = (ListItem) element;
                    if (listItem instanceof Plant) {
                        Object result;
                        // A null details list is treated as having no match, so every Plant is
                        // reset.
                        if (plants != null) {
                            Iterator iterator = plants.iterator();
                            // Linear search for the first detail with the plant's id; with
                            // duplicate ids the earliest wins. For example, details with ids 3 and
                            // 7 and a Plant with id 7 pick the second; a Plant with id 5 gets
                            // null.
                            while (true) {
                                if (!iterator.hasNext()) {
                                    result = null;
                                    break;
                                }
                                Object candidate = iterator.next();
                                if (((PlantDetail) candidate).getId() == ((Plant) listItem).getId()) {
                                    result = candidate;
                                    break;
                                }
                            }
                        } else {
                            result = null;
                        }
                        PlantDetail detail = (PlantDetail) result;

                        ((Plant) listItem).setFavorite(detail == null ? Boolean.FALSE : detail.isFavorite());
                        ((Plant) listItem).setPlantCare(detail == null ? null : detail.getPlantCare());
                    }
                }
                // Returns the list it was given, with its Plant items updated in place.
                return snapshot;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                List plants = this.plants;
                PlantSeed seed = (PlantSeed) this.result;
                List list = null;
                if (plants != null) {
                    // Copies into a new mutable list so the inserts below leave the caller's list
                    // unchanged.
                    list = CollectionsKt.toMutableList((Collection) plants);
                }
                // With a null seed the copy is returned as is; with null plants the result is null
                // even if a seed exists. For example, plants [A, B] and seed S give [S, header, A,
                // B].
                if (seed != null) {
                    if (list != null) {
                        list.add(0, seed);
                    }
                    if (list != null) {
                        list.add(1, new HeaderItem(R.string.my_collection));
                    }
                }
                return list;
            }
        }
    }
}
