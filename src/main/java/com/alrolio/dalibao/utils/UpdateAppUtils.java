/*
 * Fetches the file at url through the shared Retrofit's IShopApi.down and writes the body to a
 * fixed file in the activity's cache directory on an IO thread. Then, on the main thread, it opens
 * that file with an ACTION_VIEW installer intent. A failure at any step ends in a short toast
 * instead.
 */
package com.alrolio.dalibao.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.alrolio.dalibao.api.IShopApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Downloads the new app file and hands it to the system's installer.
 */
public class UpdateAppUtils {

    public static void upDateApp(Activity activity, String url) {
        RetrofitFactory.getRetrofit()
                .create(IShopApi.class)
                .down(url)
                .subscribeOn(Schedulers.io())
                .map(body -> {
                    // Each download overwrites the same cache file, so only the latest package is
                    // kept.
                    File file = new File(activity.getCacheDir(), "dalibao.apk");
                    InputStream in = body.byteStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    int len;
                    // Copies in 8 KiB chunks until read returns -1 at the end of the stream.
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                    out.close();
                    in.close();
                    return file;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> install(activity, file),
                        throwable -> ToastUtil.showShortToast("下载失败"));
    }

    private static void install(Activity activity, File file) {
        // The file is shared through the FileProvider under this authority, which must match the
        // provider declared for the app. The cache directory must be among that provider's paths,
        // or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, "com.alrolio.dalibao.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Grants the installer temporary read access to the content URI; without it the installer
        // cannot open the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
