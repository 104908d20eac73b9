// View binding of layout/fragment_chat.xml, in the shape AGP generates.
package com.app.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.laraun.plantapp.R;

/**
 * Keeps direct references to the chat screen's views so callers never search the tree again; the
 * constructor is private, so every instance comes from inflate or bind, and each field is non-null
 * once built.
 */
public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final TextView notMessagesChat;

  /**
   * The included comment bar is held as its own ViewCommentBarBinding rather than a plain View, so
   * its inner views are reached through this field.
   */
  @NonNull
  public final ViewCommentBarBinding includeCommentBar;

  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
          @NonNull RecyclerView chatList, @NonNull TextView notMessagesChat,
          @NonNull ViewCommentBarBinding includeCommentBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.chatList = chatList;
    this.notMessagesChat = notMessagesChat;
    this.includeCommentBar = includeCommentBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: with no parent, the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but parent still lets it build matching layout
    // params; attaching is done by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching and breaks on the first miss, so when
    // control leaves this labeled block early, id names exactly the view that was absent.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.not_messages_chat;
      TextView notMessagesChat = ViewBindings.findChildViewById(rootView, id);
      if (notMessagesChat == null) {
        break missingId;
      }

      id = R.id.include_comment_bar;
      View includeCommentBarView = ViewBindings.findChildViewById(rootView, id);
      if (includeCommentBarView == null) {
        break missingId;
      }
      ViewCommentBarBinding includeCommentBar = ViewCommentBarBinding.bind(includeCommentBarView);

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentChatBinding((LinearLayout) rootView, ivBack, chatList, notMessagesChat,
          includeCommentBar);
    }
    // For example, if iv_back is found but chat_list is not, id still holds R.id.chat_list and the
    // message ends in id/chat_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
