/*
 * Gathers one snapshot of the app's package, its signing certificates, the device build and
 * screen, a per-install identifier and detection signals, and packs them into a DeviceInfo.
 * collectDeviceInfo drives the flow. It configures the native bridge, runs the Java-side detector
 * and the native collect, and merges their signals. It then builds two key-sorted maps, one of
 * build and OS values and one of environment values, which ReportFormatter turns into fingerprints
 * for a DeviceReport. A per-install UUID is kept in private shared preferences under PrefsLock,
 * and the remaining public methods are thin PackageManager helpers plus an instant-app check for
 * the binder caller.
 */
package app.deviceinfo

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Binder
import android.os.Build
import android.os.Process
import android.provider.Settings
import com.welvitra.come.NativeDeviceInfoBridge
import detection.SignalDetector
import deviceinfo.DeviceInfo
import deviceinfo.DeviceReport
import deviceinfo.PrefsLock
import deviceinfo.ReportFormatter
import deviceinfo.Signal
import platform.VersionChecks
import java.security.MessageDigest
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap
import java.util.UUID

/**
 * Holds only the context chosen by mode; every package-manager, resource and preference lookup
 * below goes through it.
 */
class DeviceInfoCollector(
    context: Context,
    mode: Int,
) {
    // Mode 1 keeps the application context; any other mode uses the context as given.
    val context: Context = when (mode) {
        1 -> context.applicationContext
        else -> context
    }

    fun collectDeviceInfo(): DeviceInfo {
        val startedAtMillis = System.currentTimeMillis()
        // The bridge receives the package name and files directory first; native collect runs only
        // after that and after the Java-side detector has finished.
        NativeDeviceInfoBridge.INSTANCE.configure(
            context.packageName,
            context.filesDir.absolutePath,
        )
        val signalSet = SignalDetector(context, 12).detect()
        val snapshot = NativeDeviceInfoBridge.INSTANCE.collect()
        // Java-side and native signals, without duplicates.
        val signals = (signalSet.signals + snapshot.signals).distinctBy {
            "${it.type}|${it.category}|${it.source}|${it.evidence}"
        }
        // Flag 0 asks for basic package data only; any failure yields null, so versionName and
        // versionCode end up null instead of aborting collection.
        val packageInfo = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0)
        }.getOrNull()
        val installerPackage = runCatching {
            // Android 11 and later read the installer from InstallSourceInfo, older releases use
            // the deprecated direct call; an exception on either path gives a null installer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(context.packageName)
            }
        }.getOrNull()
        val versionCode = packageInfo?.let {
            // On Android 9 and later longVersionCode also carries the major version bits; older
            // releases only have the int versionCode, widened to Long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                it.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                it.versionCode.toLong()
            }
        }
        val displayMetrics = context.resources.displayMetrics
        // Taken here, so signature hashing, the preference read and all report building happen
        // after the recorded collection time.
        val collectedAtMillis = System.currentTimeMillis()
        val signatureIdentity = signatureIdentity()
        // The lock makes check-then-create atomic, so two threads collecting at once cannot store
        // two different UUIDs; apply() updates the in-memory preferences at once, so the next
        // caller inside the lock already sees the new value.
        val identityToken = synchronized(PrefsLock) {
            val preferences = context.getSharedPreferences("com.welvitra.come.device_info", Context.MODE_PRIVATE)
            val stored = preferences.getString("device_instance_id", null)
            // A missing or blank stored value is replaced by a fresh random UUID and persisted.
            if (stored == null || stored.isBlank()) {
                UUID.randomUUID().toString().also {
                    preferences.edit().putString("device_instance_id", it).apply()
                }
            } else {
                stored
            }
        }
        val androidId = runCatching {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }.getOrNull()
        val androidSdkInt = Build.VERSION.SDK_INT
        // orEmpty turns null Build fields into "", so these report values and DeviceInfo fields
        // are non-null, while radioVersion stays nullable.
        val androidRelease = Build.VERSION.RELEASE.orEmpty()
        val securityPatch = Build.VERSION.SECURITY_PATCH.orEmpty()
        val brand = Build.BRAND.orEmpty()
        val manufacturer = Build.MANUFACTURER.orEmpty()
        val model = Build.MODEL.orEmpty()
        val device = Build.DEVICE.orEmpty()
        val product = Build.PRODUCT.orEmpty()
        val hardware = Build.HARDWARE.orEmpty()
        val fingerprint = Build.FINGERPRINT.orEmpty()
        val board = Build.BOARD.orEmpty()
        val bootloader = Build.BOOTLOADER.orEmpty()
        val display = Build.DISPLAY.orEmpty()
        val buildId = Build.ID.orEmpty()
        val tags = Build.TAGS.orEmpty()
        val type = Build.TYPE.orEmpty()
        val radioVersion = runCatching { Build.getRadioVersion() }.getOrNull()
        val buildTimeMillis = Build.TIME
        val supportedAbis = Build.SUPPORTED_ABIS?.toList().orEmpty()

        // Both maps keep keys sorted, so iteration order is the same on every run whatever the
        // insertion order.
        val stablePairs = sortedMapOf<String, String>()
        val environmentPairs = sortedMapOf<String, String>()
        // Only build and OS values go into stablePairs. Locale, time zone, host, user, Android ID
        // and the identity token appear only in DeviceInfo, so they never change any fingerprint.
        ReportFormatter.putValue(stablePairs, "android.sdkInt", androidSdkInt)
        ReportFormatter.putValue(stablePairs, "android.release", androidRelease)
        ReportFormatter.putValue(stablePairs, "android.securityPatch", securityPatch)
        ReportFormatter.putValue(stablePairs, "build.brand", brand)
        ReportFormatter.putValue(stablePairs, "build.manufacturer", manufacturer)
        ReportFormatter.putValue(stablePairs, "build.model", model)
        ReportFormatter.putValue(stablePairs, "build.device", device)
        ReportFormatter.putValue(stablePairs, "build.product", product)
        ReportFormatter.putValue(stablePairs, "build.hardware", hardware)
        ReportFormatter.putValue(stablePairs, "build.fingerprint", fingerprint)
        ReportFormatter.putValue(stablePairs, "build.board", board)
        ReportFormatter.putValue(stablePairs, "build.bootloader", bootloader)
        ReportFormatter.putValue(stablePairs, "build.display", display)
        ReportFormatter.putValue(stablePairs, "build.id", buildId)
        ReportFormatter.putValue(stablePairs, "build.tags", tags)
        ReportFormatter.putValue(stablePairs, "build.type", type)
        ReportFormatter.putValue(stablePairs, "build.radioVersion", radioVersion)
        ReportFormatter.putValue(stablePairs, "build.time", buildTimeMillis)
        ReportFormatter.putValue(stablePairs, "build.supportedAbis", supportedAbis.joinToString(","))
        // Each listed key is looked up in the native properties; a key the snapshot lacks is
        // passed on as null.
        for (key in ReportFormatter.STABLE_NATIVE_KEYS) {
            ReportFormatter.putValue(stablePairs, key, snapshot.properties[key])
        }
        for (key in ReportFormatter.ENVIRONMENT_NATIVE_KEYS) {
            ReportFormatter.putValue(environmentPairs, key, snapshot.properties[key])
        }
        val signalTypes = signals.map { it.type }.distinct().sorted()
        ReportFormatter.putValue(environmentPairs, "signals.types", signalTypes.joinToString(","))
        // Counts per category in category order, e.g. categories a, b, a give "a=2,b=1".
        ReportFormatter.putValue(
            environmentPairs,
            "signals.categoryCounts",
            signals.groupingBy { it.category }.eachCount().toSortedMap()
                .map { (category, count) -> "$category=$count" }
                .joinToString(","),
        )
        // The sort is stable, so signals equal in category, type and source keep their merged
        // order. Indexes are assigned after sorting, and because the map orders keys as strings,
        // "signal.10.type" sorts before "signal.2.type".
        signals.sortedWith(compareBy<Signal> { it.category }.thenBy { it.type }.thenBy { it.source })
            .forEachIndexed { index, signal ->
                val prefix = "signal.$index"
                ReportFormatter.putValue(environmentPairs, "$prefix.type", signal.type)
                ReportFormatter.putValue(environmentPairs, "$prefix.category", signal.category)
                ReportFormatter.putValue(environmentPairs, "$prefix.source", signal.source)
                ReportFormatter.putValue(
                    environmentPairs,
                    "$prefix.evidence",
                    signal.evidence.entries.sortedBy { it.key }.joinToString("|") { "${it.key}=${it.value}" },
                )
            }
        val stableFingerprint = ReportFormatter.fingerprint(stablePairs)
        val environmentFingerprint = ReportFormatter.fingerprint(environmentPairs)
        // The prefixes keep a stable key and an environment key with the same name from
        // overwriting each other, e.g. "stable.build.model" versus "environment.build.model".
        val comparablePairs = TreeMap<String, String>().apply {
            stablePairs.forEach { (key, value) ->
                put("stable.$key", value)
            }
            environmentPairs.forEach { (key, value) ->
                put("environment.$key", value)
            }
        }
        val report = DeviceReport(
            stableFingerprint,
            stableFingerprint,
            environmentFingerprint,
            ReportFormatter.fingerprint(comparablePairs),
            stablePairs,
            environmentPairs,
            comparablePairs,
            signalTypes,
            collectedAtMillis,
        )
        // Locale and time zone are read at this moment, after collectedAtMillis was recorded.
        return DeviceInfo(
            packageName = context.packageName,
            versionName = packageInfo?.versionName,
            versionCode = versionCode,
            installerPackage = installerPackage,
            signatureIdentity = signatureIdentity,
            identityToken = identityToken,
            androidId = androidId,
            androidSdkInt = androidSdkInt,
            androidRelease = androidRelease,
            securityPatch = securityPatch,
            locale = Locale.getDefault().toLanguageTag(),
            timeZoneId = TimeZone.getDefault().id,
            brand = brand,
            manufacturer = manufacturer,
            model = model,
            device = device,
            product = product,
            hardware = hardware,
            fingerprint = fingerprint,
            board = board,
            bootloader = bootloader,
            display = display,
            host = Build.HOST.orEmpty(),
            buildId = buildId,
            tags = tags,
            type = type,
            user = Build.USER.orEmpty(),
            radioVersion = radioVersion,
            buildTimeMillis = buildTimeMillis,
            supportedAbis = supportedAbis,
            screenWidthPx = displayMetrics.widthPixels,
            screenHeightPx = displayMetrics.heightPixels,
            density = displayMetrics.density,
            densityDpi = displayMetrics.densityDpi,
            report = report,
            environmentSnapshot = snapshot,
            signals = signals,
            collectionStartedAtMillis = startedAtMillis,
            collectedAtMillis = collectedAtMillis,
        )
    }

    /**
     * Each certificate's bytes are hashed with SHA-256 and written as 64 lowercase hex characters;
     * distinct and sorted make the list independent of the order the platform returns, and an
     * empty array gives an empty list.
     */
    private fun signatureIdentity(): List<String> =
        resolveSignatureDigests().map { signature ->
            MessageDigest.getInstance("SHA-256")
                .digest(signature.toByteArray())
                .joinToString(separator = "") { "%02x".format(it) }
        }.distinct().sorted()

    /**
     * Returns Signature objects, not digests, despite the name; any failure to read package info
     * gives an empty array.
     */
    private fun resolveSignatureDigests(): Array<Signature> {
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PackageManager.GET_SIGNING_CERTIFICATES
        } else {
            @Suppress("DEPRECATION")
            PackageManager.GET_SIGNATURES
        }
        val packageInfo = runCatching {
            context.packageManager.getPackageInfo(context.packageName, flags)
        }.getOrNull() ?: return emptyArray()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.signingInfo?.run {
                // With several signers the current APK signers are used; with one signer the
                // certificate history is used, which can include earlier certificates from key
                // rotation. A null signingInfo falls through to an empty array.
                if (hasMultipleSigners()) apkContentsSigners else signingCertificateHistory
            }
        } else {
            @Suppress("DEPRECATION")
            packageInfo.signatures
        } ?: emptyArray()
    }

    /**
     * Unlike the calls in collectDeviceInfo, this and getPackageInfo2 let NameNotFoundException
     * propagate; note that flags come before packageName, the reverse of PackageManager's order.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getApplicationInfo2(flags: Int, packageName: String): ApplicationInfo =
        context.packageManager.getApplicationInfo(packageName, flags)

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo2(flags: Int, packageName: String): PackageInfo =
        context.packageManager.getPackageInfo(packageName, flags)

    /**
     * Answers for the process on the other side of the current binder call; when that is this same
     * process, the check is made for this app's own context.
     */
    fun isCallerInstantApp(): Boolean {
        if (Binder.getCallingUid() == Process.myUid()) {
            return PlatformUtils.isInstantApp(context)
        }
        // The caller's package name is looked up only when VersionChecks.isAtLeastO() is true;
        // otherwise, or when no name is found for the uid, the result is false.
        val callingPackage = if (VersionChecks.isAtLeastO()) {
            context.packageManager.getNameForUid(Binder.getCallingUid())
        } else {
            null
        } ?: return false
        return context.packageManager.isInstantApp(callingPackage)
    }
}
