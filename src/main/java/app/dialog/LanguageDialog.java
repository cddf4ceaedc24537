/*
 * Shows a blurred dialog of language cards that fade in one after another. Picking a card switches
 * the locale in the app's resources, stores the code in preferences, and restarts the main screen.
 * The dialog is built in onCreateDialog, which also fills activity and callback when the framework
 * rebuilt the fragment with the no-argument constructor. prefs is created only there, so onClick
 * relies on it having run. setLanguage casts the callback to MainActivity, so a callback of any
 * other type makes the restart step throw.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selrenix.downpro.R;
import com.selrenix.downpro.activity.MainActivity;

import app.downloader.core.utils.LanguageHelper;

import fr.tvbarthome.lib.blurdialogfragment.BlurDialogFragment;

import java.util.Locale;

public class LanguageDialog extends BlurDialogFragment implements View.OnClickListener {

    public Dialog dialog;
    public Activity activity;
    public LanguageCallback callback;
    /**
     * Created in onCreateDialog. Its editor stores the chosen code under the key "en".
     */
    public LanguageHelper prefs;

    /**
     * Used by the framework to rebuild a shown dialog when its activity is recreated; the activity
     * and callback are then taken from the activity it is attached to.
     */
    public LanguageDialog() {
    }

    /**
     * The activity and callback are held as fields.
     */
    @SuppressLint("ValidFragment")
    public LanguageDialog(Activity activity, LanguageCallback callback) {
        this.activity = activity;
        this.callback = callback;



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
    }



    /**
     * Blur settings for the backdrop. The background is scaled down by 5 and blurred with radius
     * 48, and isDimmingEnable returning false leaves it undimmed.
     */
    @Override
    protected float getDownScaleFactor() {
        return 5;
    }

    @Override
    protected boolean isDimmingEnable() {
        return false;
    }

    @Override
    protected int getBlurRadius() {
        return 48;
    }

    /**
     * Loads a fresh fadein animation on each call, so every view gets its own instance. The
     * argument is a start delay in milliseconds, not a length.
     */
    private Animation createFadeAnimation(int duration) {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.fadein);
        animation.setStartOffset(duration);

        return animation;
    }



    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null activity means the framework rebuilt the fragment. The cast throws
        // ClassCastException if the host activity does not implement LanguageCallback.
        if (activity == null) {
            activity = getActivity();
            callback = (LanguageCallback) activity;
        }
        dialog = new Dialog(activity);
        View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_language, null);
        dialog.setContentView(rootView);
        prefs = new LanguageHelper(activity);

        TextView tvEngLevel = dialog.findViewById(R.id.tv_eng_level);
        FloatingActionButton cancel = dialog.findViewById(R.id.cancel);
        CardView tvEnglish = dialog.findViewById(R.id.tv_english);
        CardView tvHindi = dialog.findViewById(R.id.tv_hindi);
        CardView tvArabic = dialog.findViewById(R.id.tvArabic);
        CardView tvGerman = dialog.findViewById(R.id.tv_germany);
        CardView tvRussian = dialog.findViewById(R.id.tv_russian);
        CardView tvSpanish = dialog.findViewById(R.id.tv_spanish);
        CardView tvFrench = dialog.findViewById(R.id.tv_french);

        // Delays go from 0 ms for the title to 800 ms for cancel in 100 ms steps. English appears
        // first at 100 and Arabic last at 700, before cancel.
        Animation animationN = createFadeAnimation(800);
        cancel.setAnimation(animationN);

        animationN = createFadeAnimation(700);
        tvArabic.setAnimation(animationN);

        animationN = createFadeAnimation(600);
        tvHindi.setAnimation(animationN);

        animationN = createFadeAnimation(500);
        tvGerman.setAnimation(animationN);

        animationN = createFadeAnimation(400);
        tvRussian.setAnimation(animationN);

        animationN = createFadeAnimation(300);
        tvSpanish.setAnimation(animationN);

        animationN = createFadeAnimation(200);
        tvFrench.setAnimation(animationN);

        animationN = createFadeAnimation(100);
        tvEnglish.setAnimation(animationN);

        animationN = createFadeAnimation(0);
        tvEngLevel.setAnimation(animationN);



        cancel.setOnClickListener(this);
        tvArabic.setOnClickListener(this);
        tvHindi.setOnClickListener(this);
        tvEnglish.setOnClickListener(this);
        tvGerman.setOnClickListener(this);
        tvRussian.setOnClickListener(this);
        tvSpanish.setOnClickListener(this);
        tvFrench.setOnClickListener(this);


        // A transparent window background lets only the inflated layout show over the blurred
        // backdrop.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        return dialog;
    }


    /**
     * Builds a Locale from a bare language code, so "de" gives Locale("de") with no country. It
     * writes that locale into the configuration of the Resources from getResources(). Views
     * already inflated keep their old strings, which is why the main screen is restarted.
     */
    public void setLanguage(String code) {
        Locale locale ;
        locale = new Locale(code);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.locale = locale;
        resources.updateConfiguration(conf, dm);

        // Restart the main screen so the new locale takes effect
        if(callback != null){
            MainActivity mainActivity = (MainActivity)callback;
            mainActivity.startActivity(new Intent(mainActivity,MainActivity.class));
            mainActivity.finish();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Each language case calls setLanguage, then commits the code, then dismisses. The restart
        // is queued on the main thread, so the new MainActivity cannot read preferences before
        // this handler returns. commit writes synchronously, so by then the value is stored.
        switch (view.getId()) {
            case R.id.tv_hindi:
                setLanguage("hi");
                // For example, Hindi leaves the pair "en" → "hi" in preferences.
                prefs.editor.putString("en","hi").commit();
                dismiss();
                break;
            case R.id.tv_english:
                setLanguage("en");
                prefs.editor.putString("en","en").commit();
                dismiss();
                break;
            case R.id.tvArabic:
                setLanguage("ar");
                prefs.editor.putString("en","ar").commit();
                dismiss();
                break;
            case R.id.tv_french:
                setLanguage("fr");
                prefs.editor.putString("en","fr").commit();
                dismiss();
                break;
            case R.id.tv_germany:
                setLanguage("de");
                prefs.editor.putString("en","de").commit();
                dismiss();
                break;
            case R.id.tv_spanish:
                setLanguage("es");
                prefs.editor.putString("en","es").commit();
                dismiss();
                break;
            case R.id.tv_russian:
                setLanguage("ru");
                prefs.editor.putString("en","ru").commit();
                dismiss();
                break;
            case R.id.cancel:
                // Cancelling closes the dialog without touching the locale or preferences.
                dialog.cancel();
                break;


        }
    }

    /**
     * These overrides only delegate to BlurDialogFragment and add no behaviour.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {

        super.onDismiss(dialog);
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        super.show(manager, tag);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {

        return super.show(transaction, tag);
    }

    /**
     * Empty marker type. It only types the callback, which setLanguage then casts to MainActivity.
     */
    public interface LanguageCallback {
    }

}
