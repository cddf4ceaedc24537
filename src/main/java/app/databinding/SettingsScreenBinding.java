/*
 * Maps the main screen's 29-slot layout into SettingsBinding. The public constructor has
 * mapBindings place each id's view at its slot. The private constructor casts the 29 slots in the
 * parent's parameter order, including slot 0 as rootLayout. The root is then tagged with this
 * binding and marked dirty, and requestRebind() triggers executeBindings(), which only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrenix.downpro.R;

/**
 * Concrete binding for the main screen, with the ids mapped to slots 1 through 28.
 */
public class SettingsScreenBinding extends SettingsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.description, 2);
    sViewsWithIds.put(R.id.head2, 3);
    sViewsWithIds.put(R.id.download_label, 4);
    sViewsWithIds.put(R.id.fb_down, 5);
    sViewsWithIds.put(R.id.f, 6);
    sViewsWithIds.put(R.id.likee_down, 7);
    sViewsWithIds.put(R.id.l, 8);
    sViewsWithIds.put(R.id.whatsapp_down, 9);
    sViewsWithIds.put(R.id.w, 10);
    sViewsWithIds.put(R.id.ig_down, 11);
    sViewsWithIds.put(R.id.i, 12);
    sViewsWithIds.put(R.id.gallery, 13);
    sViewsWithIds.put(R.id.gallery_label, 14);
    sViewsWithIds.put(R.id.head3, 15);
    sViewsWithIds.put(R.id.recant_saved_label, 16);
    sViewsWithIds.put(R.id.nothing_view, 17);
    sViewsWithIds.put(R.id.tv_NoResult, 18);
    sViewsWithIds.put(R.id.recently_saved_rv, 19);
    sViewsWithIds.put(R.id.share_app, 20);
    sViewsWithIds.put(R.id.share_label, 21);
    sViewsWithIds.put(R.id.rate_app, 22);
    sViewsWithIds.put(R.id.rate_label, 23);
    sViewsWithIds.put(R.id.more_app, 24);
    sViewsWithIds.put(R.id.more_label, 25);
    sViewsWithIds.put(R.id.language, 26);
    sViewsWithIds.put(R.id.language_label, 27);
    sViewsWithIds.put(R.id.adView, 28);
  }
  /**
   * Follows the same dirty-flag scheme as the other concrete bindings. This class declares no
   * mboundView0 because the root lives in the parent's rootLayout.
   */
  public long mDirtyFlags = -1L;

  public SettingsScreenBinding(DataBindingComponent bindingComponent, View root) {
    // 29 is one above the highest slot, 28.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sViewsWithIds));
  }

  /**
   * Fourteen casts target TextView parameters: slots 2, 4, 6, 14, 12, 8, 27, 25, 23, 16, 21, 1, 18
   * and 10, in that order. Only position decides which label field each one fills. For example,
   * slot 1 (R.id.title) is the 26th view passed and becomes titleText. Slots 3 and 15 are cast to
   * plain View for the two divider fields.
   */
  private SettingsScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the SettingsBinding parameters, not slot numbers. The fifth cast takes
    // slot 6 (R.id.f) for facebookLabel, while slot 4 goes to downloadLabel.
    super(bindingComponent, root, 0
        , (com.google.android.gms.ads.AdView) bindings[28]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[9]
        );
    // Slot 0 went into the parent as rootLayout, so the root's plain tag is cleared through that
    // field, which only exists after super() returns.
    this.rootLayout.setTag(null);
    View view = root;
    // Registers this binding on the root under R.id.dataBinding.
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // A single pending bit makes the first requestRebind() rebind do its work.
        mDirtyFlags = 0x1L;
    }
    // The scheduled pass runs executeBindings() and clears the flag.
    requestRebind();
  }

  // Clears the pending-change flags.
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // True while changes are still pending.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
