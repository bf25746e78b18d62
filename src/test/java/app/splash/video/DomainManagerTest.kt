/*
 * Exercises DomainManager's domain selection and remote config sync against local TLS servers.
 * setUp waits for the config sync started with the app, then swaps in an HTTP client that trusts
 * only the test certificate and resolves only localhost, so every built-in .example host fails at
 * once. tearDown restores the original clients and shuts the servers down. DomainManager is a
 * singleton, so each test sets currentDomain, domains, failureCounts and needsRefresh itself
 * before it calls selectDomain or syncConfig.
 */
package app.splash.video

import cn.thinkingdata.analytics.TDAnalytics
import crypto.CryptoUtils
import java.net.UnknownHostException
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.store

@RunWith(RobolectricTestRunner::class)
class DomainManagerTest {
    private val servers = ArrayList<MockWebServer>()
    private val cert = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
    /**
     * The original clients are kept so tearDown can restore them, since the tests assign the
     * singleton's fields.
     */
    private val clients = DomainManager.httpClient to DomainManager.fetchClient

    @Before
    fun setUp() = runBlocking {
        // Let the config sync launched by the app start finish before the state is changed.
        DomainManager.scope.coroutineContext[Job]!!.children.forEach { it.join() }
        val trust = HandshakeCertificates.Builder().addTrustedCertificate(cert.certificate).build()
        // Only local servers are reachable: the built-in .example domains fail at once.
        val client = OkHttpClient.Builder()
            .sslSocketFactory(trust.sslSocketFactory(), trust.trustManager)
            .dns(object : Dns {
                // Any host but localhost throws UnknownHostException, which the client reports as
                // a connection failure without touching the network.
                override fun lookup(hostname: String) =
                    if (hostname == "localhost") Dns.SYSTEM.lookup(hostname) else throw UnknownHostException(hostname)
            })
            .build()
        DomainManager.httpClient = client
        DomainManager.fetchClient = client
        DomainManager.needsRefresh = false
        // Failure counts would otherwise carry over from earlier tests, and the expired report
        // depends on reaching the third failure.
        DomainManager.failureCounts.clear()
    }

    @After
    fun tearDown() {
        DomainManager.configUrlOverride = ""
        DomainManager.httpClient = clients.first
        DomainManager.fetchClient = clients.second
        servers.forEach { it.shutdown() }
    }

