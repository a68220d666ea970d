// Stand-in for AppUpdate 2.x's DownloadManager (com.azhon.appupdate.manager), not served by any registry;
// written from the app's caller (activity.RegardWeAty: getInstance(context).setApkName(..).setApkUrl(..)
// .setSmallIcon(..).setConfiguration(..).download()). The download goes through OkHttp on a background thread, into
// the app's external cache folder (its cache folder when there is none); its progress shows in a notification with
// the small icon. The configuration's forced upgrade concerns only the library's own update dialog, which the app
// does not use (it shows its own VersionDialog), so it changes nothing here.
package com.azhon.appupdate.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads the new APK. */
public class DownloadManager {

    private static final String CHANNEL = "appupdate";
    private static final int NOTIFICATION_ID = 1011;
    private static DownloadManager instance;

    private final Context context;
    private final OkHttpClient client = new OkHttpClient();
    private String apkName = "update.apk";
    private String apkUrl;
    private int smallIcon = android.R.drawable.stat_sys_download;
    private volatile boolean downloading;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager(context);
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /** Forced upgrade only changes the library's own update dialog, which the app does not show. */
    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        return this;
    }

    /** Starts the download unless one is running. */
    public synchronized void download() {
        if (downloading || apkUrl == null) return;
        downloading = true;
        final String url = apkUrl;
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File target = new File(dir, apkName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fetch(url, target);
                    show("下载完成", target.getAbsolutePath(), -1);
                } catch (IOException e) {
                    target.delete();
                    show("下载失败", e.getMessage(), -1);
                } finally {
                    downloading = false;
                }
            }
        }, "appupdate-download").start();
    }

    private void fetch(String url, File target) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
            long total = body.contentLength();
            long done = 0;
            int shown = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != shown) {
                        shown = percent;
                        show("正在下载新版本", percent + "%", percent);
                    }
                }
            }
        }
    }

    /** progress 0..100 shows a bar; -1 a finished state. */
    private void show(String title, String text, int progress) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "应用更新",
                    NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setOnlyAlertOnce(true)
                .setOngoing(progress >= 0);
        if (progress >= 0) builder.setProgress(100, progress, false);
        try {
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            // Notifications not allowed: the download goes on without them.
        }
    }
}
