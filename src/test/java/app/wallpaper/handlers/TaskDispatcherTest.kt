/*
 * Robolectric tests that wrap TaskDispatcher around library objects and check each result. An
 * in-process HTTP server records every request and answers with the status code taken from the
 * request path. This lets the upload tests cover success, gzip, redirects, errors and failed
 * connections. Other tests cover an open SQLite database, grouping cursor rows by id, and removing
 * files whose names start with a given prefix. The rest cover player callbacks and arithmetic on
 * audio rates and display refresh.
 */
package app.wallpaper.handlers

import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.*
import java.util.concurrent.CountDownLatch
import java.util.zip.*
import org.junit.*
import org.junit.Assert.*
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class TaskDispatcherTest {
    // Holds the directories for the crash-file store and is removed after each test.
    @get:Rule val tmp = TemporaryFolder()
    // The last request the server saw; each send overwrites it.
    private var request = ""
    // Replies with the code in the path; "?gz" gzips the 200 reply.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { x ->
            val h = x.requestHeaders
            // Records the method, the three headers, whether any header's value list is exactly
            // [key1], and the body. The body is read through GZIPInputStream, so it must arrive
            // gzipped.
            request = listOf(x.requestMethod, h.getFirst("Content-Encoding"), h.getFirst("Content-Type"),
                h.getFirst("Accept-Encoding"), h.values.contains(listOf("key1")),
                GZIPInputStream(x.requestBody).reader().readText()).joinToString(" ")
            // The path /307, for example, gives code 307.
            val code = x.requestURI.path.drop(1).toInt()
            val gz = x.requestURI.query != null
            // Codes above 300 get a Location header, which the redirect cases expect back as the
            // second field.
            if (code > 300) x.responseHeaders.add("Location", "http://127.0.0.1/next")
            if (gz) x.responseHeaders.add("Content-Encoding", "gzip")
            // For HttpServer, length 0 means a chunked body (used for 200) and -1 means no body
            // (every other code).
            x.sendResponseHeaders(code, if (code == 200) 0 else -1)
            if (code == 200) (if (gz) GZIPOutputStream(x.responseBody) else x.responseBody)
                .use { it.write("""{"nextRequestWaitMillis":"1234"}""".toByteArray()) }
            x.close()
        }
        start()
    }

    // Stops at once, without waiting for exchanges in progress.
    @After fun stop() = server.stop(0)

    // Sends the default body, a list holding one map, to the live server's port unless told
    // otherwise, and formats the result's three fields as text.
    private fun send(path: String, body: Any = listOf(mapOf("k" to "v")), port: Int = server.address.port) =
        (TaskDispatcher(t3.d_2(y8.d_2(), 5000)).apply(t3.d_2.a_2(URL("http://127.0.0.1:$port/$path"), u3.o_2(body), "key1"))
            as t3.d_2.b_2).let { "${it.a} ${it.b} ${it.c}" }

    @Test fun uploadPostsGzipJsonAndReadsGzipReply() {
        // Expects 200, a null second field, and 1234 read out of the gzipped reply.
        assertEquals("200 null 1234", send("200?gz"))
        // The request must be a POST with gzip encoding, JSON content type, gzip accepted, the key
        // header, and the body as JSON.
        assertEquals("""POST gzip application/json gzip true [{"k":"v"}]""", request)
    }

    @Test fun uploadRepliesByCodeAndFailure() {
        assertEquals("200 null 1234", send("200"))
        // Each redirect is expected to return the Location value and 0 in the third field.
        for (c in listOf(301, 302, 307)) assertEquals("$c http://127.0.0.1/next 0", send("$c"))
        assertEquals("404 null 0", send("404"))
        // An anonymous object as the body is expected to give 400, even though the path asks the
        // server for 200.
        assertEquals("400 null 0", send("200", object {}))
        // Binds a socket and closes it at once to get a port with nothing listening; the failed
        // connection is expected as 500.
        val closed = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        assertEquals("500 null 0", send("200", port = closed))
    }

    @Test fun eventStoreJobs() {
        // The result is cast, so any type other than SQLiteDatabase fails the test with
        // ClassCastException.
        assertTrue((TaskDispatcher(a4.c_2(RuntimeEnvironment.getApplication())).a() as SQLiteDatabase).isOpen)
        val active = listOf(v3.i_2(), v3.i_2())
        val runs = mutableListOf<Pair<v3.i_2, Int>>()
        // Expects null back, after the callback has run once for each active item with a count of
        // 1.
        assertNull(TaskDispatcher(z3.i_2({ active }, { c, n -> runs += c to n })).a())
        assertEquals(active.map { it to 1 }, runs)
        val rows = MatrixCursor(arrayOf("id", "k", "v"))
        // Two rows for id 5 and one for id 7 check grouping by the first column.
        for (r in listOf(arrayOf(5L, "a", "x"), arrayOf(5L, "b", "y"), arrayOf(7L, "c", "z"))) rows.addRow(r)
        val map = HashMap<Any, Set<a4.m_2.c_2>>()
        TaskDispatcher(map).apply(rows)
        // Each set entry is compared as its two fields joined, so "a" and "x" give "ax".
        assertEquals(mapOf(5L to setOf("ax", "by"), 7L to setOf("cz")), map.mapValues { e -> e.value.map { it.a + it.b }.toSet() })
    }

    @Test fun crashReportJobs() {
        val store = p8.e_2(tmp.root)
        val dirs = listOf(store.c, store.e_4, store.d)
        // Each of the three directories gets one s1 file and one s2 file.
        for (d in dirs) for (n in listOf("s1_a", "s2_a")) File(d, n).createNewFile()
        val coordinator = TaskDispatcher(k8.i0_2(store))
        // Expects true and, on the next line, that only the s2 file remains in each directory.
        assertEquals(true, coordinator.e(u6.h_2(k8.y_2("s1"), null)))
        assertEquals(List(3) { listOf("s2_a") }, dirs.map { it.list()!!.toList() })
        val err = Exception("down")
        // With no value and an error, expects false and a warning log that carries that same
        // exception.
        assertEquals(false, coordinator.e(u6.h_2(null, err)))
        assertTrue(ShadowLog.getLogs().any { it.type == Log.WARN && it.throwable === err })
        val latch = CountDownLatch(1)
        // With a latch wrapped instead, the same call is expected to count the latch down to 0.
        TaskDispatcher(latch).e(u6.h_2(null, err))
        assertEquals(0L, latch.count)
        val holder = h8.c_2()
        val native = object : h8.a_2 {}
        // Expects the object from the lambda to end up in the holder's reference.
        TaskDispatcher(holder).l { native }
        assertSame(native, holder.b.get())
    }

    @Test fun playerCallbacks() {
        val seen = mutableListOf<Any?>()
        // Only the non-null value is expected to be recorded, which is why the final list starts
        // with "v".
        with(TaskDispatcher(ma.l_2 { seen.add(it) })) { j(null); j("v") }
        val meta = e4.l0_2()
        val flags = u5.l_2()
        val player = object : e4.x0_2 {}
        // The inner also call runs first, so the expected order is the player and flags, then the
        // metadata, then the error.
        TaskDispatcher(meta).b(object : e4.x0_2.c_2 {
            override fun C(m: e4.l0_2) { seen += m }
            override fun c0(p: e4.x0_2, e: e4.x0_2.d_2) { seen += p; seen += e.a }
        }.also { TaskDispatcher(player).g(it, flags) })
        val err = Exception()
        TaskDispatcher(err).c(i4.h_2.a_2 { seen += it })
        assertEquals(listOf("v", player, flags, meta, err), seen)
        // The expected 88200 is 44100 × 2_000_000 / 1_000_000.
        assertEquals(88200L, TaskDispatcher(j4.r_2(44100)).f(2_000_000))
        val codec = u4.m_2("video/avc")
        // The same codec checked against a matching type, a different type and null is expected to
        // give 1, 0 and -1.
        assertEquals(listOf(1, 0, -1), listOf("video/avc", "video/hevc", null).map { TaskDispatcher(e4.f0_2(it)).i(codec) })
        val display = ShadowDisplay.getDefaultDisplay()
        shadowOf(display).setRefreshRate(60f)
        val helper = v5.l_2()
        TaskDispatcher(helper).k(display)
        // 16_666_666 is 1_000_000_000 / 60 rounded down, and 13_333_332 is 80 percent of that,
        // rounded down.
        assertEquals(listOf(16_666_666L, 13_333_332L), listOf(helper.k, helper.l))
        TaskDispatcher(helper).k(null)
        // With no display, both fields are expected to be Long.MIN_VALUE + 1.
        assertEquals(listOf(Long.MIN_VALUE + 1, Long.MIN_VALUE + 1), listOf(helper.k, helper.l))
    }
}
