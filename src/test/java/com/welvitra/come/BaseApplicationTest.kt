package com.welvitra.come

import android.app.Activity
import app.core.BuildConfig
import app.deviceinfo.ResultUtils
import app.splash.video.DomainManager
import build.BuildInfo
import cn.thinkingdata.analytics.TDAnalytics
import org.junit.Assert.assertEquals
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val prefs = ResultUtils.store.prefs

    @Test
    fun startRecordsTheStartEventsWithSuperPropertiesAndIdentity() {
        // Robolectric started the Application; its events are the ones after the last application_td_ready.
        val all = TDAnalytics.recordedEvents()
        // The recorder keeps events from every start in the process, so only the slice from the
        // last application_td_ready onward belongs to this start. If no such event exists,
        // indexOfLast gives -1 and subList throws.
        val events = all.subList(all.indexOfLast { it.name == "application_td_ready" }, all.size)
        val steps = listOf("application_td_ready", "device_auth_warmup_scheduled", "risk_device_info_warmup_scheduled",
            "domain_manager_ready", "offline_manager_ready")
        // Filtering to the listed names checks their order while still allowing other events
        // between them.
        assertEquals(steps, events.map { it.name }.filter { it in steps })

        val ready = events.first()
        assertTrue(ready.properties.getBoolean("is_first_launch"))
        assertFalse(ready.properties.getBoolean("had_device_id"))
        // Every start event must carry the id stored in prefs under td_distinct_id.
        val distinctId = prefs.getString("td_distinct_id", null)
        for (event in events.filter { it.name in steps }) {
            assertEquals(BuildInfo.applicationId, event.superProperties.getString("package_name"))
            assertEquals("fission", event.superProperties.getString("channel"))
            assertEquals("sample-in-test", event.superProperties.getString("platform_channel"))
            assertEquals(distinctId, event.distinctId)
        }
        assertEquals(BuildInfo.applicationId, BuildConfig.packageName)
        assertEquals(BuildInfo.versionName, BuildConfig.versionName)
        assertTrue(BaseApplication.gag_start_elapsed_time > 0)

        // The device-info warm-up launched at start leaves the collected facts in the provider.
        runBlocking { app.scope.coroutineContext[Job]!!.children.forEach { it.join() } }
        assertNotNull(ResultUtils.deviceInfoProvider.deviceInfo)

        // The process lifecycle observer registered at start sees the app come to the foreground and leave it.
        val before = TDAnalytics.recordedEvents().size
        // Taking the only activity to resumed and then stopped is what the process lifecycle
        // reports as foreground, then background.
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        assertEquals(listOf("app_foreground", "app_background"),
            TDAnalytics.recordedEvents().drop(before).map { it.name }.filter { it.startsWith("app_") })

        // A second start of the same install keeps the id and is not a first launch.
        app.onCreate()
        val again = TDAnalytics.recordedEvents().last { it.name == "application_td_ready" }
        assertFalse(again.properties.getBoolean("is_first_launch"))
        assertEquals(distinctId, again.distinctId)
    }

    @Test
    fun domainListComesFromOverrideThenCacheThenBundledList() {
        // Nothing stored: the current domain, then assets/domains.json with the prefix; a sync is flagged.
        DomainManager.currentDomain = "portal-qa.demo.example"
        // Cleared first so the assertion below shows that onCreate sets it again.
        DomainManager.needsRefresh = false
        app.onCreate()
        assertEquals(listOf("portal-qa.demo.example", "www.portal-a.example", "www.portal-b.example"), DomainManager.domains)
        assertEquals("portal-qa.demo.example", DomainManager.currentDomain)
        assertTrue(DomainManager.needsRefresh)

        // A cached set replaces the bundled list.
        val cached = (1..12).map { "c$it.example" }.toSet()
        prefs.edit().putStringSet("key_cached_backup_domains", cached).commit()
        app.onCreate()
        assertEquals(cached, DomainManager.domains.toSet())
        // The current domain becomes the first list entry, whatever order the set gives.
        assertEquals(DomainManager.domains.first(), DomainManager.currentDomain)

        // The trimmed debug override goes first, the list stays distinct and at most 10 long.
        prefs.edit().putString("debug_admin_domain_override", "  over.example ").commit()
        app.onCreate()
        assertEquals("over.example", DomainManager.currentDomain)
        assertEquals("over.example", DomainManager.domains.first())
        assertEquals(10, DomainManager.domains.size)
        assertEquals(10, DomainManager.domains.distinct().size)
    }
}
