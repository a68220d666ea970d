package com.talterel.seekdoctor.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.talterel.seekdoctor.app.MyApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Helpers shared by the screens: login state, phone check, app version, toasts, dates, screen
 * figures and the image files picked for upload.
 */
public class Utils {

    /** A mainland mobile number: 11 digits, "1" then 3 to 9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** Logged in while a token is stored; logging out stores "". */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(PreferenceUtil.getToken());
    }

    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /** The installed version code, sent as the App-Version header. */
    public static int getVerCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The installed version code, compared with the newest published one. */
    public static int getLocalVersion(Activity activity) {
        return getVerCode(activity);
    }

    public static void toastMessage(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }

    /** Keeps the first {@code front} and last {@code end} characters and stars the rest. */
    public static String getStarString2(String content, int front, int end) {
        if (content == null || front + end >= content.length()) {
            return content;
        }
        StringBuilder sb = new StringBuilder(content.substring(0, front));
        for (int i = front; i < content.length() - end; i++) {
            sb.append('*');
        }
        return sb.append(content.substring(content.length() - end)).toString();
    }

    /** yyyy-MM-dd, e.g. for a birthday or today's date. */
    public static String formatDate(long time) {
        return format("yyyy-MM-dd", time);
    }

    /** yyyy-MM-dd HH:mm of a time the server sends as milliseconds. */
    public static String formatDate1(String time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /** yyyy-MM-dd HH:mm:ss; its year comes first. */
    public static String formatDate10(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /** MM-dd of a notice's time. */
    public static String formatDate55(String time) {
        return format("MM-dd", time);
    }

    /** A yyyy-MM-dd date as milliseconds; 0 (unset) when it doesn't parse. */
    public static long getStringToDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** A time in milliseconds is formatted; other text is already a date and is shown as sent. */
    private static String format(String pattern, String time) {
        if (time == null || !time.matches("\\d+")) {
            return time;
        }
        return format(pattern, Long.parseLong(time));
    }

    public static int px2dp(Activity activity, int px) {
        return (int) (px / activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isXiaoMi(Activity activity) {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isHuWei(Activity activity) {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** A full-screen display: its long side is at least twice its short side. */
    public static boolean isFullScreen(Activity activity) {
        DisplayMetrics dm = realMetrics(activity);
        int longSide = Math.max(dm.widthPixels, dm.heightPixels);
        int shortSide = Math.min(dm.widthPixels, dm.heightPixels);
        return longSide >= 2 * shortSide;
    }

    /** A navigation bar takes part of the display when the usable height is below the real one. */
    public static boolean hasNavigationBar(Activity activity) {
        DisplayMetrics usable = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
        DisplayMetrics real = realMetrics(activity);
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
    }

    private static DisplayMetrics realMetrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return dm;
    }

    /** Focuses the field and opens the keyboard on it. */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Whether the text box's content is taller than the box, so it can scroll up or down. */
    public static boolean canVerticalScroll(EditText editText) {
        Layout layout = editText.getLayout();
        if (layout == null) {
            return false;
        }
        int scrollY = editText.getScrollY();
        int range = layout.getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (range <= 0) {
            return false;
        }
        return scrollY > 0 || scrollY < range - 1;
    }

    /** The image at the path as Base64 JPEG text, or null when it can't be read. */
    public static String getBitmap(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The gallery (content) Uri of an image file, registering the file in the gallery if needed. */
    public static Uri getImageContentUri(Context context, String path) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{path}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + cursor.getLong(0));
                }
            } finally {
                cursor.close();
            }
        }
        if (path == null || !new File(path).exists()) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Since Android 10 the gallery takes no file paths (_data) from apps: the file's own Uri.
            return Uri.fromFile(new File(path));
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** The image behind a content or file Uri, or null when it can't be read. */
    public static Bitmap getBitmapFromUri1(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            InputStream in = activity.getContentResolver().openInputStream(uri);
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** The file path behind a content or file Uri. */
    public static String getPath(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Compresses the image (JPEG, quality 80) into a new file for upload. */
    public static File getImageGalleryFile(Activity activity, Bitmap bitmap) {
        try {
            return saveFile1(bitmap, System.currentTimeMillis() + ".jpg");
        } catch (IOException e) {
            return null;
        }
    }

    /** The image at the path decoded at a reduced size (at most about 480x800) for upload. */
    public static Bitmap getSmallBitmap1(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= 480 && options.outHeight / (sample * 2) >= 800) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Writes the image as JPEG (quality 80) under the given name in the app's picture folder. */
    public static File saveFile1(Bitmap bitmap, String fileName) throws IOException {
        Context context = MyApp.getAppContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        File file = new File(dir, fileName);
        FileOutputStream out = new FileOutputStream(file);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
                throw new IOException("cannot compress " + fileName);
            }
        } finally {
            out.close();
        }
        return file;
    }
}
