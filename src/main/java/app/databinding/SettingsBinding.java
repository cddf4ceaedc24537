/*
 * Keeps final references to the main screen's views: a root RelativeLayout, an ad view, cards,
 * labels, dividers, a list and several row layouts. A concrete subclass passes all of them
 * positionally. The constructor forwards the first three arguments to ViewDataBinding and copies
 * each view into a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/**
 * Base binding for the main screen. This is the largest positional constructor here, so
 * argument order carries the whole mapping.
 */
public abstract class SettingsBinding extends ViewDataBinding {

  public final AdView adView;
  /**
   * Also serves as the layout root: the subclass passes slot 0 here, so this class has no separate
   * root field.
   */
  public final RelativeLayout rootLayout;
  public final TextView descriptionText;
  public final TextView downloadLabel;
  public final TextView facebookLabel;
  public final CardView fbDownCard;
  public final CardView galleryCard;
  public final TextView galleryLabel;
  /**
   * Typed as a plain View, so any view class in the layout can fill it. head3Divider below works
   * the same way.
   */
  public final View head2Divider;
  public final View head3Divider;
  public final TextView igLabel;
  public final CardView igDownCard;
  public final TextView likeeLabel;
  public final LinearLayout languageLayout;
  public final TextView languageLabel;
  public final CardView likeeDownCard;
  public final LinearLayout moreAppLayout;
  public final TextView moreLabel;
  public final LinearLayout nothingLayout;
  public final LinearLayout rateAppLayout;
  public final TextView rateLabel;
  /**
   * Holds the recantLabel argument.
   */
  public final TextView recantLabel;
  public final RecyclerView recentlyRv;
  public final LinearLayout shareAppLayout;
  public final TextView shareLabel;
  public final TextView titleText;
  public final TextView whatsappLabel;
  public final CardView whatsappCard;

  /**
   * The tvNoResult argument is not kept.
   */
  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, RelativeLayout rootLayout, TextView description, TextView downloadLabel,
      TextView f, CardView fbDown, CardView gallery, TextView galleryLabel, View head2,
      View head3, TextView igLabel, CardView igDown, TextView l, LinearLayout language,
      TextView languageLabel, CardView likee, LinearLayout moreApp, TextView moreLabel,
      LinearLayout nothingView, LinearLayout rateApp, TextView rateLabel, TextView recantLabel,
      RecyclerView recentlySavedRv, LinearLayout shareApp, TextView shareLabel, TextView title,
      TextView tvNoResult, TextView whatsappLabel, CardView whatsappDown) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are filled in parameter order. Fourteen of the parameters are TextViews, so if the
    // caller's cast list shifts by one, labels move into neighbouring fields without a compile
    // error.
    this.adView = adView;
    this.rootLayout = rootLayout;
    this.descriptionText = description;
    this.downloadLabel = downloadLabel;
    this.facebookLabel = f;
    this.fbDownCard = fbDown;
    this.galleryCard = gallery;
    this.galleryLabel = galleryLabel;
    this.head2Divider = head2;
    this.head3Divider = head3;
    this.igLabel = igLabel;
    this.igDownCard = igDown;
    this.likeeLabel = l;
    this.languageLayout = language;
    this.languageLabel = languageLabel;
    this.likeeDownCard = likee;
    this.moreAppLayout = moreApp;
    this.moreLabel = moreLabel;
    this.nothingLayout = nothingView;
    this.rateAppLayout = rateApp;
    this.rateLabel = rateLabel;
    this.recantLabel = recantLabel;
    this.recentlyRv = recentlySavedRv;
    this.shareAppLayout = shareApp;
    this.shareLabel = shareLabel;
    this.titleText = title;
    this.whatsappLabel = whatsappLabel;
    this.whatsappCard = whatsappDown;
  }
}
