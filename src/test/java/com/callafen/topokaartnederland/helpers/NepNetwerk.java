package com.callafen.topokaartnederland.helpers;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.NoCache;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Test helper: the weather server stand-in. Puts a started Volley queue on this fake network into
 * Globals (the one queue the app uses) and answers each request by a part of its URL. Glide's web
 * loads fail at once, so nothing leaves the machine.
 */
public class NepNetwerk extends BaseHttpStack {

    /** Answer that makes the server reply with status 500. */
    public static final String FOUT = "<500>";

    /**
     * Written by the test thread and read on Volley's network thread. If two keys match one URL,
     * which of them answers is not defined.
     */
    private final Map<String, String> antwoorden = new ConcurrentHashMap<>();
    /**
     * Filled on the network thread and read from the test thread.
     */
    private final List<String> urls = new CopyOnWriteArrayList<>();
    /**
     * Counts requests between queued and finished; wachten waits until it is 0.
     */
    private final AtomicInteger open = new AtomicInteger();
    private RequestQueue wachtrij;

    public static NepNetwerk installeren() {
        final NepNetwerk net = new NepNetwerk();
        // NoCache sends every request to executeRequest; a single network thread handles requests
        // one at a time.
        net.wachtrij = new RequestQueue(new NoCache(), new BasicNetwork(net), 1);
        // Registered before start() so that no request escapes the count.
        net.wachtrij.addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                net.open.incrementAndGet();
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                net.open.decrementAndGet();
            }
        });
        net.wachtrij.start();
        // Must run before the code under test makes its requests, or they go to the real queue.
        Globals.getInstance().mRequestQueue = net.wachtrij;
        // Replaces Glide's loader for GlideUrl, so image loads fail instead of reaching the
        // network.
        Glide.get(Globals.getInstance()).register(GlideUrl.class, InputStream.class, new GeenWeb());
        return net;
    }

    /** URLs containing {@code urlDeel} get {@code json} (or status 500 for FOUT); others fail. */
    public void antwoord(String urlDeel, String json) {
        antwoorden.put(urlDeel, json);
    }

    /** How many requests so far had a URL containing {@code deel}. */
    public int aantal(String deel) {
        int n = 0;
        for (String url : urls) {
            if (url.contains(deel)) {
                n++;
            }
        }
        return n;
    }

    /** Runs the main looper until every queued request was answered and delivered (at most 5 s). */
    public void wachten() throws InterruptedException {
        // 500 rounds of 10 ms: about 5 s at most.
        for (int i = 0; i < 500; i++) {
            // A request counts as finished only after its response is delivered, and delivery runs
            // on the main looper, so the looper is idled before each check.
            shadowOf(getMainLooper()).idle();
            if (open.get() == 0) {
                return;
            }
            // Gives the network thread time to answer.
            Thread.sleep(10);
        }
        throw new AssertionError("Volley not done in 5 s; open requests: " + open.get());
    }

    public void stoppen() {
        wachtrij.stop();
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> extra) throws IOException {
        String url = request.getUrl();
        // Every URL is recorded, including unanswered ones, so aantal also counts failed requests.
        urls.add(url);
        for (Map.Entry<String, String> a : antwoorden.entrySet()) {
            if (url.contains(a.getKey())) {
                if (FOUT.equals(a.getValue())) {
                    // Volley treats status 500 as a server error, which reaches the request's
                    // error listener.
                    return new HttpResponse(500, Collections.<Header>emptyList());
                }
                byte[] inhoud = a.getValue().getBytes(StandardCharsets.UTF_8);
                // The charset in Content-Type makes Volley decode the body as UTF-8.
                return new HttpResponse(200,
                        Collections.singletonList(new Header("Content-Type", "application/json; charset=utf-8")),
                        inhoud.length, new ByteArrayInputStream(inhoud));
            }
        }
        // A URL with no matching key fails as a network error instead of waiting.
        throw new IOException("no test answer for " + url);
    }

    /** Glide loader for web URLs that fails without a connection. */
    private static class GeenWeb implements ModelLoaderFactory<GlideUrl, InputStream> {
        @Override
        public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
            return (url, breedte, hoogte) -> new DataFetcher<InputStream>() {
                @Override
                public InputStream loadData(Priority priority) throws IOException {
                    // Throws at fetch time, so Glide reports a failed load.
                    throw new IOException("no web in tests: " + url);
                }

                @Override
                public void cleanup() {
                }

                @Override
                public String getId() {
                    // The id serves as Glide's cache key, so it must identify the URL.
                    return url.toStringUrl();
                }

                @Override
                public void cancel() {
                }
            };
        }

        @Override
        public void teardown() {
        }
    }
}
