/*
 * Downloads one byte range of a style archive into a shared file and coordinates with sibling
 * range tasks through the engine's task list. Each task that finishes removes itself from that
 * list, and the task that leaves it empty unzips the style entry, records the style version in
 * ver.cfg and turns on the custom style path. The first task to fail clears the list and reports
 * the failure to the request's handler, so no later task unzips. Access to the list is
 * synchronized on the engine object, and url, file, downloadTask and styleHolder must be set
 * before run is called.
 */
package app.mapstyle;

import app.auth.AuthMapHandler;

import app.bike.BikeMode;

import app.database.migration.AppUtils;

import app.dispatch2.MotionManager;

import app.download.StyleHolder;

import app.engine.Engine2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mapapi.OpenLogUtil;
import com.baidu.mapapi.http.HttpClient;
import com.baidu.mapsdkplatform.comapi.map.c_2;
import com.baidu.mapsdkplatform.comapi.map.e_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance handles one part, so several of them can write into the same file at different
 * offsets.
 */
public final class StyleFileLoader implements Runnable {
    public String url;
    public File file;
    /**
     * Supplies the inclusive start and end byte offsets used both for the Range header and for the
     * write position.
     */
    public BikeMode downloadTask;
    /**
     * Written by run and read again in its completion step; being volatile, the latest value is
     * also visible to other threads.
     */
    public volatile boolean downloaded;
    public StyleHolder styleHolder;

