/*
 * Uploads bytes or a content Uri as an object to cloud storage. uploadFile first fixes the object
 * key, then builds a signed HTTP request with content type, user agent, CNAME exclusion and CRC
 * settings. It wraps that request in an ExecutionTask, submits the task to the client's executor
 * and returns the listener's pending result. The client settings come from a lazily built client,
 * and the bucket and credential fields are shared static state.
 */
package app.media;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import app.action.EventAction;
import app.auth.AuthMapHandler;
import app.cache.LruCache;
import app.context.AppContextHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine2.ClientInitializer;
import app.device.AppHelper;
import app.error.ConfigHolder;
import app.event.EventBus;
import app.flow.TokenHolder;
import app.handler.UploadRequest;
import kotlin.Lazy;
import app.logging.Listener;
import app.net.Transport;
import app.oss.auth.OssAuthInterceptor;
import app.oss.auth.OssV4Signer;
import app.oss.client.ClientConfig;
import app.oss.client.HttpRequest;
import app.oss.client.ResponseHandler;
import app.oss.model.TriState;
import app.oss.task.ExecutionTask;
import app.oss.task.ResponseParser;
import app.oss.util.OssDefaults;
import app.oss.util.OssUtils;
import app.parcel.ParcelMode;
import app.result.ResultAdapter;
import app.sign.SignContext;
import app.text.StringUtils;
import app.util3.UuidGenerator;
import core.util.MiscUtils;
import media.codec.BrushShape;
import media.codec.CodecRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public final class OssUploader {
    public static String bucketName = "";
    public static String endpoint = "";
    public static TokenHolder credentials;
    public static String fileKey = "";

    /**
     * The client is built on the first getValue call, through initClient, and is then reused by
     * every upload.
     */
    public static final Lazy lazyClient = AppHelper.lazyOf(
            new ClientInitializer(0, new OssUploader(), OssUploader.class,
                    "initClient",
                    "initClient()Lcom/alibaba/sdk/android/oss/OSSClient;", 0, 15));

    /**
     * Normalizes request.objectKey in place before any network work, so callers see the final key
     * afterwards. The returned value is the listener's result for the continuation.
     */
    public static Object uploadFile(final UploadRequest request, final String fileExtension, ContinuationImpl continuation) {
        String str = (String) request.objectKey;
        if (str == null) {
            str = "";
        }
        StringBuilder sb = new StringBuilder(str);
        // A null, empty or blank key is replaced with a generated UUID, so the upload always has a
        // name.
        if (sb.length() == 0 || StringUtils.isBlank(sb)) {
            sb.setLength(0);
            sb.append(UuidGenerator.generate());
        }
        // Adds the extension unless the key already ends with it; a missing leading dot is
        // inserted first. For example, "photo" with "webp" becomes "photo.webp", while "a.webp" is
        // left unchanged.
        if (fileExtension.length() > 0 && !StringUtils.endsWith(sb, fileExtension)) {
            if (fileExtension.charAt(0) != '.') {
                sb.append(".");
            }
            sb.append(fileExtension);
        }
        request.objectKey = sb.toString();
        boolean checkCrc = true;
        Listener listener = new Listener(1, AppContextHolder.get(continuation));
        listener.init();
        ResultAdapter resultAdapter = new ResultAdapter(listener);
        ClientConfig clientConfig = (ClientConfig) ((ConfigHolder) lazyClient.getValue()).engine.operation;
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.authorizationRequired = true;
        httpRequest.endpoint = clientConfig.endpoint;
        httpRequest.method = 5;
        httpRequest.bucketName = (String) request.bucketName;
        httpRequest.objectKey = (String) request.objectKey;
        byte[] uploadData = (byte[]) request.uploadData;
        // Data and Uri are copied only when they are non-null, so a request may carry either one.
        if (uploadData != null) {
            httpRequest.uploadData = uploadData;
        }
        Uri uploadUri = (Uri) request.uploadUri;
        if (uploadUri != null) {
            httpRequest.uploadUri = uploadUri;
        }
        com.tencent.bugly.proguard.A_2 headers = httpRequest.headers;
        // value unused; the read makes sure OssDefaults is initialized
        int defaultsLevel = OssDefaults.level;
        TriState yesValue = TriState.YES;
        // A Content-Type header the caller already set is kept. Otherwise the type is looked up
        // from the text after the last '.' (char 46): "x.webp" looks up "webp". A key with no dot
        // uses the whole key as the extension. An unknown extension or a null key falls back to
        // application/octet-stream.
        if (TextUtils.isEmpty((String) headers.get("Content-Type"))) {
            String objectKey = httpRequest.objectKey;
            MimeTypeMap singleton = MimeTypeMap.getSingleton();
            String mimeType;
            if (objectKey == null
                    || (mimeType = singleton.getMimeTypeFromExtension(objectKey.substring(objectKey.lastIndexOf(46) + 1)))
                    == null) {
                mimeType = "application/octet-stream";
            }
            headers.put("Content-Type", mimeType);
        }
        LruCache config = clientConfig.config;
        String bucket = httpRequest.bucketName;
        String key = httpRequest.objectKey;
        TokenHolder tokenHolder = clientConfig.credentials;
        // The signing path is "/bucket/key"; for example, bucket "b" and key "x.webp" give
        // "/b/x.webp", and a null bucket gives "/x.webp".
        String resourcePath = new StringBuilder("/").append(bucket != null ? bucket.concat("/") : "")
                .append(key != null ? key : "").toString();
        SignContext signContext = new SignContext(resourcePath, tokenHolder);
        signContext.service = "oss";
        // Sign version 2 selects OssV4Signer; any other version uses OssAuthInterceptor. Both
        // receive the same context and path.
        httpRequest.signer = ParcelMode.isSame(2, config.signVersion)
                ? new OssV4Signer(7, signContext) : new OssAuthInterceptor(7, signContext);
        HashMap requestHeaders = httpRequest.headers;
        // The user agent is built once and cached in OssUtils.userAgent. It is the SDK prefix
        // followed by "(os.name/Android release/model;build id)".
        if (TextUtils.isEmpty(OssUtils.userAgent)) {
            StringBuilder agent = new StringBuilder("aliyun-sdk-android/2.9.21");
            String property = System.getProperty("os.name");
            String release = "/Android " + Build.VERSION.RELEASE;
            String device = OssUtils.sanitize(Build.MODEL) + ";" + OssUtils.sanitize(Build.ID);
            String system = "(" + property + release + "/" + device + ")";
            OssUtils.userAgent = agent.append(TextUtils.isEmpty(system)
                    ? System.getProperty("http.agent").replaceAll("[^\\p{ASCII}]", "?") : system).toString();
        }
        String userAgent;
        if (TextUtils.isEmpty(null)) {
            userAgent = OssUtils.userAgent;
        } else {
            StringBuilder builder = new StringBuilder();
            userAgent = MiscUtils.append(OssUtils.userAgent, "/null", builder);
        }
        requestHeaders.put("User-Agent", userAgent);
        if (httpRequest.headers.containsKey("Range") || httpRequest.parameters.containsKey("x-oss-process")) {
            httpRequest.checkCrc64 = false;
        }
        String host = clientConfig.endpoint.getHost();
        // The endpoint host is compared, by suffix, with each lowercased exclusion entry, and the
        // first match stops the loop. The host itself is not lowercased.
        Iterator iterator = Collections.unmodifiableList((ArrayList) clientConfig.config.cnameExcludeList).iterator();
        boolean excluded;
        while (true) {
            if (!iterator.hasNext()) {
                excluded = false;
                break;
            }
            if (host.endsWith(((String) iterator.next()).toLowerCase())) {
                excluded = true;
                break;
            }
        }
        httpRequest.cnameExcluded = excluded;
        // CRC64 checking stays on only when the request asked for YES. The request is then
        // rewritten to YES or NO, so NULL becomes NO.
        TriState crcConfig = (TriState) request.crcConfig;
        if (crcConfig == TriState.NULL || crcConfig != yesValue) {
            checkCrc = false;
        }
        httpRequest.checkCrc64 = checkCrc;
        request.crcConfig = !checkCrc ? TriState.NO : yesValue;
        Transport transport = clientConfig.transport;
        Context context = clientConfig.context;
        CodecRequest codecRequest = new CodecRequest();
        codecRequest.cancelHandler = new ResponseParser();
        codecRequest.client = transport;
        codecRequest.request = request;
        codecRequest.context = context;
        codecRequest.callback = new AuthMapHandler(clientConfig, resultAdapter);
        ResponseHandler responseHandler = new ResponseHandler();
        // Starts with zero retries, and retry decisions go to the BrushShape handler. The task
        // runs asynchronously once it is submitted.
        ExecutionTask task = new ExecutionTask();
        task.retryCount = 0;
        task.responseHandler = responseHandler;
        task.request = httpRequest;
        task.context = codecRequest;
        task.client = (Transport) codecRequest.client;
        task.retryHandler = new BrushShape(13);
        clientConfig.executor.submit(task);
        // Cancelling the listener triggers an EventAction that receives the codec request wrapped
        // in an EventBus.
        EventBus eventBus = new EventBus();
        eventBus.context = codecRequest;
        listener.onCancel(new EventAction(4, eventBus));
        return listener.getResult();
    }

    /**
     * Uploads the bytes to the static bucket under the given key. The "webp" extension makes the
     * key end in ".webp".
     */
    public static Object uploadWebp(byte[] bytes, String str, SuspendLambda suspendLambda) {
        UploadRequest uploadRequest = new UploadRequest(5);
        uploadRequest.bucketName = bucketName;
        uploadRequest.objectKey = str;
        uploadRequest.uploadData = bytes;
        return uploadFile(uploadRequest, "webp", suspendLambda);
    }
}
