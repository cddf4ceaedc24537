/*
 * Holds final references to a screen with an ad view, a text input, buttons, two RecyclerViews and
 * two FloatingActionButtons, which a concrete subclass passes positionally. The constructor
 * forwards the first three arguments to ViewDataBinding and copies the views into public fields.
 * Several fields are named differently from the parameters that fill them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class StoriesUsersBinding extends ViewDataBinding {

  public final FloatingActionButton loginView;
  public final RecyclerView accountDetails;
  public final RecyclerView accountView;
  public final AdView adView;
  public final TextView downloadedLabel;
  public final ImageView backButton;
  public final Button clearButton;
  public final ImageView clearAllIcon;
  public final EditText urlInput;
  public final TextView titleText;
  public final FrameLayout linkContainer;
  public final Button downloadButton;
  public final Button pasteButton;
  public final FloatingActionButton logoutView;
  public final ImageView pasteIcon;

  /**
   * The two FloatingActionButton parameters (RLLoginInstagram, first, and tvLogin, sixteenth) and
   * the two RecyclerView parameters (RVStories and RVUserList) can be told apart only by position.
   * A subclass must keep this order exactly.
   */
  public StoriesUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton RLLoginInstagram, RecyclerView RVStories, RecyclerView RVUserList,
      AdView adView, TextView at, ImageView back, RelativeLayout bar, Button clear,
      ImageView clearAll, EditText etText, TextView i, FrameLayout linkContainer, Button loginBtn,
      LinearLayout nothingView, Button p, FloatingActionButton tvLogin, TextView tvNoResult,
      ImageView tvPaste) {
    super(_bindingComponent, _root, _localFieldCount);
    // The RLLoginInstagram view is exposed as loginView. tvLogin is the other FloatingActionButton
    // and is stored as logoutView.
    this.loginView = RLLoginInstagram;
    // RVStories, the second argument, fills accountDetails, and RVUserList, the third, fills
    // accountView.
    this.accountDetails = RVStories;
    this.accountView = RVUserList;
    this.adView = adView;
    // The TextView at fills downloadedLabel, and the TextView i below fills titleText.
    this.downloadedLabel = at;
    this.backButton = back;
    this.clearButton = clear;
    this.clearAllIcon = clearAll;
    this.urlInput = etText;
    this.titleText = i;
    this.linkContainer = linkContainer;
    this.downloadButton = loginBtn;
    this.pasteButton = p;
    this.logoutView = tvLogin;
    this.pasteIcon = tvPaste;
  }
}