    /** A local TLS server answering every request with [status] and [body]; returns its "host:port". */
    private fun server(status: Int, body: () -> String = { "ok" }): String {
        // Every server presents the same held certificate, the one the test client trusts; false
        // leaves proxy tunnelling off.
        val server = MockWebServer()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false)
        server.dispatcher = object : Dispatcher() {
            // body is evaluated on each request, so the sync test can change the reply between
            // calls by reassigning its variable.
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(status).setBody(body())
        }
        server.start()
        servers += server
        // Only localhost resolves, so this host:port form is what the tests hand to DomainManager
        // as a domain.
        return "localhost:${server.port}"
    }

    /**
     * Counts domain_expired events for one domain among all recorded events, so the tests compare
     * the count before and after a call.
     */
    private fun expiredReports(domain: String) =
        TDAnalytics.recordedEvents().count { it.name == "domain_expired" && it.properties.getString("domain_name") == domain }

    @Test
    fun selectionKeepsHealthyCurrentThenPrefersFewestFailuresAndReportsAllFailed() = runBlocking {
        val up1 = server(200)
        val up2 = server(302)
        val down = server(503)

        // A healthy current domain is kept; the failed one is counted.
        DomainManager.currentDomain = up1
        // gone.example is reported as failed but is not the current domain. up1 still answers 200,
        // so it is kept and only gone.example gets a count of 1.
        DomainManager.domains = listOf(down, up1)
        assertEquals(up1, DomainManager.selectDomain("gone.example"))
        assertEquals(1, DomainManager.failureCounts["gone.example"]!!.get())

        // Current down: candidates are probed in order of failures; the winner becomes current.
        DomainManager.currentDomain = down
        DomainManager.domains = listOf(up1, down, up2)
        // up1 and down each start with one failure and up2 with none, so up2 is probed first; it
        // answers 302 and still counts as healthy.
        DomainManager.failureCounts[up1] = AtomicInteger(1)
        DomainManager.failureCounts[down] = AtomicInteger(1)
        assertEquals(up2, DomainManager.selectDomain(down))
        assertEquals(up2, DomainManager.currentDomain)
        // down now has its second failure (1 preset plus this call), still below the expired
        // threshold.
        assertEquals(0, expiredReports(down))

        // The third failure of a domain is reported as expired.
        DomainManager.currentDomain = down
        assertEquals(up2, DomainManager.selectDomain(down))
        // This third failure of down crosses the threshold, and exactly one domain_expired event
        // is recorded.
        assertEquals(1, expiredReports(down))

        // Nothing answers, not even the built-in domains: "" and a failure signal; the built-ins join the list.
        DomainManager.currentDomain = down
        DomainManager.domains = listOf(down)
        val failure = async(Dispatchers.Unconfined) {
            // Dropping the replayed values makes first wait for a new emission, not an earlier
            // failure; Unconfined starts the collection before selectDomain runs.
            DomainManager.failureFlow.drop(DomainManager.failureFlow.replayCache.size).first()
        }
        assertEquals("", DomainManager.selectDomain(null))
        assertEquals(DomainFailure, withTimeout(1000) { failure.await() })
        assertEquals(listOf(down, "www.portal-a.example", "www.portal-b.example"), DomainManager.domains)
        // When no domain answers, currentDomain is left as it was.
        assertEquals(down, DomainManager.currentDomain)
    }

    private fun encrypt(text: String): String {
        // A random 16-byte IV is prefixed to the ciphertext and the whole is Base64-encoded, the
        // layout syncConfig has to decrypt.
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(CryptoUtils.KEY.toByteArray(), "AES"), IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(text.toByteArray()))
    }

    @Test
    fun syncMergesDecryptedDomainsFirstKeepsTenPersistsAndIgnoresBadBodies() = runBlocking {
        var body = encrypt("""["n1.example","n2.example","old1.example"]""")
        val config = server(200) { body }
        DomainManager.configUrlOverride = "https://$config/prod/domains.json"
        // Nine old domains plus the new ones exceed ten, so the merge must cut the list.
        DomainManager.domains = (1..9).map { "old$it.example" }
        // old1 is also in the new list and dropped.example is in neither; after the sync both
        // counts are gone.
        DomainManager.failureCounts["old1.example"] = AtomicInteger(2)
        DomainManager.failureCounts["dropped.example"] = AtomicInteger(5)
        DomainManager.needsRefresh = true

        DomainManager.syncConfig()
        // Ten entries: n1 and n2 first, then old2 through old9. old1.example does not survive the
        // merge, though both the config and the old list name it.
        val merged = listOf("n1.example", "n2.example") + (2..9).map { "old$it.example" }
        assertEquals(merged, DomainManager.domains)
        // The list is also saved as a string set in preferences, so only membership is checked
        // there, not order.
        assertEquals(merged.toSet(), store.prefs.getStringSet("key_cached_backup_domains", null))
        assertFalse(DomainManager.failureCounts.containsKey("dropped.example"))
        assertFalse(DomainManager.failureCounts.containsKey("old1.example"))
        assertFalse(DomainManager.needsRefresh)

        // Blank, undecryptable, non-JSON and nothing-new bodies leave the list alone.
        for (bad in listOf("", "not base64 at all", encrypt("not json"), encrypt("""["n1.example"]"""))) {
            // Each bad body is served to a fresh sync in turn.
            body = bad
            DomainManager.syncConfig()
            assertEquals(merged, DomainManager.domains)
        }
        // The first sync and the four bad bodies make at least five requests; other syncs may add
        // more.
        assertTrue(servers[0].requestCount >= 5)
    }
}
