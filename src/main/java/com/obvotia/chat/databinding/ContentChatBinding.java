/*
 * Binds the content_chat layout, a ConstraintLayout root, to 24 typed view fields. The fields are
 * six Buttons, five ImageViews, five TextViews, three RelativeLayouts, two LinearLayouts, and one
 * each of EditText, ProgressBar and ListView. inflate builds the tree and passes it to bind. bind
 * resolves every id in a fixed order and constructs the object only when all 24 are found,
 * otherwise it throws naming the first absent id. Callers then read the public fields directly and
 * use getRoot to place the tree.
 */
package com.obvotia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvotia.chat.R;

public final class ContentChatBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot; it is not one of the ids bind searches for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bound under the id with the same letters minus underscores;
   * here that id is R.id.AttachPic_button, checked first in bind.
   */
  @NonNull
  public final Button AttachPicButton;

  @NonNull
  public final EditText CommentEditText;

  @NonNull
  public final LinearLayout CommentLayout;

  @NonNull
  public final Button CopyCommentButton;

  @NonNull
  public final Button DeleteCommentButton;

  @NonNull
  public final ImageView DetailsCommentPicImageView;

  @NonNull
  public final TextView DetailsCommentText;

  @NonNull
  public final TextView DetailsDateTimeText;

  @NonNull
  public final ImageView DetailsFullScreenImageView;

  @NonNull
  public final ImageView DetailsImageView;

  @NonNull
  public final TextView DetailsNameText;

  @NonNull
  public final ProgressBar DetailsProgressBar;

  @NonNull
  public final TextView DetailsRecipientText;

  @NonNull
  public final Button ExitCommentsButton;

  @NonNull
  public final Button ExitDetailsButton;

  @NonNull
  public final ImageView FullScreenImageView;

  @NonNull
  public final RelativeLayout FullScreenLayout;

  @NonNull
  public final TextView MessagesTypeText;

  @NonNull
  public final Button SubmitCommentButton;

  @NonNull
  public final ImageView UserImageView;

  /**
   * Fields starting lower-case come from lower-case ids and are looked up after all the upper-case
   * ones in bind.
   */
  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final ListView chatListView;

  @NonNull
  public final RelativeLayout detailsLayout;

  /**
   * This is the RelativeLayout whose id is layout, found under the root; it is not the
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layout;

  private ContentChatBinding(@NonNull ConstraintLayout rootView, @NonNull Button AttachPicButton,
      @NonNull EditText CommentEditText, @NonNull LinearLayout CommentLayout,
      @NonNull Button CopyCommentButton, @NonNull Button DeleteCommentButton,
      @NonNull ImageView DetailsCommentPicImageView, @NonNull TextView DetailsCommentText,
      @NonNull TextView DetailsDateTimeText, @NonNull ImageView DetailsFullScreenImageView,
      @NonNull ImageView DetailsImageView, @NonNull TextView DetailsNameText,
      @NonNull ProgressBar DetailsProgressBar, @NonNull TextView DetailsRecipientText,
      @NonNull Button ExitCommentsButton, @NonNull Button ExitDetailsButton,
      @NonNull ImageView FullScreenImageView, @NonNull RelativeLayout FullScreenLayout,
      @NonNull TextView MessagesTypeText, @NonNull Button SubmitCommentButton,
      @NonNull ImageView UserImageView, @NonNull LinearLayout chatLayout,
      @NonNull ListView chatListView, @NonNull RelativeLayout detailsLayout,
      @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.AttachPicButton = AttachPicButton;
    this.CommentEditText = CommentEditText;
    this.CommentLayout = CommentLayout;
    this.CopyCommentButton = CopyCommentButton;
    this.DeleteCommentButton = DeleteCommentButton;
    this.DetailsCommentPicImageView = DetailsCommentPicImageView;
    this.DetailsCommentText = DetailsCommentText;
    this.DetailsDateTimeText = DetailsDateTimeText;
    this.DetailsFullScreenImageView = DetailsFullScreenImageView;
    this.DetailsImageView = DetailsImageView;
    this.DetailsNameText = DetailsNameText;
    this.DetailsProgressBar = DetailsProgressBar;
    this.DetailsRecipientText = DetailsRecipientText;
    this.ExitCommentsButton = ExitCommentsButton;
    this.ExitDetailsButton = ExitDetailsButton;
    this.FullScreenImageView = FullScreenImageView;
    this.FullScreenLayout = FullScreenLayout;
    this.MessagesTypeText = MessagesTypeText;
    this.SubmitCommentButton = SubmitCommentButton;
    this.UserImageView = UserImageView;
    this.chatLayout = chatLayout;
    this.chatListView = chatListView;
    this.detailsLayout = detailsLayout;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, already narrowed from View to ConstraintLayout by
    // bind's cast.
    return rootView;
  }

  @NonNull
  public static ContentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: a null parent means no container layout params, and the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so that attaching is
    // done by the addView below.
    View root = inflater.inflate(R.layout.content_chat, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // The first missing id ends the search. If both Comment_editText and chat_listView are
      // absent, only Comment_editText is reported, because it is checked second and chat_listView
      // twenty-second.
      id = R.id.AttachPic_button;
      // findChildViewById is generic, so a view with this id but another class fails on the
      // assignment with ClassCastException instead of reaching the null check.
      Button AttachPicButton = ViewBindings.findChildViewById(rootView, id);
      if (AttachPicButton == null) {
        break missingId;
      }

      id = R.id.Comment_editText;
      EditText CommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (CommentEditText == null) {
        break missingId;
      }

      id = R.id.Comment_Layout;
      LinearLayout CommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (CommentLayout == null) {
        break missingId;
      }

      id = R.id.CopyComment_button;
      Button CopyCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (CopyCommentButton == null) {
        break missingId;
      }

      id = R.id.DeleteComment_button;
      Button DeleteCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (DeleteCommentButton == null) {
        break missingId;
      }

      id = R.id.DetailsCommentPic_ImageView;
      ImageView DetailsCommentPicImageView = ViewBindings.findChildViewById(rootView, id);
      if (DetailsCommentPicImageView == null) {
        break missingId;
      }

      id = R.id.DetailsComment_Text;
      TextView DetailsCommentText = ViewBindings.findChildViewById(rootView, id);
      if (DetailsCommentText == null) {
        break missingId;
      }

      id = R.id.DetailsDateTime_Text;
      TextView DetailsDateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (DetailsDateTimeText == null) {
        break missingId;
      }

      id = R.id.DetailsFullScreen_ImageView;
      ImageView DetailsFullScreenImageView = ViewBindings.findChildViewById(rootView, id);
      if (DetailsFullScreenImageView == null) {
        break missingId;
      }

      // Details_ImageView is a separate id from DetailsCommentPic_ImageView, checked sixth, and
      // DetailsFullScreen_ImageView, checked ninth; each needs its own view.
      id = R.id.Details_ImageView;
      ImageView DetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (DetailsImageView == null) {
        break missingId;
      }

      id = R.id.DetailsName_Text;
      TextView DetailsNameText = ViewBindings.findChildViewById(rootView, id);
      if (DetailsNameText == null) {
        break missingId;
      }

      id = R.id.Details_ProgressBar;
      ProgressBar DetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (DetailsProgressBar == null) {
        break missingId;
      }

      id = R.id.DetailsRecipient_Text;
      TextView DetailsRecipientText = ViewBindings.findChildViewById(rootView, id);
      if (DetailsRecipientText == null) {
        break missingId;
      }

      id = R.id.ExitComments_button;
      Button ExitCommentsButton = ViewBindings.findChildViewById(rootView, id);
      if (ExitCommentsButton == null) {
        break missingId;
      }

      id = R.id.ExitDetails_button;
      Button ExitDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (ExitDetailsButton == null) {
        break missingId;
      }

      // FullScreen_ImageView, the sixteenth check, is distinct from DetailsFullScreen_ImageView,
      // so both must be present.
      id = R.id.FullScreen_ImageView;
      ImageView FullScreenImageView = ViewBindings.findChildViewById(rootView, id);
      if (FullScreenImageView == null) {
        break missingId;
      }

      id = R.id.FullScreen_Layout;
      RelativeLayout FullScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (FullScreenLayout == null) {
        break missingId;
      }

      id = R.id.MessagesType_Text;
      TextView MessagesTypeText = ViewBindings.findChildViewById(rootView, id);
      if (MessagesTypeText == null) {
        break missingId;
      }

      id = R.id.SubmitComment_button;
      Button SubmitCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (SubmitCommentButton == null) {
        break missingId;
      }

      id = R.id.User_ImageView;
      ImageView UserImageView = ViewBindings.findChildViewById(rootView, id);
      if (UserImageView == null) {
        break missingId;
      }

      // The lower-case ids start here. Moving any check changes which id gets reported when
      // several are missing together.
      id = R.id.chat_layout;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.chat_listView;
      ListView chatListView = ViewBindings.findChildViewById(rootView, id);
      if (chatListView == null) {
        break missingId;
      }

      id = R.id.details_layout;
      RelativeLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      // The twenty-fourth and last lookup; an id named layout must exist under rootView like the
      // others.
      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast fails with ClassCastException if
      // content_chat has a root other than ConstraintLayout.
      return new ContentChatBinding((ConstraintLayout) rootView, AttachPicButton, CommentEditText,
          CommentLayout, CopyCommentButton, DeleteCommentButton, DetailsCommentPicImageView,
          DetailsCommentText, DetailsDateTimeText, DetailsFullScreenImageView, DetailsImageView,
          DetailsNameText, DetailsProgressBar, DetailsRecipientText, ExitCommentsButton,
          ExitDetailsButton, FullScreenImageView, FullScreenLayout, MessagesTypeText,
          SubmitCommentButton, UserImageView, chatLayout, chatListView, detailsLayout, layout);
    }
    // The name has the form package:type/entry. For example, a missing chat list gives
    // com.obvotia.chat:id/chat_listView.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing name is reported, and the views already found are discarded with the
    // throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
