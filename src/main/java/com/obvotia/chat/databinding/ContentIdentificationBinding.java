/*
 * Binds the content_identification layout, a ConstraintLayout root, to 22 view fields. Six
 * EditTexts each pair with a TextView of the same prefix: Email, FirstName, ID, LastName, Password
 * and Phone. The rest are four Buttons, two ScrollViews, a RadioButton, a CheckBox, and the
 * TextViews AgreementText and MessageText. inflate builds the tree and calls bind, which checks
 * all 22 ids in a fixed order before constructing the object.
 */
package com.obvotia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvotia.chat.R;

public final class ContentIdentificationBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and never searched for by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RadioButton, unlike the CheckBox in checkBox, cannot be unchecked by the user tapping it
   * again.
   */
  @NonNull
  public final RadioButton AgreementRadioButton;

  /**
   * One of two ScrollViews; the other, scrollView, is bound from its own id and checked last.
   */
  @NonNull
  public final ScrollView AgreementScrollView;

  @NonNull
  public final TextView AgreementText;

  @NonNull
  public final Button CreateAccountButton;

  /**
   * Each EditText field has a TextView partner with the same prefix, e.g. EmailEditText and
   * EmailText, bound from ids Email_EditText and Email_Text.
   */
  @NonNull
  public final EditText EmailEditText;

  @NonNull
  public final TextView EmailText;

  @NonNull
  public final Button ExitButton;

  @NonNull
  public final EditText FirstNameEditText;

  @NonNull
  public final TextView FirstNameText;

  @NonNull
  public final EditText IDEditText;

  @NonNull
  public final TextView IDText;

  @NonNull
  public final EditText LastNameEditText;

  @NonNull
  public final TextView LastNameText;

  @NonNull
  public final TextView MessageText;

  @NonNull
  public final EditText PasswordEditText;

  @NonNull
  public final TextView PasswordText;

  @NonNull
  public final EditText PhoneEditText;

  @NonNull
  public final TextView PhoneText;

  @NonNull
  public final Button SaveAccountButton;

  /**
   * The lower-case fields checkBox, loginButton and scrollView come from lower-case ids and are
   * the last three lookups in bind.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private so that bind, which null-checks every view first, is the only source of instances.
   */
  private ContentIdentificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton AgreementRadioButton, @NonNull ScrollView AgreementScrollView,
      @NonNull TextView AgreementText, @NonNull Button CreateAccountButton,
      @NonNull EditText EmailEditText, @NonNull TextView EmailText, @NonNull Button ExitButton,
      @NonNull EditText FirstNameEditText, @NonNull TextView FirstNameText,
      @NonNull EditText IDEditText, @NonNull TextView IDText, @NonNull EditText LastNameEditText,
      @NonNull TextView LastNameText, @NonNull TextView MessageText,
      @NonNull EditText PasswordEditText, @NonNull TextView PasswordText,
      @NonNull EditText PhoneEditText, @NonNull TextView PhoneText,
      @NonNull Button SaveAccountButton, @NonNull CheckBox checkBox, @NonNull Button loginButton,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.AgreementRadioButton = AgreementRadioButton;
    this.AgreementScrollView = AgreementScrollView;
    this.AgreementText = AgreementText;
    this.CreateAccountButton = CreateAccountButton;
    this.EmailEditText = EmailEditText;
    this.EmailText = EmailText;
    this.ExitButton = ExitButton;
    this.FirstNameEditText = FirstNameEditText;
    this.FirstNameText = FirstNameText;
    this.IDEditText = IDEditText;
    this.IDText = IDText;
    this.LastNameEditText = LastNameEditText;
    this.LastNameText = LastNameText;
    this.MessageText = MessageText;
    this.PasswordEditText = PasswordEditText;
    this.PasswordText = PasswordText;
    this.PhoneEditText = PhoneEditText;
    this.PhoneText = PhoneText;
    this.SaveAccountButton = SaveAccountButton;
    this.checkBox = checkBox;
    this.loginButton = loginButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object bind received, narrowed to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ContentIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held at false so that every path reaches bind with the same root view;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.content_identification, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIdentificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Checks run in this order, and the first failure wins. If Email_EditText and scrollView are
      // both missing, the error names Email_EditText, which is the fifth lookup, not scrollView,
      // the twenty-second.
      id = R.id.Agreement_radioButton;
      // A view with this id but of another class fails here with ClassCastException before the
      // null check.
      RadioButton AgreementRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (AgreementRadioButton == null) {
        break missingId;
      }

      id = R.id.Agreement_scrollView;
      ScrollView AgreementScrollView = ViewBindings.findChildViewById(rootView, id);
      if (AgreementScrollView == null) {
        break missingId;
      }

      id = R.id.Agreement_Text;
      TextView AgreementText = ViewBindings.findChildViewById(rootView, id);
      if (AgreementText == null) {
        break missingId;
      }

      id = R.id.CreateAccount_Button;
      Button CreateAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (CreateAccountButton == null) {
        break missingId;
      }

      id = R.id.Email_EditText;
      EditText EmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (EmailEditText == null) {
        break missingId;
      }

      id = R.id.Email_Text;
      TextView EmailText = ViewBindings.findChildViewById(rootView, id);
      if (EmailText == null) {
        break missingId;
      }

      id = R.id.Exit_Button;
      Button ExitButton = ViewBindings.findChildViewById(rootView, id);
      if (ExitButton == null) {
        break missingId;
      }

      id = R.id.FirstName_EditText;
      EditText FirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (FirstNameEditText == null) {
        break missingId;
      }

      id = R.id.FirstName_Text;
      TextView FirstNameText = ViewBindings.findChildViewById(rootView, id);
      if (FirstNameText == null) {
        break missingId;
      }

      // The ID_EditText and ID_Text ids keep ID upper-case, and so do the fields IDEditText and
      // IDText.
      id = R.id.ID_EditText;
      EditText IDEditText = ViewBindings.findChildViewById(rootView, id);
      if (IDEditText == null) {
        break missingId;
      }

      id = R.id.ID_Text;
      TextView IDText = ViewBindings.findChildViewById(rootView, id);
      if (IDText == null) {
        break missingId;
      }

      id = R.id.LastName_EditText;
      EditText LastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (LastNameEditText == null) {
        break missingId;
      }

      id = R.id.LastName_Text;
      TextView LastNameText = ViewBindings.findChildViewById(rootView, id);
      if (LastNameText == null) {
        break missingId;
      }

      id = R.id.Message_Text;
      TextView MessageText = ViewBindings.findChildViewById(rootView, id);
      if (MessageText == null) {
        break missingId;
      }

      // The fifteenth lookup; PasswordEditText is typed only as EditText.
      id = R.id.Password_EditText;
      EditText PasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (PasswordEditText == null) {
        break missingId;
      }

      id = R.id.Password_Text;
      TextView PasswordText = ViewBindings.findChildViewById(rootView, id);
      if (PasswordText == null) {
        break missingId;
      }

      id = R.id.Phone_EditText;
      EditText PhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (PhoneEditText == null) {
        break missingId;
      }

      id = R.id.Phone_Text;
      TextView PhoneText = ViewBindings.findChildViewById(rootView, id);
      if (PhoneText == null) {
        break missingId;
      }

      id = R.id.SaveAccount_Button;
      Button SaveAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (SaveAccountButton == null) {
        break missingId;
      }

      // checkBox is the twentieth check; its id and field name are spelled the same.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.login_Button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The last check, so a missing scrollView is reported only if all 21 earlier ids were found.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only with all 22 views found; the ConstraintLayout cast throws ClassCastException
      // if the layout root is another type.
      return new ContentIdentificationBinding((ConstraintLayout) rootView, AgreementRadioButton,
          AgreementScrollView, AgreementText, CreateAccountButton, EmailEditText, EmailText,
          ExitButton, FirstNameEditText, FirstNameText, IDEditText, IDText, LastNameEditText,
          LastNameText, MessageText, PasswordEditText, PasswordText, PhoneEditText, PhoneText,
          SaveAccountButton, checkBox, loginButton, scrollView);
    }
    // This resolves to package:type/entry, e.g. com.obvotia.chat:id/Password_EditText when that
    // field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names just the first missing id; views found before it are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
