/*
 * Builds the binding for a list item rooted in a CardView with five mapped views. mapBindings
 * fills a 6-slot array, the private constructor casts the slots into ThumbnailItemBinding's
 * positional parameters, and the root is tagged and marked dirty before requestRebind().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrenix.downpro.R;

public class FileItemBinding extends ThumbnailItemBinding {
  /**
   * Uses slots 1 to 5, with slot 0 reserved for the CardView root, which gives the array length of
   * 6.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_main, 1);
    sViewsWithIds.put(R.id.pc, 2);
    sViewsWithIds.put(R.id.iv_play, 3);
    sViewsWithIds.put(R.id.tv_fileName, 4);
    sViewsWithIds.put(R.id.file_provider_image, 5);
  }
  public long mDirtyFlags = -1L;
  public final androidx.cardview.widget.CardView mboundView0;

  public FileItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
  }

  private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 (file_provider_image) is passed first and becomes fileImage. Slot 3 becomes playIcon,
    // slot 2 pcImage and slot 1 mainLayout, and slot 4 fills the TextView parameter.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    View view = root;
    // Stores this binding on the item root under R.id.dataBinding.
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The first rebind runs executeBindings(), which resets the flag from 1 to 0.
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
