/*
 * Gathers a snapshot of the device and process environment as a flat string map, and merges in a
 * map returned by a native library. The Java-side values come from Android build values, system
 * properties, /proc and /sys files and the environment. collect() builds that Java-side map first
 * and returns it whether or not the native step works. Native keys starting with "signal." become
 * Signal objects instead of map entries. configure() stores the package name and files directory
 * in static fields that collect() passes to native code; until it runs, empty strings are passed.
 * The library is loaded once in the static initializer, and a load failure is kept so that
 * collect() and protectedDigest() skip native calls instead of throwing.
 */
package com.welvitra.come;

import strings.Strings;

import kotlin.text.StringsKt;
import text.TextParsers;

import app.deviceinfo.ResultUtils;

import app.support.GeneralUtils;

import environment.NativeSnapshot;
import deviceinfo.Signal;
import environment.ThermalZoneFilter;

import android.os.Build;
import android.os.Process;

import kotlin.Result.Failure;
import app.result.ResultFailure;
import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import collections.MapUtils;
import kotlin.collections.MapsKt;

import maps.StringMapBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.text.CharsKt;
import readers.TextReaders;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class NativeDeviceInfoBridge {
    private static final String LIBRARY_NAME = "come_device_info";

    /**
     * Marks signal entries in the native payload; such keys are left out of the merged map and
     * parsed by toEnvironmentSignals instead.
     */
    private static final String SIGNAL_PREFIX = "signal.";

    /**
     * Single shared instance, since the constructor is private.
     */
    public static final NativeDeviceInfoBridge INSTANCE = new NativeDeviceInfoBridge();

    /**
     * Null when the library loaded; otherwise the error thrown by loadLibrary. It is checked
     * before each native call, because calling a native method whose library never loaded would
     * throw.
     */
    private static final Throwable loadError;

    /**
     * volatile so that values written by configure on one thread are seen by collect running on
     * another.
     */
    private static volatile String contextPackageName = "";
    private static volatile String contextFilesDir = "";

    static {
        // Remember why the native library could not be loaded, if it failed.
        Object loadResult;
        // Throwable is caught because a missing library or unsupported ABI is reported as an
        // Error, not an Exception.
        try {
            System.loadLibrary(LIBRARY_NAME);
            loadResult = Unit.INSTANCE;
        } catch (Throwable e) {
            loadResult = ResultUtils.createFailure(e);
        }
        // loadResult is either Unit or a failure wrapper, and exceptionOrNull gives null for Unit,
        // so loadError stays null only on success.
        loadError = ResultFailure.exceptionOrNull(loadResult);
    }

    private NativeDeviceInfoBridge() {
    }

    /**
     * Reads indexed signals: "signal.count" gives the number of indices, and each index has its
     * own key prefix from Strings.indexed. An index whose type, category or source is missing is
     * skipped, so the list can be shorter than the count. A missing or non-numeric count yields an
     * empty list. Every signal from one call shares the timestamp taken before the loop.
     */
    private final List<Signal> toEnvironmentSignals(Map<String, String> map) {
        String countText = map.get("signal.count");
        if (countText == null) {
            return CollectionsKt.emptyList();
        }
        Integer intOrNull = StringsKt.toIntOrNull(countText);
        if (intOrNull == null) {
            return CollectionsKt.emptyList();
        }
        long currentTimeMillis = System.currentTimeMillis();
        IntRange intRange = GeneralUtils.untilRange(0, intOrNull.intValue());
        ArrayList<Signal> arrayList = new ArrayList<>();
        IntIterator it = (IntIterator) intRange.iterator();
        while (it.hasNext()) {
            int nextInt = it.nextInt();
            String keyPrefix = Strings.indexed(nextInt, SIGNAL_PREFIX, ".");
            String type = map.get(keyPrefix + "type");
            Signal signal = null;
            if (type != null) {
                String category = map.get(keyPrefix + "category");
                if (category != null) {
                    String source = map.get(keyPrefix + "source");
                    if (source != null) {
                        // For each signal the whole map is scanned for keys starting with this
                        // prefix plus "evidence." (case-sensitive), so the cost grows with signal
                        // count times map size.
                        String evidencePrefix = Strings.concat(keyPrefix, "evidence.");
                        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            if (StringsKt.startsWith(entry.getKey(), evidencePrefix, false)) {
                                linkedHashMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                        // The prefix is stripped while copying, so a key made of the evidence
                        // prefix followed by "path" becomes "path" in the signal's evidence map;
                        // insertion order is kept.
                        Map<String, String> linkedHashMap2 = new LinkedHashMap<>(MapsKt.mapCapacity(linkedHashMap.size()));
                        for (Map.Entry<String, String> entry2 : linkedHashMap.entrySet()) {
                            linkedHashMap2.put(StringsKt.removePrefix(entry2.getKey(), evidencePrefix), entry2.getValue());
                        }
                        signal = new Signal(type, category, source, linkedHashMap2, currentTimeMillis);
                    }
                }
            }
            if (signal != null) {
                arrayList.add(signal);
            }
        }
        return arrayList;
    }

    /**
     * Formats an error as simple class name, a colon, then the message, with an empty message when
     * it is null; an IllegalStateException with message "boom" gives "IllegalStateException:boom".
     */
    private final String toEvidence(Throwable error) {
        StringBuilder stringBuilder = new StringBuilder();
        String simpleName = error.getClass().getSimpleName();
        CharSequence message = error.getMessage();
        if (message == null) {
            message = "";
        }
        stringBuilder.append(simpleName);
        stringBuilder.append(':');
        stringBuilder.append(message);
        return stringBuilder.toString();
    }

    /**
     * Java-side facts are gathered first so they survive a failed library load or a throwing
     * native call; in those cases the snapshot carries that map, no signals and one evidence
     * string. The first constructor argument is false only when the library did not load.
     */
    public final NativeSnapshot collect() {
        List emptyList = CollectionsKt.emptyList();
        StringMapBuilder stringMapBuilder = new StringMapBuilder(8);
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        // The first supported ABI is preferred; an empty array falls back to the os.arch system
        // property.
        String primaryAbi = supportedAbis.length == 0 ? null : supportedAbis[0];
        TextReaders.put(stringMapBuilder, "native.arch", primaryAbi == null ? System.getProperty("os.arch") : primaryAbi);
        TextReaders.put(stringMapBuilder, "native.apiLevel", Build.VERSION.SDK_INT);
        TextReaders.put(stringMapBuilder, "native.pid", Process.myPid());
        TextReaders.put(stringMapBuilder, "native.uid", Process.myUid());
        // Each property is read by reflection through android.os.SystemProperties.get(String); any
        // failure, such as the class or method not being reachable, is turned into an empty value.
        Iterator it = ArraysKt.asList(new String[]{"ro.product.cpu.abi", "ro.product.cpu.abilist", "ro.hardware", "ro.boot.hardware", "ro.boot.verifiedbootstate", "ro.boot.vbmeta.device_state", "vendor.boot.verifiedbootstate", "vendor.boot.vbmeta.device_state", "ro.boot.flash.locked", "ro.kernel.qemu", "ro.kernel.qemu.avd_name", "ro.ndk_translation.version", "ro.dalvik.vm.native.bridge"}).iterator();
        while (it.hasNext()) {
            String propertyName = (String) it.next();
            Object propertyResult;
            try {
                Object rawValue = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, propertyName);
                propertyResult = rawValue != null ? rawValue.toString() : null;
                if (propertyResult == null) {
                    propertyResult = "";
                }
            } catch (Throwable th) {
                propertyResult = ResultUtils.createFailure(th);
            }
            // A failure, a null or a blank value all become null and are skipped, so only
            // properties with text appear under "native.prop." plus the property name.
            String propertyValue = propertyResult instanceof Failure ? "" : (String) propertyResult;
            if (StringsKt.isBlank(propertyValue)) {
                propertyValue = null;
            }
            if (propertyValue != null) {
                TextReaders.put(stringMapBuilder, "native.prop." + propertyName, propertyValue);
            }
        }
        // A null read is treated as empty, so the status block below is skipped.
        String status = TextReaders.readText("/proc/self/status");
        if (status == null) {
            status = "";
        }
        if (!StringsKt.isBlank(status)) {
            TextReaders.put(stringMapBuilder, "native.proc.name", TextReaders.findField(status, "Name"));
            TextReaders.put(stringMapBuilder, "native.proc.state", TextReaders.findField(status, "State"));
            TextReaders.put(stringMapBuilder, "native.proc.uid", TextReaders.findField(status, "Uid"));
            TextReaders.put(stringMapBuilder, "native.proc.gid", TextReaders.findField(status, "Gid"));
            // TracerPid is parsed as an int and defaults to 0 when the field is missing or not a
            // number.
            Integer tracerPid = TextParsers.toIntOrNull(TextReaders.findField(status, "TracerPid"));
            TextReaders.put(stringMapBuilder, "native.proc.tracerPid", tracerPid != null ? tracerPid.intValue() : 0);
            TextReaders.put(stringMapBuilder, "native.proc.noNewPrivs", TextReaders.findField(status, "NoNewPrivs"));
            TextReaders.put(stringMapBuilder, "native.proc.seccomp", TextReaders.findField(status, "Seccomp"));
        }
        TextReaders.put(stringMapBuilder, "native.proc.cmdline", TextReaders.readText("/proc/self/cmdline"));
        TextReaders.put(stringMapBuilder, "native.selinux.current", TextReaders.readText("/proc/self/attr/current"));
        TextReaders.put(stringMapBuilder, "native.selinux.previous", TextReaders.readText("/proc/self/attr/prev"));
        // The system name is a fixed value, not read from the kernel.
        TextReaders.put(stringMapBuilder, "native.kernel.sysname", "Linux");
        TextReaders.put(stringMapBuilder, "native.kernel.release", System.getProperty("os.version"));
        TextReaders.put(stringMapBuilder, "native.kernel.machine", System.getProperty("os.arch"));
        String procVersion = TextReaders.readText("/proc/version");
        String firstLine;
        if (procVersion != null) {
            // Only the first line of /proc/version is kept; it is null when the file could not be
            // read or has no lines.
            Iterator<String> lineIterator = StringsKt.lineSequence(procVersion).iterator();
            firstLine = (String) (!lineIterator.hasNext() ? null : lineIterator.next());
        } else {
            firstLine = null;
        }
        TextReaders.put(stringMapBuilder, "native.kernel.procVersion", firstLine);
        String bootId = TextReaders.readText("/proc/sys/kernel/random/boot_id");
        // Trimming drops the trailing newline that the boot_id file ends with.
        TextReaders.put(stringMapBuilder, "native.kernel.bootId", bootId != null ? StringsKt.trim(bootId).toString() : null);
        String cpuInfo = TextReaders.readText("/proc/cpuinfo");
        if (cpuInfo == null) {
            cpuInfo = "";
        }
        if (!StringsKt.isBlank(cpuInfo)) {
            Iterator<String> lineIterator = StringsKt.lineSequence(cpuInfo).iterator();
            int processorCount = 0;
            while (lineIterator.hasNext()) {
                String line = (String) lineIterator.next();
                // Skip leading whitespace before checking for a "processor" entry.
                int length = line.length();
                int index = 0;
                CharSequence trimmed;
                while (true) {
                    if (index >= length) {
                        trimmed = "";
                        break;
                    }
                    if (!CharsKt.isWhitespace(line.charAt(index))) {
                        trimmed = line.subSequence(index, line.length());
                        break;
                    }
                    index++;
                }
                if (StringsKt.startsWith(trimmed.toString(), "processor", false) && ++processorCount < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            // The count is written only when at least one processor line was seen.
            if (processorCount > 0) {
                TextReaders.put(stringMapBuilder, "native.cpu.processorCount", processorCount);
            }
            // Chosen fields are stored under "native.cpu." plus the field name, spaces kept, as in
            // "native.cpu.model name".
            for (Map.Entry<String, String> entry : TextReaders.findFields(cpuInfo, ResultUtils.setOf(new String[]{"Hardware", "Processor", "model name", "CPU architecture", "CPU implementer", "CPU part", "Features"})).entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                TextReaders.put(stringMapBuilder, "native.cpu." + key, value);
            }
        }
        String memInfo = TextReaders.readText("/proc/meminfo");
        if (memInfo == null) {
            memInfo = "";
        }
        // Memory fields are stored under "native.memory." plus the field name; a missing file is
        // read as empty text.
        for (Map.Entry<String, String> entry2 : TextReaders.findFields(memInfo, ResultUtils.setOf(new String[]{"MemTotal", "MemAvailable", "SwapTotal", "SwapFree", "Zram", "CmaTotal", "CmaFree"})).entrySet()) {
            String key = entry2.getKey();
            String value = entry2.getValue();
            TextReaders.put(stringMapBuilder, "native.memory." + key, value);
        }
        TextReaders.putStorage(stringMapBuilder, "data", "/data");
        TextReaders.putStorage(stringMapBuilder, "external", "/storage/emulated/0");
        // listFiles returns null when the directory is missing or cannot be listed; blank names
        // are dropped and the rest sorted so keys come in a stable order.
        File[] netFiles = new File("/sys/class/net").listFiles();
        List interfaceNames;
        if (netFiles != null) {
            ArrayList<String> names = new ArrayList<>(netFiles.length);
            for (File file : netFiles) {
                names.add(file.getName());
            }
            ArrayList<String> nonBlankNames = new ArrayList<>();
            for (String name : names) {
                if (!StringsKt.isBlank(name)) {
                    nonBlankNames.add(name);
                }
            }
            interfaceNames = nonBlankNames;
        } else {
            interfaceNames = null;
        }
        List interfaces = CollectionsKt.sorted(interfaceNames == null ? emptyList : interfaceNames);
        for (String name : (List<String>) interfaces) {
            Locale locale = Locale.US;
            // Lowercasing with Locale.US keeps keys independent of the device locale, while the
            // file paths below still use the name as listed.
            String lowerName = name.toLowerCase(locale);
            String keyPrefix = Strings.concatAll("native.net.", lowerName, ".");
            TextReaders.put(stringMapBuilder, Strings.concat(keyPrefix, "address"), TextReaders.readText("/sys/class/net/" + name + "/address"));
            TextReaders.put(stringMapBuilder, Strings.buildString(new StringBuilder(), keyPrefix, "operstate"), TextReaders.readText("/sys/class/net/" + name + "/operstate"));
            TextReaders.put(stringMapBuilder, Strings.buildString(new StringBuilder(), keyPrefix, "type"), TextReaders.readText("/sys/class/net/" + name + "/type"));
        }
        if (!interfaces.isEmpty()) {
            // take(32) caps the list at 32 names; with a limit of -1 joinToString adds no
            // truncation marker, so "..." is never appended.
            TextReaders.put(stringMapBuilder, "native.net.interfaces", CollectionsKt.joinToString(CollectionsKt.take(interfaces, 32), ",", "", "", -1, "...", null));
        }
        // Counts entries accepted by ThermalZoneFilter; written only when the listing succeeds, so
        // a count of 0 can appear.
        File[] thermalZones = new File("/sys/class/thermal").listFiles(new ThermalZoneFilter(0));
        if (thermalZones != null) {
            TextReaders.put(stringMapBuilder, "native.thermalZoneCount", thermalZones.length);
        }
        // LD_PRELOAD is recorded only when it is set and not blank.
        String preload = System.getenv("LD_PRELOAD");
        if (preload != null) {
            String nonBlankPreload = null;
            if (!StringsKt.isBlank(preload)) {
                nonBlankPreload = preload;
            }
            if (nonBlankPreload != null) {
                TextReaders.put(stringMapBuilder, "native.env.LD_PRELOAD", nonBlankPreload);
            }
        }
        StringMapBuilder linkedHashMap = MapUtils.build(stringMapBuilder);
        if (loadError != null) {
            return new NativeSnapshot(false, linkedHashMap, emptyList, CollectionsKt.listOf(toEvidence(loadError)));
        }
        Object result;
        try {
            // Passes the values stored by configure, or empty strings if it was never called.
            Map<String, String> payload = collectNativePayload(contextPackageName, contextFilesDir);
            Map<String, String> linkedHashMap2 = new LinkedHashMap<>();
            for (Map.Entry<String, String> entry : payload.entrySet()) {
                // Only non-signal entries are copied here; the signal entries are turned into
                // Signal objects by toEnvironmentSignals below.
                if (!StringsKt.startsWith(entry.getKey(), SIGNAL_PREFIX, false)) {
                    linkedHashMap2.put(entry.getKey(), entry.getValue());
                }
            }
            // With MapsKt.plus the right-hand map wins on duplicate keys, so a native value
            // replaces a Java-side value of the same name.
            result = new NativeSnapshot(true, MapsKt.plus(linkedHashMap, linkedHashMap2), toEnvironmentSignals(payload), emptyList);
        } catch (Throwable th) {
            result = ResultUtils.createFailure(th);
        }
        // A throw from the native call or from signal parsing leads here: the snapshot keeps only
        // the Java-side map, still reports the library as loaded, and carries the error as
        // evidence.
        Throwable failure = ResultFailure.exceptionOrNull(result);
        return failure != null ? new NativeSnapshot(true, linkedHashMap, emptyList, CollectionsKt.listOf(INSTANCE.toEvidence(failure))) : (NativeSnapshot) result;
    }

    /**
     * Each call overwrites both values, which affect only later collect calls.
     */
    public final void configure(String packageName, String filesDir) {
        contextPackageName = packageName;
        contextFilesDir = filesDir;
    }

    public final native Map<String, String> collectNativePayload(String packageName, String filesDir);

    public final native String deriveNativeDigest(String input);

    /**
     * Returns the native digest of input, or null when the library did not load or the native call
     * throws; the error itself is not passed to the caller.
     */
    public final String protectedDigest(String input) {
        if (loadError != null) {
            return null;
        }
        Object result;
        try {
            result = deriveNativeDigest(input);
        } catch (Throwable th) {
            result = ResultUtils.createFailure(th);
        }
        // A failure wrapper becomes null, as does a null returned by the native method.
        return (String) (!(result instanceof Failure) ? result : null);
    }
}
