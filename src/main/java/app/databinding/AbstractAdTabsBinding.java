package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of the ad-and-tabs layout; the bar and the paste icon are taken by the
 * constructor but not kept in fields.
 */
public abstract class AbstractAdTabsBinding extends ViewDataBinding {

  public AbstractAdTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView back, RelativeLayout bar, TabLayout tabs, ImageView tvPaste,
      ViewPager viewpager, TextView w) {
    // The base class is set up before any field is assigned, as Java requires for the superclass
    // constructor call.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.backButton = back;
    this.tabLayout = tabs;
    this.viewPager = viewpager;
    this.titleText = w;
  }

  public final AdView adView;

  public final ImageView backButton;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public final TextView titleText;
}
