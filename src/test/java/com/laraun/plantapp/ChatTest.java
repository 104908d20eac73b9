/*
 * Drives the chat screen end to end under Robolectric. Each test reaches the chat through the main
 * screen and the chats tab. It then types into the input field and taps send, or writes straight
 * into the Firestore messages collection, and reads back the chat list adapter's current rows.
 * Rows sent in one test remain for the next, so later tests count from what they find rather than
 * assume an empty list.
 */
package com.laraun.plantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.DelegatesAdapter;
import app.adapters.ViewHolderBase;
import app.chat.adapter.MePhotoMessageDelegate;
import app.data.ListItem;
import app.data.LilyMessage;
import app.data.LilyPhoto;
import app.data.MeMessage;
import app.data.MePhoto;
import app.dialog.ChoosePhotoDialog;
import app.preferences.IndexedFlow;
import app.preferences.SplashPrefs;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.List;
import java.util.Map;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The chat with the plant expert: the chats tab, live messages through the Firestore listener, sending text and
 * photos behind the subscription. The Firestore stand-in lives as long as the JVM, so the tests run in name order:
 * the empty chat first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ChatTest {
    @Rule public AppRule app = new AppRule();

    /** From the start to the chat screen, once the main screen's sync has stored the chat user id. */
    private void openChat() {
        // The wait reads the first value of the account's data store through IndexedFlow at index
        // 0, and goes on until a value is stored. The tests below address the chat as user_1, so
        // that stored id must be in place before the tab is opened.
        app.toMainScreen();
        SplashPrefs account = (SplashPrefs) app.component().getAuthStoreRepository().get();
        app.waitFor(() -> AppRule.first(new IndexedFlow(account.dataStore(account.getContext()).getData(), account, 0)) != null);
        ((BottomNavigationView) app.activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.chats);
        // The contact row exists only once the chats tab has been drawn, so the click waits for it
        // to be found.
        app.waitFor(() -> app.activity.findViewById(R.id.contact) != null);
        app.click(R.id.contact);
        app.waitForScreen(R.id.chat);
    }

    private List<ListItem> rows() {
        // Reads the adapter's current list: the rows last submitted to it, not the views on
        // screen. Each row is a ListItem subtype (MeMessage, MePhoto, LilyMessage or LilyPhoto).
        return ((DelegatesAdapter) ((RecyclerView) app.activity.findViewById(R.id.chat_list)).getAdapter()).getCurrentList();
    }

    private void send(String text) {
        ((EditText) app.activity.findViewById(R.id.input_message)).setText(text);
        app.click(R.id.send_button);
    }

    @Test
    public void a_theChatsTabOpensAnEmptyChatShowingItsPlaceholder() {
        openChat();
        // An empty chat hides the list and shows the placeholder in its place.
        app.waitFor(() -> app.activity.findViewById(R.id.not_messages_chat).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, app.activity.findViewById(R.id.chat_list).getVisibility());
    }

    @Test
    public void b_sendingNeedsTheSubscriptionThenTextsAndAPhotoComeBackThroughTheListenerInOrder() throws Exception {
        openChat();
        // This first send, made before any subscription, adds no row: the wait below expects
        // exactly one row after the second send.
        send("Hello");
        // After buying, the app comes back to the chat, where the same text can now be sent.
        app.buy();
        app.waitForScreen(R.id.chat);
        send("Hello");
        app.waitFor(() -> rows().size() == 1);
        send("My fern has brown tips");
        app.waitFor(() -> rows().size() == 2);
        app.click(R.id.iv_center);
        // The chooser is a child dialog of the current screen, looked up by its tag, and its
        // second option is tapped.
        ChoosePhotoDialog chooser = (ChoosePhotoDialog) app.currentScreen().getChildFragmentManager().findFragmentByTag("createChoosePhotoDialog");
        chooser.requireView().findViewById(R.id.second_text).performClick();
        RecognitionTest.answer(app, app.photo("fern", false));
        // The photo row can appear before its URL is set, so the wait also needs the URL.
        app.waitFor(() -> rows().size() == 3 && ((MePhoto) rows().get(2)).getUrl() != null);
        assertEquals("Hello", ((MeMessage) rows().get(0)).getMessage());
        assertEquals("My fern has brown tips", ((MeMessage) rows().get(1)).getMessage());
        String url = ((MePhoto) rows().get(2)).getUrl();
        // Sent photos live under public/chat/user_1/ on the API base URL. The URL itself is passed
        // as the assertion message, so a failure shows the actual value.
        assertTrue(url, url.startsWith(app.activity.getString(R.string.api_base_url) + "public/chat/user_1/"));
        // Each send leaves the input field empty.
        assertEquals("", ((EditText) app.activity.findViewById(R.id.input_message)).getText().toString());
    }

    @Test
    public void c_theListenerShowsTheExpertsCompleteMessagesOnly() {
        openChat();
        // Messages from the earlier tests remain, so the new rows are counted from this size.
        int before = rows().size();
        com.google.firebase.firestore.CollectionReference messages =
                FirebaseFirestore.getInstance().collection("chats").document("user_1").collection("messages");
        // Only the first and third of these messages carry a client_identifier. The one without it
        // is never shown, so the list grows by 2, not 3.
        messages.add(Map.of("user_id", 0L, "type", 1L, "content", "Water it weekly", "client_identifier", "e1"));
        messages.add(Map.of("user_id", 0L, "type", 1L, "content", "No client id"));
        messages.add(Map.of("user_id", 0L, "type", 2L, "content", "expert/leaf.png", "client_identifier", "e2"));
        app.waitFor(() -> rows().size() == before + 2);
        assertEquals("Water it weekly", ((LilyMessage) rows().get(before)).getMessage());
        // A type 2 message becomes a photo whose content is a path: expert/leaf.png becomes the
        // base URL plus public/chat/expert/leaf.png.
        assertEquals(app.activity.getString(R.string.api_base_url) + "public/chat/expert/leaf.png", ((LilyPhoto) rows().get(before + 1)).getUrl());
    }

    @Test
    public void d_aPhotoRowReusedFromAPlaceholderPhotoTakesThePhotoSizeAgain() {
        openChat();
        RecyclerView list = app.activity.findViewById(R.id.chat_list);
        // The view holder is built straight from the delegate rather than by the list, so the test
        // controls exactly which items it binds, and in which order.
        ViewHolderBase holder = new MePhotoMessageDelegate().createViewHolder(LayoutInflater.from(app.activity), list);
        View image = holder.itemView.findViewById(R.id.image);
        // The width from the layout, before any bind, is the size a real photo must get back.
        int size = image.getLayoutParams().width;
        // Binding a placeholder first and then a photo with a URL mimics a recycled row. After the
        // second bind the width must equal the original.
        holder.bind(new MePhoto(null, null, "p1", R.drawable.bg_image_placeholder_season_dash));
        holder.bind(new MePhoto(app.activity.getString(R.string.api_base_url) + "public/chat/user_1/a.png", null, "p2", null));
        assertEquals(size, image.getLayoutParams().width);
    }
}
