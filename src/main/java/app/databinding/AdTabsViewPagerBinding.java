/*
 * Holds final references to a tabbed screen's ad view, back icon, title, TabLayout and ViewPager,
 * which a concrete subclass passes in positional order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public abstract class AdTabsViewPagerBinding extends ViewDataBinding {

  public final AdView adView;
  public final ImageView backButton;
  public final TextView titleText;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  /**
   * Both ImageView parameters, back and tvPaste, share a type, so only their positions keep them
   * apart. galleryLabelPage is exposed as titleText.
   */
  public AdTabsViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView backButton, RelativeLayout bar, TextView galleryLabelPage,
      TabLayout tabs, ImageView tvPaste, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.backButton = backButton;
    this.titleText = galleryLabelPage;
    this.tabLayout = tabs;
    this.viewPager = viewpager;
  }
}
