/*
 * Runs the device-info collection under Robolectric, where the native library cannot load, and
 * checks what the Java-side facts report. The bridge snapshot must carry no signals and one
 * evidence line starting with UnsatisfiedLinkError, with facts read from Build, Process and system
 * properties. DeviceInfoCollector must then place those facts into the stable, environment and
 * comparable sections of its report. Two collections on the same app must give the same identity
 * token and stable fingerprint.
 */
package app.deviceinfo

import android.app.Application
import android.os.Build
import android.os.Process
import com.welvitra.come.NativeDeviceInfoBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceInfoCollectorTest {
    @Test
    fun collectsTheJavaFactsAndRecordsTheMissingLibrary() {
        val snapshot = NativeDeviceInfoBridge.INSTANCE.collect()
        assertFalse(snapshot.nativeLoaded)
        assertTrue(snapshot.signals.isEmpty())
        assertEquals(1, snapshot.evidence.size)
        assertTrue(snapshot.evidence[0], snapshot.evidence[0].startsWith("UnsatisfiedLinkError:"))
        val facts = snapshot.properties
        // The arch fact is the first supported ABI, or os.arch when that list is empty.
        assertEquals(Build.SUPPORTED_ABIS.firstOrNull() ?: System.getProperty("os.arch"), facts["native.arch"])
        assertEquals(Build.VERSION.SDK_INT.toString(), facts["native.apiLevel"])
        assertEquals(Process.myPid().toString(), facts["native.pid"])
        assertEquals(Process.myUid().toString(), facts["native.uid"])
        assertNotNull(facts["native.proc.name"])
        assertNotNull(facts["native.proc.uid"])
        // A tracer pid of 0 means no tracer is attached to the test process.
        assertEquals("0", facts["native.proc.tracerPid"])
        assertEquals(System.getProperty("os.version"), facts["native.kernel.release"])

        val app = RuntimeEnvironment.getApplication()
        val info = DeviceInfoCollector(app, 1).collectDeviceInfo()
        val report = info.report
        assertEquals(facts["native.arch"], report.stable["native.arch"])
        assertEquals(facts["native.kernel.release"], report.stable["native.kernel.release"])
        assertEquals("0", report.environment["native.proc.tracerPid"])
        // Comparable keys carry their section as a prefix, so native.arch from the stable section
        // appears as stable.native.arch.
        assertEquals(facts["native.arch"], report.comparable["stable.native.arch"])
        // Same device, same facts: the id and the stable fingerprint do not change.
        val again = DeviceInfoCollector(app, 1).collectDeviceInfo()
        // The token depends only on the collected facts, so an equal token here shows nothing
        // random goes into it.
        assertEquals(info.identityToken, again.identityToken)
        assertEquals(report.stableFingerprint, again.report.stableFingerprint)
    }
}