    @Override
    public final void run() {
        InputStream is = null;
        RandomAccessFile raf = null;
        try {
            try {
                // A malformed URL throws here and takes the same failure path as a network error.
                URL styleUrl = new URL(this.url);
                HttpURLConnection conn;
                // The HTTPS flag from HttpClient picks the connection type, and verifier mode 0
                // defers to the platform default hostname check.
                if (HttpClient.isHttpsEnable) {
                    HttpsURLConnection httpsConn = (HttpsURLConnection) styleUrl.openConnection();
                    conn = httpsConn;
                    httpsConn.setHostnameVerifier(new BaiduHostVerifier(0));
                } else {
                    conn = (HttpURLConnection) styleUrl.openConnection();
                }
                conn.setRequestMethod("GET");
                // Ten-second limits, so a stalled server raises an exception and fails this part
                // rather than blocking the thread.
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                // Fetch only this task's byte range and write it at its offset in the shared file
                conn.setRequestProperty("Range", "bytes=" + downloadTask.start + "-" + downloadTask.end);
                conn.setRequestProperty("Connection", "Keep-Alive");
                // Mode "rw" creates the file when it is missing, and every part opens its own
                // handle, so the writes of different parts do not share a file pointer.
                raf = new RandomAccessFile(this.file, "rw");
                raf.seek(this.downloadTask.start);
                // Sends the request and waits for the status line; connection errors are thrown
                // here.
                int code = conn.getResponseCode();
                if (code == 200 || code == 206) {
                    // A 200 answer carries the whole file, so it is written from the start.
                    if (code == 200) {
                        raf.seek(0);
                    }
                    // Each read of up to 1 MiB is written at the current position, which then
                    // advances. For example, a 206 reply to bytes=1048576-2097151 fills exactly
                    // that span of the file.
                    byte[] buffer = new byte[1048576];
                    is = conn.getInputStream();
                    while (true) {
                        int len = is.read(buffer);
                        if (len == -1) break;
                        raf.write(buffer, 0, len);
                    }
                } else {
                    // Any other status, for example 404 or 416, is turned into an exception so it
                    // reaches the failure branch.
                    throw new IOException("Unexpected response code " + code);
                }
                // Reached only after the stream reports end of data, so a part that breaks off
                // partway never counts as downloaded.
                this.downloaded = true;
            } catch (Exception e2) {
                this.downloaded = false;
                Engine2 engine = (Engine2) this.styleHolder.engine;
                // Locks the same engine object as the completion step below, so clearing the list
                // and a sibling's removal never interleave.
                synchronized (engine) {
                // Only the first failing task finds the list non-empty; it clears the list, so
                // later failures stay silent and no finished part can empty it again and trigger
                // unzipping.
                if (engine.tasks != null && ((LinkedList) engine.tasks).size() != 0) {
                    ((LinkedList) engine.tasks).clear();
                    c_2 request = (c_2) engine.request;
                    if (request != null) {
                        AuthMapHandler handler = request.c;
                        HttpClient.HttpStateError.INNER_ERROR.ordinal();
                        handler.onStyleFailed("loadStyleFile onFailed", null);
                        if (OpenLogUtil.isMapLogEnable()) {
                            AppUtils.logAsync("CustomMap loadStyleFile failed");
                        }
                    }
                }
                }
            }
        } finally {
            // Errors while closing are ignored, and the downloaded flag stays as it was set above.
            try {
                if (is != null) is.close();
                if (raf != null) raf.close();
            } catch (IOException e3) {
            }
        }
        // Runs after every attempt; the checks below make a failed or already cleared download do
        // nothing.
        StyleHolder holder = this.styleHolder;
        synchronized (holder.engine) {
        // With three parts the list starts at size 3; the first two successful parts leave 2 and
        // then 1, and only the third removal reaches 0 and unpacks.
        if (((Engine2) holder.engine).tasks != null
                && ((LinkedList) ((Engine2) holder.engine).tasks).size() != 0
                && this.downloaded
                && ((Engine2) holder.engine).tasks != null) {
            ((LinkedList) ((Engine2) holder.engine).tasks).remove(this);
            // The last finished part unpacks the style archive
            if (((LinkedList) ((Engine2) holder.engine).tasks).size() == 0) {
                c_2 m = (c_2) ((Engine2) holder.engine).request;
                // The archive comes from the holder, while the style id, context, handler and
                // target path come from the request fields read here.
                File file = (File) holder.archive;
                String path = m.e;
                AuthMapHandler handler = m.c;
                e_2 source = m.f;
                Context context = m.a;
                String styleId = m.b;
                source.getClass();
                boolean isSuccess = false;
                // Without a context nothing is unpacked and the handler is told of a failure.
                if (context != null) {
                    ZipFile zipFile = null;
                    try {
                        zipFile = new ZipFile(file.getAbsoluteFile());
                        // Only the entry named after the style id with ".sty" added is used; if it
                        // is missing, isSuccess stays false and the archive file is kept.
                        ZipEntry entry = zipFile.getEntry(styleId + ".sty");
                        if (entry != null) {
                            String styleName = e_2.b(context, styleId);
                            File outFile = new File(styleName);
                            // The result of e_2.d alone decides success, and the archive is
                            // deleted after the copy whatever that result is.
                            isSuccess = e_2.d(zipFile.getInputStream(entry), new FileOutputStream(outFile));
                            file.delete();
                        }
                        try {
                            zipFile.close();
                        } catch (IOException ex) {
                            Log.e("c", "Close zipFile failed", ex);
                        }
                    } catch (FileNotFoundException e6) {
                        isSuccess = false;
                        Log.e("c", "unzip style file FileNotFoundException", e6);
                        if (zipFile != null) {
                            try {
                                zipFile.close();
                            } catch (IOException ex3) {
                                Log.e("c", "Close zipFile failed", ex3);
                            }
                        }
                    } catch (ZipException e7) {
                        isSuccess = false;
                        Log.e("c", "unzip style file ZipException", e7);
                        if (zipFile != null) {
                            try {
                                zipFile.close();
                            } catch (IOException ex4) {
                                Log.e("c", "Close zipFile failed", ex4);
                            }
                        }
                    } catch (IOException e8) {
                        isSuccess = false;
                        Log.e("c", "unzip style file IOException", e8);
                        if (zipFile != null) {
                            try {
                                zipFile.close();
                            } catch (IOException ex5) {
                                Log.e("c", "Close zipFile failed", ex5);
                            }
                        }
                    } catch (NullPointerException e9) {
                        isSuccess = false;
                        Log.e("c", "unzip style file NullPointerException", e9);
                        if (zipFile != null) {
                            try {
                                zipFile.close();
                            } catch (IOException ex6) {
                                Log.e("c", "Close zipFile failed", ex6);
                            }
                        }
                    } catch (IllegalStateException e10) {
                        isSuccess = false;
                        Log.e("c", "unzip style file IllegalStateException", e10);
                        if (zipFile != null) {
                            try {
                                zipFile.close();
                            } catch (IOException ex7) {
                                Log.e("c", "Close zipFile failed", ex7);
                            }
                        }
                    } catch (SecurityException e11) {
                        isSuccess = false;
                        Log.e("c", "unzip style file SecurityException", e11);
                        if (zipFile != null) {
                            try {
                                zipFile.close();
                            } catch (IOException ex8) {
                                Log.e("c", "Close zipFile failed", ex8);
                            }
                        }
                    } catch (Exception e5) {
                        isSuccess = false;
                        if (zipFile != null) {
                            try {
                                zipFile.close();
                            } catch (IOException ex2) {
                                Log.e("c", "Close zipFile failed", ex2);
                            }
                        }
                    } catch (Throwable th2) {
                        if (zipFile != null) {
                            try {
                                zipFile.close();
                            } catch (IOException ex9) {
                                Log.e("c", "Close zipFile failed", ex9);
                            }
                        }
                        throw th2;
                    }
                } else {
                    isSuccess = false;
                }
                if (OpenLogUtil.isMapLogEnable()) {
                    AppUtils.logAsync("CustomMap loadStyleFile success ret = " + isSuccess);
                }
                // A failed unpack skips the version record and never enables the style.
                if (!isSuccess) {
                    HttpClient.HttpStateError.INNER_ERROR.ordinal();
                    handler.onStyleFailed("UnZipStyleFile onFailed", null);
                } else {
                    // The version saved below for this style id comes from the request.
                    String ver = m.d;
                    if (context != null) {
                        String filePath = context.getFilesDir().getAbsolutePath();
                        File config = new File(filePath, "ver.cfg");
                        // An empty result is treated as an empty JSON array; text that does not
                        // parse throws into the swallowed catch below, so ver.cfg is then left as
                        // it was.
                        String text = e_2.a(context);
                        FileWriter fw = null;
                        PrintWriter out = null;
                        int index = -1;
                        try {
                            try {
                                // ver.cfg holds an array of one-key objects mapping a style id to
                                // its version. With [{"a":"1"}], style "b" at version "2" gives
                                // [{"a":"1"},{"b":"2"}], while style "a" at version "2" overwrites
                                // the existing object in place.
                                JSONArray arr = TextUtils.isEmpty(text) ? new JSONArray() : new JSONArray(text);
                                int length = arr.length();
                                if (length != 0) {
                                    JSONObject obj = null;
                                    int i = 0;
                                    while (true) {
                                        if (i >= length) break;
                                        JSONObject temp = (JSONObject) arr.opt(i);
                                        if (temp != null && temp.has(styleId)) {
                                            obj = temp;
                                            index = i;
                                            break;
                                        }
                                        i++;
                                    }
                                    if (index != -1 && obj != null) {
                                        obj.put(styleId, ver);
                                        arr.put(index, obj);
                                    } else {
                                        JSONObject newObj = new JSONObject();
                                        newObj.put(styleId, ver);
                                        arr.put(newObj);
                                    }
                                } else {
                                    JSONObject newObj2 = new JSONObject();
                                    newObj2.put(styleId, ver);
                                    arr.put(newObj2);
                                }
                                fw = new FileWriter(config.getAbsoluteFile());
                                out = new PrintWriter(fw);
                                out.write(arr.toString());
                            } catch (Exception e12) {
                                if (out != null) {
                                    out.close();
                                }
                            }
                        } finally {
                            // Closing the PrintWriter also closes the FileWriter beneath it and
                            // flushes the JSON to disk.
                            if (out != null) {
                                out.close();
                            }
                        }
                    }
                    String outPath = null;
                    // The request's path is used only when e_2.e accepts it; otherwise outPath
                    // stays null.
                    if (e_2.e(path)) {
                        outPath = path;
                    }
                    MotionManager motion = (MotionManager) handler.styleTarget;
                    // With no usable path the unpacked style is left on disk but is not switched
                    // on for the map.
                    if (!TextUtils.isEmpty(outPath)) {
                        motion.setCustomStylePath(outPath);
                        motion.setMapCustomStyleEnable(true);
                    }
                }
            }
        }
        }
    }
}
