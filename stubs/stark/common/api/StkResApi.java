// Stand-in for the maker's SDK (stark.common), which cannot be had here: its resource API client.
// It makes a real HTTP GET of the url with the paging parameters off the main thread, parses the
// JSON answer {"msg": ..., "data": [resources]} and calls back on the main thread. The system
// property stk.api.host (such as http://127.0.0.1:8080) points the host of every url at that
// server; the urls in the code stay as written.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.base.a;
import stark.common.bean.StkResBean;

public class StkResApi {
    public static final String HOST_PROPERTY = "stk.api.host";

    private static final ExecutorService sExecutor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "StkResApi");
        thread.setDaemon(true);
        return thread;
    });

    private static class Answer {
        String msg;
        List<StkResBean> data;
    }

    /**
     * The owner and the cache flag are the SDK's; this stand-in keeps no cache and always calls
     * back.
     */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                          boolean useCache, a<List<StkResBean>> callback) {
        StringBuilder target = new StringBuilder(rehost(url));
        char separator = '?';
        for (Map.Entry<String, Object> param : params.entrySet()) {
            target.append(separator).append(param.getKey()).append('=').append(param.getValue());
            separator = '&';
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        sExecutor.execute(() -> {
            try {
                Answer answer = new Gson().fromJson(get(target.toString()), Answer.class);
                if (answer == null || answer.data == null) {
                    throw new IOException("no data in the answer");
                }
                mainHandler.post(() -> callback.onResult(true, answer.msg, answer.data));
            } catch (IOException | RuntimeException e) {
                mainHandler.post(() -> callback.onResult(false, e.toString(), null));
            }
        });
    }

    private static String rehost(String url) {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty()) {
            return url;
        }
        int pathStart = url.indexOf('/', url.indexOf("//") + 2);
        return host + (pathStart < 0 ? "" : url.substring(pathStart));
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }
}
