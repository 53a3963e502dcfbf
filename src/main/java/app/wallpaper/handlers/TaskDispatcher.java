/*
 * Implements many single-method callback interfaces in one class. Each constructor stores a target
 * and a fixed type code, and each callback casts target to the class it needs. Only a(), apply()
 * and e() switch on type; the other callbacks rely on having been built with the matching
 * constructor, and a different target fails with ClassCastException. The longest path is apply()
 * for type 3: it POSTs a gzip-compressed JSON body and turns the reply into a status, redirect URL
 * and long value. Otherwise, apply() groups cursor rows into a map of sets.
 */
package app.wallpaper.handlers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowInsets;

import androidx.lifecycle.v_2;

import com.ralbetro.app.wallpaper.views.EmptyNavigationView;

import d5.u_2;

import e4.f0_2;
import e4.l0_2;
import e4.x0_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import k8.i0_2;
import k8.y_2;

import l0.d0_2;

import u3.s_2;

public final class TaskDispatcher implements androidx.activity.result.b_2, v_2, l0.m_2, b4.b_2.a_2, a4.m_2.d_2, a4.m_2.b_2,
        u5.p_2.a_2, u5.p_2.b_2, u5.h_2, j4.a_2.d_2, u4.r_2.g_2, u_2.a_2, h4.h_2.a_2, v5.l_2.b_2.a_2, c9.a_2.a_3, u6.a_2 {
    // Selects which callback body runs for the wrapped target.
    public final int type;
    /**
     * The single object every callback casts. Its class must suit the method invoked; for example,
     * k() needs a v5.l_2 and h() an EmptyNavigationView.
     */
    public final Object target;

    @Override
    public Object a() {
        switch (type) {
            case 4:
                // Type 4 returns the target's j() result; every other type is handled as a z3.i_2.
                return ((a4.c_2) this.target).j();
            default:
                {
                    z3.i_2 initializer = (z3.i_2) this.target;
                    // Calls c.b(context, 1) once for each element b.G() yields, in iteration
                    // order. An empty result does nothing, and null is returned either way.
                    for (v3.i_2 context : initializer.b.G()) {
                        initializer.c.b(context, 1);
                    }
                    return null;
                }
        }
    }

    @Override
    public Object apply(Object input) {
        // Any Throwable below, including a checked IOException from getResponseCode or new URL,
        // leaves through rethrow unchanged rather than wrapped.
        try {
            switch (type) {
                case 3:
                    {
                        t3.d_2 backend = (t3.d_2) this.target;
                        t3.d_2.a_2 request = (t3.d_2.a_2) input;
                        Objects.requireNonNull(backend);
                        e.o_2.f("CctTransportBackend", "Making request to: %s", request.a);
                        HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                        // The connect timeout is fixed at 30 seconds; the read timeout comes from
                        // backend.g, in milliseconds.
                        connection.setConnectTimeout(30000);
                        connection.setReadTimeout(backend.g);
                        connection.setDoOutput(true);
                        // Redirects are not followed here; 301, 302 and 307 are handed back to the
                        // caller with their Location below.
                        connection.setInstanceFollowRedirects(false);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                        connection.setRequestProperty("Content-Encoding", "gzip");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Accept-Encoding", "gzip");
                        String apiKey = request.c;
                        // The key header is sent only when request.c is non-null.
                        if (apiKey != null) {
                            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }
                        // Closing the gzip stream at the end of this block writes its trailer, so
                        // the body is complete before the response code is read.
                        try (OutputStream outputStream = connection.getOutputStream();
                                OutputStream stream = new GZIPOutputStream(outputStream)) {
                            w8.a_2 encoder = backend.a;
                            u3.o_2 body = request.b;
                            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                            ((y8.d_2) encoder).a(body, writer);
                        } catch (ConnectException | UnknownHostException ex) {
                            // Failures while writing become a status result instead of an
                            // exception. For example, an unresolvable host gives (500, null, 0),
                            // and an encoding or I/O failure gives (400, null, 0).
                            e.o_2.h("CctTransportBackend", "Couldn't open connection, returning with 500", ex);
                            return new t3.d_2.b_2(500, null, 0L);
                        } catch (w8.c_2 | IOException ex) {
                            e.o_2.h("CctTransportBackend", "Couldn't encode request, returning with 400", ex);
                            return new t3.d_2.b_2(400, null, 0L);
                        }
                        int responseCode = connection.getResponseCode();
                        e.o_2.k("CctTransportBackend", "Status Code: " + responseCode);
                        e.o_2.k("CctTransportBackend",
                                "Content-Type: " + connection.getHeaderField("Content-Type"));
                        e.o_2.k("CctTransportBackend",
                                "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                        // Trace: 200 parses the body; any other non-redirect status such as 404
                        // returns (404, null, 0); 301, 302 and 307 fall through to the Location
                        // branch.
                        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                            if (responseCode != 200) {
                                return new t3.d_2.b_2(responseCode, null, 0L);
                            }
                            // The reply is gunzipped only when its Content-Encoding header is
                            // exactly "gzip"; otherwise the raw stream is read.
                            try (InputStream inputStream = connection.getInputStream();
                                    InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                            ? new GZIPInputStream(inputStream)
                                            : inputStream) {
                                // Only this path sets the third result field to a parsed value,
                                // taken from the decoded object's a; every other path uses 0.
                                long nextRequestMillis = ((u3.m_2) s_2.a(new BufferedReader(new InputStreamReader(stream)))).a;
                                return new t3.d_2.b_2(responseCode, null, nextRequestMillis);
                            }
                        }
                        String location = connection.getHeaderField("Location");
                        return new t3.d_2.b_2(responseCode, new URL(location), 0L);
                    }
                default:
                    {
                        // Groups rows by the long in column 0. Rows (5, x, y) and (5, p, q) land
                        // in one set under key 5, which is created the first time 5 is seen.
                        // Reading starts after the cursor's current position, and this method does
                        // not close the cursor.
                        Map map = (Map) this.target;
                        Cursor cursor = (Cursor) input;
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(0);
                            Set set = (Set) map.get(id);
                            if (set == null) {
                                set = new HashSet<>();
                                map.put(id, set);
                            }
                            set.add(new a4.m_2.c_2(cursor.getString(1), cursor.getString(2), null));
                        }
                        return null;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void b(Object value) {
        l0_2 info = (l0_2) this.target;
        x0_2.c_2 listener = (x0_2.c_2) value;
        // Passes the stored target to the listener's C() and does nothing else.
        listener.C(info);
    }

    @Override
    public void c(Object value) {
        // Passes the stored exception to the given value's e().
        Exception error = (Exception) this.target;
        ((i4.h_2.a_2) value).e(error);
    }

    @Override
    public void d(Object value) {
        BasePreviewActivity activity = (BasePreviewActivity) this.target;
        // Unboxing makes a null value throw. False does nothing; true replays a click on the
        // action button.
        boolean isGranted = (Boolean) value;
        if (isGranted) {
            activity.getBinding().actionButton.performClick();
        }
    }

    @Override
    public Object e(u6.h_2 task) {
        switch (type) {
            case 18:
                {
                    i0_2 coordinator = (i0_2) this.target;
                    Objects.requireNonNull(coordinator);
                    // Only a true l() deletes files and returns true; otherwise the warning
                    // carries task.g() and false is returned, boxed as the Object result.
                    boolean successful = task.l();
                    boolean result = false;
                    if (successful) {
                        y_2 report = (y_2) task.h();
                        String message = new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ")
                                .append(report.b()).toString();
                        // The message is built but logged only when debug logging is enabled for
                        // the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                            Log.d("FirebaseCrashlytics", message, null);
                        }
                        p8.e_2 fileStore = coordinator.b;
                        String sessionId = report.b();
                        // The filter is built from the report's b() value. It selects, from the
                        // lists p8.e_2.e returns for fileStore.c, e_4 and d, the files that are
                        // then deleted.
                        p8.b_2 filter = new p8.b_2(sessionId);
                        for (File file : p8.e_2.a(p8.e_2.e(fileStore.c, filter),
                                p8.e_2.e(fileStore.e_4, filter), p8.e_2.e(fileStore.d, filter))) {
                            // The boolean result of delete is ignored, so a file that cannot be
                            // removed does not change the returned value.
                            file.delete();
                        }
                        result = true;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                                task.g());
                    }
                    return result;
                }
            default:
                {
                    CountDownLatch latch = (CountDownLatch) this.target;
                    // Any type other than 18 counts the latch down once; waiters are released when
                    // the count reaches zero.
                    latch.countDown();
                    return null;
                }
        }
    }

    @Override
    public void g(Object value, u5.l_2 flags) {
        x0_2 player = (x0_2) this.target;
        x0_2.c_2 listener = (x0_2.c_2) value;
        // The flags are wrapped in a new x0_2.d_2 before the player and flags reach the listener.
        listener.c0(player, new x0_2.d_2(flags));
    }

    @Override
    public d0_2 h(View view, d0_2 insets) {
        EmptyNavigationView navigationView = (EmptyNavigationView) this.target;
        e0.b_2 navigationBars = insets.a(WindowInsets.Type.navigationBars());
        int height = navigationView.getLayoutParams().height;
        int bottom = navigationBars.d;
        // Matches the view's height to the bottom navigation-bar inset. For example, height 0 with
        // an inset of 48 becomes 48 and triggers a new layout. An inset of 0 or an equal height
        // leaves the view alone.
        if (height != bottom && bottom > 0) {
            navigationView.getLayoutParams().height = navigationBars.d;
            navigationView.requestLayout();
        }
        // The insets are returned unchanged to the caller.
        return insets;
    }

    @Override
    public int i(Object value) {
        f0_2 format = (f0_2) this.target;
        u4.m_2 codecInfo = (u4.m_2) value;
        int score = -1;
        try {
            // Scores 1 when codecInfo.e(format) is true and 0 when it is false.
            score = codecInfo.e(format) ? 1 : 0;
        } catch (u4.r_2.c_2 ex) {
            // a failed query keeps the score at -1
        }
        return score;
    }

    @Override
    public void j(Object value) {
        ma.l_2 observer = (ma.l_2) this.target;
        // Null values are dropped and never reach the observer.
        if (value != null) {
            observer.b(value);
        }
    }

    public void k(Display display) {
        v5.l_2 helper = (v5.l_2) this.target;
        Objects.requireNonNull(helper);
        if (display != null) {
            // Stores the frame period in nanoseconds in k and 80% of it in l. At 60 Hz, 1E09 / 60
            // truncates to 16666666, and l is 16666666 * 80 / 100 = 13333332.
            helper.l = (helper.k = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, k and l are both set to the same value, one above Long.MIN_VALUE.
            helper.k = Long.MIN_VALUE + 1;
            helper.l = Long.MIN_VALUE + 1;
        }
    }

    @Override
    public void l(c9.b_2 handle) {
        h8.c_2 nativeComponent = (h8.c_2) this.target;
        Objects.requireNonNull(nativeComponent);
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The value from handle.get() is cast to h8.a_2 before it is stored in b, so a value of
        // another class throws ClassCastException.
        nativeComponent.b.set((h8.a_2) handle.get());
    }

    public TaskDispatcher(a4.c_2 target) {
        type = 4;
        this.target = target;
    }

    public TaskDispatcher(a4.r_2 target) {
        type = 6;
        this.target = target;
    }

    public TaskDispatcher(SQLiteDatabase target) {
        type = 7;
        this.target = target;
    }

    public TaskDispatcher(EmptyNavigationView target) {
        type = 2;
        this.target = target;
    }

    public TaskDispatcher(BasePreviewActivity target) {
        type = 0;
        this.target = target;
    }

    public TaskDispatcher(f0_2 target) {
        type = 13;
        this.target = target;
    }

    public TaskDispatcher(l0_2 target) {
        type = 9;
        this.target = target;
    }

    public TaskDispatcher(x0_2 target) {
        type = 10;
        this.target = target;
    }

    public TaskDispatcher(h8.c_2 target) {
        type = 17;
        this.target = target;
    }

    public TaskDispatcher(i5.d_2 target) {
        type = 15;
        this.target = target;
    }

    public TaskDispatcher(j4.n_2 target) {
        type = 14;
        this.target = target;
    }

    public TaskDispatcher(j4.r_2 target) {
        type = 12;
        this.target = target;
    }

    public TaskDispatcher(Exception target) {
        type = 11;
        this.target = target;
    }

    public TaskDispatcher(Map target) {
        type = 8;
        this.target = target;
    }

    public TaskDispatcher(CountDownLatch target) {
        type = 19;
        this.target = target;
    }

    public TaskDispatcher(i0_2 target) {
        type = 18;
        this.target = target;
    }

    public TaskDispatcher(ma.l_2 target) {
        type = 1;
        this.target = target;
    }

    public TaskDispatcher(t3.d_2 target) {
        type = 3;
        this.target = target;
    }

    public TaskDispatcher(v5.l_2 target) {
        type = 16;
        this.target = target;
    }

    public TaskDispatcher(z3.i_2 target) {
        type = 5;
        this.target = target;
    }

    @Override
    public long f(long value) {
        // Needs a j4.r_2 target; returns g(value) unchanged.
        return ((j4.r_2) target).g(value);
    }

    // Rethrows checked exceptions unchanged from methods that cannot declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so the
        // original Throwable is thrown as is. The declared return type only lets callers write
        // throw rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
