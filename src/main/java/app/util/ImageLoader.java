/*
 * Groups small helpers for actions outside the app. Most build an Intent and hand it to start(),
 * which adds a new-task flag for non-activity contexts and turns a missing target app into a
 * toast. The rest are local feedback: vibrate, playSound, setupBar, and displayQrCode, which
 * passes the text to QrCodeUtils at a size converted by PreferenceHelper. No state is kept between
 * calls.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.free.qrcodescanner.barcodereader.R;

/**
 * The app's outward actions: top bar set-up, e-mail checks, and the intents that open, share,
 * dial, text, mail, map or save what a code holds.
 */
public class ImageLoader {

    /**
     * The screens draw under a transparent status bar, so their top bar view takes the status
     * bar's height.
     */
    public static void setupBar(Activity activity, ImageView bar) {
        // getIdentifier returns 0 when the platform has no such dimen. The bar then keeps the
        // height from its layout.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            ViewGroup.LayoutParams params = bar.getLayoutParams();
            // Converts the dimen to whole pixels for the layout params.
            params.height = activity.getResources().getDimensionPixelSize(resId);
            bar.setLayoutParams(params);
        }
    }

    public static boolean isEmail(String email) {
        // Null or empty input returns false before the pattern runs.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Text without a scheme, such as "www.example.com", opens as http.
     */
    public static void openUrl(Context context, String url) {
        if (Uri.parse(url).getScheme() == null) {
            url = "http://" + url;
        }
        // A URL that already has a scheme, such as https or mailto, is passed on unchanged.
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void shareText(Activity activity, String text, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser opens even when a default share target exists, and its title is the given
        // text.
        start(activity, Intent.createChooser(intent, title));
    }

    public static void shareImage(Context context, Uri imageUri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // Lets the receiving app read the content Uri without holding its own permission for it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, Intent.createChooser(intent, ""));
    }

    public static void dialPhone(Activity activity, String phone) {
        // ACTION_DIAL only fills in the dialer and does not place the call, so no call permission
        // is needed.
        start(activity, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void sendEmail(Context context, String to, String subject, String body) {
        // SENDTO with a mailto Uri limits the targets to apps that handle mail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        start(context, intent);
    }

    public static void sendSms(String content, String phone, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        // "sms_body" is the extra that messaging apps read for the prefilled text.
        intent.putExtra("sms_body", content);
        start(activity, intent);
    }

    public static void openMap(Activity activity, double latitude, double longitude) {
        // Both numbers are turned into text by Double.toString, which always uses a dot for
        // decimals in any locale. The q= part places a pin at the point instead of only centring
        // the map there.
        start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude)));
    }

    public static void saveContact(Activity activity, String tel) {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, tel);
        start(activity, intent);
    }

    public static void openRatingPage(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // The market scheme resolves only when a store app is installed. Otherwise the same page
        // opens over https.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        start(context, intent);
    }

    public static void vibrate(Activity activity) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // Vibrates for 200 milliseconds.
            vibrator.vibrate(200);
        }
    }

    public static void playSound(Activity activity) {
        try {
            // The ToneGenerator constructor throws a RuntimeException when no audio resource is
            // free. The catch below ignores that case.
            final ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 200);
            // Release runs 300 ms later, after the 200 ms beep has ended, and frees the
            // generator's native resources. It is posted on the main looper, so this works from
            // any thread that calls it.
            new Handler(Looper.getMainLooper()).postDelayed(tone::release, 300);
        } catch (RuntimeException e) {
            // The device has no free audio output for a tone.
        }
    }

    /**
     * Renders the code at 124dp into target, with the logo in its centre when one is given.
     */
    public static void displayQrCode(Activity activity, String text, ImageView target, Bitmap logo, int codeColor, int bgColor, Context context) {
        // createQrCode returns null for text it cannot encode. The view is then cleared.
        target.setImageBitmap(QrCodeUtils.createQrCode(text, PreferenceHelper.dpToPx(124f), logo, codeColor, bgColor, context));
    }

    /**
     * The application context needs a new task; with no app to take the intent the user is told.
     */
    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so only those contexts get the flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Shown when no installed app takes the intent.
            ToastUtils.showToast(context, context.getString(R.string.util_no_app));
        }
    }
}
