/*
 * Bundles many unrelated roles into one class, and what each instance does depends on what the
 * untyped value field holds. The roles include keystore-backed AES encryption, parsing path
 * strings into command objects, consent maps written out by toString, measurement session starts,
 * route search for connections, binder requests, WebView message dispatch and a versioned state
 * flow. Each instance method casts value to the one type it needs, so a method works only on an
 * instance built with the matching constructor or kind; a mismatch throws ClassCastException. The
 * constructors set kind and value, and toString and the int constructor switch on kind. The static
 * key helpers serve encryptBytes and decryptBytes, which lock on value while they load or create a
 * key.
 */
package app.core;

import app.task.ResultFuture;
import app.task.ListenableValue;
import app.task.FutureFactory;

import app.backexit.DataSource;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.internal.MeasurementTask;
import app.internal.MeasurementFlags;
import app.internal.ConsentType;
import app.internal.MeasurementConfig;
import app.internal.EventLogger;
import app.internal.Logger2;
import app.internal.ConsentStatus;
import app.internal.SessionState;
import app.internal.AppMeasurementImpl;

import app.splash.video.WebBridge;

import kotlin.collections.ArraysKt;

import binder.BinderProxy;
import binder.ParcelUtils;

import callbacks.PeerCallback;

import checks.Diagnostics;

import client.ConnectionManager;
import client.FailureListener;
import client.Lifecycle;
import client.ParcelableRequest;

import cn.thinkingdata.analytics.tasks.TaskCounter;

import collection.LongList;

import color.ColorValue;
import color.Sized;

import common.ConnectionResult;

import connection.ConnectResult;
import connection.Plan;
import connection.RealConnection;
import connection.ResponsePoller;
import connection.RoutePlanner;

import kotlin.coroutines.Continuation;

import datastore.DataState;
import datastore.DataStore;
import datastore.FinalState;
import datastore.LoadedState;
import datastore.ReadExceptionState;
import datastore.UnexpectedState;
import datastore.UninitializedState;

import debug.Debug;

import diagnostics.EventSink;

import errors.ExceptionThrower;

import kotlin.jvm.functions.Function2;

import futures.ImmediateFuture;
import futures.PendingListener;

import geometry.Bounds;

import guards.Preconditions;

import hosting.Host;

import inject.Delegating;

import items.Disposable;
import items.ItemHolder;

import kotlin.jvm.internal.Intrinsics;

import messages.MessageData;

import node.DepthSortedSet;
import node.Node;
import node.NodeUtils;

import persistence.SchemaStore;

import providers.ValueProvider;

import queue.LockedQueueHolder;
import queue.QueuedRunnable;

import remote.Restorable;

import kotlin.Result.Failure;
import app.result.ResultFailure;
import kotlin.Unit;

import service.RemoteService;
import service.ServiceClient;

import session.ReceiverImpl;
import session.ReceiverImplLegacy;
import session.Session;

import store.ManagedStore;
import store.Transformer;

import style.LayoutKey;
import style.LayoutValue;
import style.ThemeLocals;
import style.ThemedNode;

import support.Lists;

import tasks.TaskSource;

import strings.Strings;

import time.Clock;

import app.deviceinfo.ResultUtils;

import vector.ArcCommand;
import vector.CloseCommand;
import vector.CubicCommand;
import vector.FloatParser;
import vector.HorizontalCommand;
import vector.LineCommand;
import vector.MoveCommand;
import vector.QuadCommand;
import vector.RelativeArcCommand;
import vector.RelativeCubicCommand;
import vector.RelativeHorizontalCommand;
import vector.RelativeLineCommand;
import vector.RelativeMoveCommand;
import vector.RelativeQuadCommand;
import vector.RelativeSmoothCommand;
import vector.RelativeSmoothQuadCommand;
import vector.RelativeVerticalCommand;
import vector.SmoothCommand;
import vector.SmoothQuadCommand;
import vector.VerticalCommand;

import wrapping.TransformWrapper;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Region;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReadWriteLock;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public class PreferenceDataStore implements WebMessageListenerBoundaryInterface, EventSink, ResponsePoller, Disposable, Delegating, DataStore, Transformer, Lifecycle, Sized, Restorable {
    /**
     * Selects behaviour in toString and in the int constructor. The typed constructors set it
     * themselves: 4 for a consent map, 6 for a measurement service, 9 for a long list and 24 for a
     * connection manager.
     */
    public final int kind;
    /**
     * Role object that each method casts to the type it expects. It is not final because parsePath
     * swaps in a larger float array and some constructors fill it after kind is set.
     */
    public Object value;

    /**
     * Stores both fields exactly as given with no check, so the caller must pair kind with a value
     * of the matching type.
     */
    public PreferenceDataStore(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Generates a new 256-bit AES key inside the Android keystore under alias s and returns a
     * handle to it; the key material stays in the keystore. The key is limited to CBC with PKCS7
     * padding, so it can only be used with the AES/CBC/PKCS7Padding transformation that
     * encryptBytes and decryptBytes request.
     */
    public static SecretKey createAesKey(final String s) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        final KeyGenerator instance = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // purposes 3 = encrypt | decrypt
        final KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(s, 3);
        // These restrictions must match the cipher transformation used later, because the keystore
        // rejects the key in Cipher.init for any other block mode or padding.
        builder.setBlockModes("CBC");
        builder.setEncryptionPaddings("PKCS7Padding");
        builder.setKeySize(256);
        final KeyGenParameterSpec build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        // init must run before generateKey, because it binds the alias and the restrictions that
        // generateKey then stores with the key.
        instance.init(build);
        final SecretKey generateKey = instance.generateKey();
        Intrinsics.checkNotNullExpressionValue(generateKey, "generateKey(...)");
        return generateKey;
    }

    /**
     * Removes the keystore entry for alias s and turns any failure into a logged warning, so
     * callers such as loadAesKey keep going. The try result holds either Unit or a failure
     * wrapper, and exceptionOrNull pulls the Throwable back out only in the failure case.
     */
    public static void deleteKeystoreAlias(final String s) {
        Object outcome;
        try {
            final KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            // A KeyStore instance must be loaded before it can be read or changed; the Android
            // keystore takes no stream or password, so null is passed.
            instance.load(null);
            instance.deleteEntry(s);
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            outcome = ResultUtils.createFailure(e);
        }
        final Throwable t = ResultFailure.exceptionOrNull(outcome);
        if (t != null) {
            Log.w("CryptoManager", "Failed to delete AndroidKeyStore key alias=" + s, t);
        }
    }

    // Parses SVG-style path data into path commands, using the float[] held in buffer.value as scratch space.
    public static ArrayList parsePath(PreferenceDataStore buffer, String pathData) {
        ArrayList list = new ArrayList<>();
        int end = pathData.length();
        int start;
        // Trims both ends by skipping any char whose code is at most 32, which covers space and
        // control characters. For example, " M1 2 " parses the same as "M1 2".
        for (start = 0; start < end && Intrinsics.compare(pathData.charAt(start), 32) <= 0; start++) {}
        for (; end > start && Intrinsics.compare(pathData.charAt(end - 1), 32) <= 0; end--) {}
        // Number of floats collected for the current command. It is reset before each command's
        // numbers are read and selects how many argument groups the switch below can form.
        int count = 0;
        while (start < end) {
            int index;
            char command;
            // skip ahead to the next letter other than 'e'
            while (true) {
                index = start + 1;
                command = pathData.charAt(start);
                // OR-ing 0x20 lowercases an ASCII letter. The product is non-positive only when
                // lower lies between 'a' (97) and 'z' (122), so only letters stop the skip, and
                // 'e' or 'E' never counts as a command. Any other character left after the
                // previous numbers is passed over.
                int lower = command | 0x20;
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // When the string ends before a letter is found, command becomes '\0'. The branch
                // below then moves start to index, which ends the outer loop.
                if (index >= end) {
                    command = '\0';
                    break;
                }
                start = index;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // Close commands take no numbers, so the number reading is skipped for them. count
                // keeps its earlier value, which the close case never reads.
                if (lower != 122) {
                    for (; index < end && Intrinsics.compare(pathData.charAt(index), 32) <= 0; index++) {}
                    // Marks an arc command, whose fourth and fifth numbers are the flags. For
                    // example, "a5 5 0 11 10 10" reads 5, 5 and 0, then two one-character reads
                    // give 1 and 1, and the last two numbers are read normally, for seven values
                    // in all.
                    int isArc = lower == 97 ? 1 : 0;
                    count = 0;
                    float number;
                    do {
                        long packed;
                        // the two arc flags are read as single characters
                        if (isArc != 0 && 3 <= count && count < 5) {
                            // Capping the range at index + 1 limits a flag to one character, and
                            // Math.min keeps that range from running past the trimmed end.
                            packed = FloatParser.nextFloat(index, pathData, Math.min(index + 1, end));
                        } else {
                            packed = FloatParser.nextFloat(index, pathData, end);
                        }
                        // high 32 bits: next index, low 32 bits: float bits
                        index = (int) (packed >>> 32);
                        number = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        // NaN means no number could be read at index; it is not stored, and the
                        // do-while ends on it.
                        if (!Float.isNaN(number)) {
                            // buffer.value must already hold a float[] of length at least 1, or
                            // the first store fails.
                            float[] numbers = (float[]) buffer.value;
                            int next = count + 1;
                            numbers[count] = number;
                            // Once the array is full after a store, it is doubled to twice the new
                            // count, so numbers[count] always has room on the next pass. The
                            // larger array is written back to buffer.value so later calls reuse
                            // it. Example: with length 8 and count 7, next is 8, which triggers
                            // growth to 16.
                            if (next >= numbers.length) {
                                System.arraycopy(numbers, 0, buffer.value = new float[next * 2], 0, numbers.length);
                            }
                            count = next;
                        }
                        // Numbers are separated by whitespace or commas, so "1,2 3" yields three
                        // numbers.
                        for (; index < end && (Intrinsics.compare(pathData.charAt(index), 32) <= 0 || pathData.charAt(index) == ','); index++) {}
                    } while (index < end && !Float.isNaN(number));
                }
                // Reads buffer.value again because the loop above may have replaced it with a
                // larger array.
                float[] args = (float[]) buffer.value;
                // Starts at 2 so the M and m cases can use the first pair as the move target and
                // each later pair as an implied line.
                int pairIndex = 2;
                switch (command) {
                    case 'A':
                        {
                            // Each arc uses seven numbers, and last is the highest start index
                            // that still has a full group, so numbers that don't complete a group
                            // are dropped. Example: count 9 gives last 2, so only the group at
                            // index 0 becomes an arc. A nonzero flag value counts as true.
                            int last = count - 7;
                            for (int i = 0; i <= last; i += 7) {
                                list.add(new ArcCommand(args[i], args[i + 1], args[i + 2],
                                        Float.compare(args[i + 3], 0.0F) != 0, Float.compare(args[i + 4], 0.0F) != 0,
                                        args[i + 5], args[i + 6]));
                            }
                            break;
                        }
                    case 'C':
                        {
                            // Six numbers per cubic segment; a leftover partial group is ignored.
                            int last = count - 6;
                            for (int i = 0; i <= last; i += 6) {
                                list.add(new CubicCommand(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                            }
                            break;
                        }
                    case 'H':
                        {
                            // One number per horizontal segment, so every collected value becomes
                            // its own command.
                            int last = count - 1;
                            for (int i = 0; i <= last; i++) {
                                list.add(new HorizontalCommand(args[i]));
                            }
                            break;
                        }
                    case 'L':
                        {
                            // Two numbers per line; with an odd count the final number is ignored.
                            int last = count - 2;
                            for (int i = 0; i <= last; i += 2) {
                                list.add(new LineCommand(args[i], args[i + 1]));
                            }
                            break;
                        }
                    case 'M':
                        {
                            // Example: "M1 2 3 4" gives count 4 and last 2, so it adds a move to
                            // (1, 2) and then a line to (3, 4). Fewer than two numbers adds
                            // nothing at all.
                            int last = count - 2;
                            if (last >= 0) {
                                list.add(new MoveCommand(args[0], args[1]));
                                for (; pairIndex <= last; pairIndex += 2) {
                                    list.add(new LineCommand(args[pairIndex], args[pairIndex + 1]));
                                }
                            }
                            break;
                        }
                    case 'Q':
                        {
                            // Four numbers per quadratic segment: the control point, then the end
                            // point.
                            int last = count - 4;
                            for (int i = 0; i <= last; i += 4) {
                                list.add(new QuadCommand(args[i], args[i + 1], args[i + 2], args[i + 3]));
                            }
                            break;
                        }
                    case 'S':
                        {
                            // Four numbers per smooth cubic segment.
                            int last = count - 4;
                            for (int i = 0; i <= last; i += 4) {
                                list.add(new SmoothCommand(args[i], args[i + 1], args[i + 2], args[i + 3]));
                            }
                            break;
                        }
                    case 'T':
                        {
                            // Two numbers per smooth quadratic segment.
                            int last = count - 2;
                            for (int i = 0; i <= last; i += 2) {
                                list.add(new SmoothQuadCommand(args[i], args[i + 1]));
                            }
                            break;
                        }
                    case 'V':
                        {
                            // One number per vertical segment.
                            int last = count - 1;
                            for (int i = 0; i <= last; i++) {
                                list.add(new VerticalCommand(args[i]));
                            }
                            break;
                        }
                    // Both cases add the same shared close instance, because closing takes no
                    // numbers.
                    case 'Z':
                    case 'z':
                        {
                            list.add(CloseCommand.INSTANCE);
                            break;
                        }
                    // The lowercase cases mirror the uppercase ones, with the same group sizes,
                    // but build the relative command types.
                    case 'a':
                        {
                            int last = count - 7;
                            for (int i = 0; i <= last; i += 7) {
                                list.add(new RelativeArcCommand(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0F) != 0,
                                        Float.compare(args[i + 4], 0.0F) != 0, args[i + 5], args[i + 6]));
                            }
                            break;
                        }
                    case 'c':
                        {
                            int last = count - 6;
                            for (int i = 0; i <= last; i += 6) {
                                list.add(new RelativeCubicCommand(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                            }
                            break;
                        }
                    case 'h':
                        {
                            int last = count - 1;
                            for (int i = 0; i <= last; i++) {
                                list.add(new RelativeHorizontalCommand(args[i]));
                            }
                            break;
                        }
                    case 'l':
                        {
                            int last = count - 2;
                            for (int i = 0; i <= last; i += 2) {
                                list.add(new RelativeLineCommand(args[i], args[i + 1]));
                            }
                            break;
                        }
                    // Like M, but the move and the implied lines that follow are relative.
                    case 'm':
                        {
                            int last = count - 2;
                            if (last >= 0) {
                                list.add(new RelativeMoveCommand(args[0], args[1]));
                                for (; pairIndex <= last; pairIndex += 2) {
                                    list.add(new RelativeLineCommand(args[pairIndex], args[pairIndex + 1]));
                                }
                            }
                            break;
                        }
                    case 'q':
                        {
                            int last = count - 4;
                            for (int i = 0; i <= last; i += 4) {
                                list.add(new RelativeQuadCommand(args[i], args[i + 1], args[i + 2], args[i + 3]));
                            }
                            break;
                        }
                    case 's':
                        {
                            int last = count - 4;
                            for (int i = 0; i <= last; i += 4) {
                                list.add(new RelativeSmoothCommand(args[i], args[i + 1], args[i + 2], args[i + 3]));
                            }
                            break;
                        }
                    case 't':
                        {
                            int last = count - 2;
                            for (int i = 0; i <= last; i += 2) {
                                list.add(new RelativeSmoothQuadCommand(args[i], args[i + 1]));
                            }
                            break;
                        }
                    case 'v':
                        {
                            int last = count - 1;
                            for (int i = 0; i <= last; i++) {
                                list.add(new RelativeVerticalCommand(args[i]));
                            }
                            break;
                        }
                    // Any other letter, such as 'b' or 'X', throws IllegalArgumentException and
                    // aborts the whole parse, so no partial list is returned.
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // Scanning resumes where number reading stopped; for a close command that is just
                // past the letter.
                start = index;
            } else {
                start = index;
            }
        }
        // Commands appear in input order, one for each complete group of numbers.
        return list;
    }

    /**
     * Returns the stored SecretKey for alias s, or null when none is usable. The alias is deleted
     * when it holds another kind of entry or when reading it fails, so the caller's next
     * createAesKey starts clean. A missing alias gives null without any deletion. Errors never
     * escape, because the try result is a key, null or a failure wrapper, and the failure path
     * logs, deletes and returns null.
     */
    public static SecretKey loadAesKey(final String s) {
        Object key;
        try {
            final KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            instance.load(null);
            // getKey returns null for an absent alias, so the instanceof test below covers both a
            // missing entry and an entry that isn't a secret key.
            final Key key2 = instance.getKey(s, null);
            if (key2 instanceof SecretKey) {
                key = (SecretKey) key2;
            } else {
                if (instance.containsAlias(s)) {
                    Log.w("CryptoManager", "AndroidKeyStore alias=" + s + " is not a SecretKey; recreating");
                    deleteKeystoreAlias(s);
                }
                key = null;
            }
        } catch (Throwable e) {
            key = ResultUtils.createFailure(e);
        }
        final Throwable t = ResultFailure.exceptionOrNull(key);
        if (t != null) {
            Log.w("CryptoManager", "Failed to read AndroidKeyStore key alias=" + s + "; recreating", t);
            deleteKeystoreAlias(s);
        }
        SecretKey secretKey;
        // The failure wrapper maps to null, so to the caller every read error looks like a missing
        // key.
        if (key instanceof Failure) {
            secretKey = null;
        }
        else {
            secretKey = (SecretKey) key;
        }
        return secretKey;
    }

    /**
     * Maps an integer code to a ConsentStatus and stores it for consentType in the EnumMap held by
     * value, so value must be that map, as with kind 4. The mapping is: -30 to TCF, -20 and 0 to
     * API, -10 to MANIFEST, 30 to INITIALIZATION, and any other code to UNSET. A later call for
     * the same type replaces the earlier status.
     */
    public void setConsentFromCode(final ConsentType consentType, final int n) {
        ConsentStatus consentStatus;
        if (n != -30) {
            if (n != -20) {
                if (n != -10) {
                    if (n != 0) {
                        if (n != 30) {
                            consentStatus = ConsentStatus.UNSET;
                        }
                        else {
                            consentStatus = ConsentStatus.INITIALIZATION;
                        }
                    }
                    else {
                        consentStatus = ConsentStatus.API;
                    }
                }
                else {
                    consentStatus = ConsentStatus.MANIFEST;
                }
            }
            else {
                consentStatus = ConsentStatus.API;
            }
        }
        else {
            consentStatus = ConsentStatus.TCF;
        }
        ((EnumMap<ConsentType, ConsentStatus>) this.value).put(consentType, consentStatus);
    }

    /**
     * Starts a new measurement session and does nothing when the service is disabled, in which
     * case needsNewSession stays as it was. It records the activity time and derives the session
     * id as whole seconds of timeMillis; for example, 123456 ms gives 123. The id is stored as the
     * _sid user property and in session state, and needsNewSession is cleared. It then logs an _s
     * event carrying _sid and, when a referrer string is present, an _ssr event carrying it under
     * _ffr.
     */
    public void startSession(final long timeMillis, final long elapsedMillis) {
        ((MeasurementTask) this.value).checkOnWorkerThread();
        final AppMeasurementImpl service = (AppMeasurementImpl) ((MeasurementTask) this.value).owner;
        if (service.isEnabled()) {
            final SessionState state = service.sessionState;
            AppMeasurementImpl.requireSessionState(state);
            state.lastActivityTime.set(timeMillis);
            // getClass on clock only forces a null check; the time itself comes straight from
            // SystemClock.
            service.clock.getClass();
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            final Logger2 logger = service.logger;
            AppMeasurementImpl.requireLogger(logger);
            logger.verbose.logWithValue(elapsedRealtime, "Session started, time");
            final long sessionId = timeMillis / 1000L;
            final Long boxedSessionId = sessionId;
            final EventLogger eventLogger = service.eventLogger;
            AppMeasurementImpl.requireEventLogger(eventLogger);
            eventLogger.setUserProperty(timeMillis, boxedSessionId, "auto", "_sid");
            AppMeasurementImpl.requireSessionState(state);
            state.sessionId.set(sessionId);
            // Cleared only after the new id is stored, so onActivityTick stops calling
            // startSession once the session has begun.
            state.needsNewSession.set(false);
            final Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            AppMeasurementImpl.requireEventLogger(eventLogger);
            eventLogger.logEvent(timeMillis, elapsedMillis, bundle, "auto", "_s");
            final String referrer = state.firebaseReferrer.get();
            // TextUtils.isEmpty treats null and "" alike, so either one skips the extra event.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", referrer);
                AppMeasurementImpl.requireEventLogger(eventLogger);
                eventLogger.logEvent(timeMillis, elapsedMillis, bundle2, "auto", "_ssr");
            }
        }
    }

    /**
     * Stores the status directly, bypassing the code mapping of setConsentFromCode, and overwrites
     * any earlier status for that type.
     */
    public void setConsent(final ConsentType consentType, final ConsentStatus consentStatus) {
        ((EnumMap<ConsentType, ConsentStatus>) this.value).put(consentType, consentStatus);
    }

    /**
     * Keeps asking the route planner for plans until one connects or the call is canceled. A ready
     * plan is used at once. Otherwise TCP is connected first, and TLS and the remaining steps run
     * only when TCP neither failed nor returned a follow-up plan. A follow-up plan goes to the
     * front of the deferred queue and is tried on the next pass. IOExceptions are collected, with
     * the first kept and later ones added to it as suppressed, and that first one is thrown once
     * the planner has no further routes.
     */
    @Override
    public RealConnection find() {
        try {
            IOException firstException = null;
            while (!((RoutePlanner) this.value).call.canceled) {
                try {
                    final Plan plan = ((RoutePlanner) this.value).plan();
                    if (!plan.isReady()) {
                        ConnectResult result = plan.connectTcp();
                        if (result.nextPlan == null && result.throwable == null) {
                            result = plan.connectTlsEtc();
                        }
                        final Plan nextPlan = result.nextPlan;
                        final Throwable failure = result.throwable;
                        if (failure != null) {
                            // Throwing here routes IOExceptions into the retry handler below; any
                            // other throwable leaves the loop and is rethrown unchanged.
                            throw failure;
                        }
                        if (nextPlan != null) {
                            ((RoutePlanner) this.value).deferredPlans.addFirst(nextPlan);
                            // Retries with the follow-up plan without recording a failure.
                            continue;
                        }
                    }
                    // Reached only for a plan that was already ready or has just connected without
                    // a follow-up plan or error.
                    return plan.handleSuccess();
                } catch (IOException e) {
                    if (firstException == null) {
                        firstException = e;
                    } else {
                        Lists.addSuppressed(firstException, e);
                    }
                    if (!((RoutePlanner) this.value).hasNext(null)) {
                        throw firstException;
                    }
                }
            }
            // Loop ended because the call was canceled, which is reported as an IOException.
            throw new IOException("Canceled");
        } catch (Throwable thrown) {
            // Rethrows without wrapping, which lets find throw checked exceptions such as
            // IOException that its signature does not declare.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void accept(Object client, Object task) {
        // Sends the ParcelableRequest in value to the client's remote service as a binder
        // transaction with code 1, then completes the task with a null result. The parcel carries
        // the interface token, then the int 1, then the request body. A failed transact skips
        // setResult and is rethrown without wrapping.
        try {
            final TaskSource source = (TaskSource) task;
            final BinderProxy proxy = (RemoteService) ((ServiceClient) client).getService();
            final ParcelableRequest request = (ParcelableRequest) this.value;
            final Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            final int marker = ParcelUtils.MARKER;
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY and the reply parcel is null, so the call does not
                // wait for an answer. The finally block recycles the parcel whether transact
                // returns or throws.
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            source.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public RoutePlanner getRoutePlanner() {
        // value must be a RoutePlanner, the same object that find drives.
        return (RoutePlanner) this.value;
    }

    @Override
    public void onConnectionResult(final ConnectionResult result) {
        // Status code 0 leads to fetching the remote service with the manager's scopes. Any other
        // code goes to the failure listener when one is set and is otherwise dropped.
        final ConnectionManager manager = (ConnectionManager) this.value;
        if (result.statusCode == 0) {
            manager.getRemoteService(null, manager.getScopes());
            return;
        }
        final FailureListener listener = manager.failureListener;
        if (listener != null) {
            listener.onFailure(result);
        }
    }

    @Override
    public Object updateData(final Function2 transform, final Continuation continuation) {
        // Wraps transform in a TransformWrapper, so the inner store sees the wrapper rather than
        // the caller's function; the continuation passes through unchanged.
        return ((DataStore) this.value).updateData(new TransformWrapper(transform, null, 0), continuation);
    }

    public void addNode(final Node node) {
        // An unattached node is reported through Debug.fail, and the add below runs only if
        // Debug.fail returns.
        if (!node.isAttached()) {
            Debug.fail("DepthSortedSet.add called on an unattached node");
        }
        ((DepthSortedSet) this.value).add(node);
    }

    @Override
    public long produce() {
        // Resolves a color in three steps: the node's own color source, then the color of the
        // LayoutKey.LOCAL value if one exists, then the CONTENT_COLOR theme value. The first
        // result that isn't 16L wins, and the last step is returned even when it is 16L.
        final ThemedNode node = (ThemedNode) this.value;
        final long color = node.colorSource.produce();
        // 16L is the unspecified color
        if (color != 16L) {
            return color;
        }
        final LayoutValue configuration = (LayoutValue) NodeUtils.currentValueOf(node, LayoutKey.LOCAL);
        if (configuration != null) {
            final long configuredColor = configuration.color;
            if (configuredColor != 16L) {
                return configuredColor;
            }
        }
        // Unlike the layout lookup above, this one has no null check, so a null theme value here
        // throws NullPointerException.
        return ((ColorValue) NodeUtils.currentValueOf(node, ThemeLocals.CONTENT_COLOR)).value;
    }

    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public Object get() {
        // Builds a new SchemaStore on every call from the context supplied by the ValueProvider in
        // value, with a fixed database name and the current SCHEMA_VERSION; nothing is cached
        // between calls.
        final Context context = (Context) ((ValueProvider) this.value).get();
        final int intValue = Integer.valueOf(SchemaStore.SCHEMA_VERSION);
        return new SchemaStore(context, "com.google.android.datatransport.events", intValue);
    }

    @Override
    public DataSource getData() {
        // Plain pass-through to the wrapped store's data.
        return ((DataStore) this.value).getData();
    }

    @Override
    public String[] getSupportedFeatures() {
        // Lists the two message features this listener handles; onPostMessage reads array-buffer
        // payloads only when FeatureFlags reports that feature as supported.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void onResult(final int code, final Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            // data must be a Throwable or null here; any other type throws ClassCastException.
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    /**
     * Ignores every call and its arguments.
     */
    public void onSessionCallback(final int n, final Session session, final String s, final Bundle bundle) {}

    public Session findSession(final int n) {
        // Returns null for any id, so callers must handle a missing session.
        return null;
    }

    /**
     * Reverses encryptBytes and expects the 16-byte IV followed by the cipher text. The key is
     * loaded, or created if missing, while holding a lock on value, so value must be a non-null
     * object shared by all callers. A newly created key cannot recover data that was encrypted
     * under an earlier key for the same alias. Input shorter than 16 bytes throws
     * IndexOutOfBoundsException when the IV is copied.
     */
    public byte[] decryptBytes(final String s, final byte[] array) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(s, "alias");
        SecretKey secretKey;
        // Locking makes load-then-create one step across threads sharing this instance, so two
        // callers can't each create a key for the same alias and leave one holding a key the
        // keystore no longer has.
        synchronized (this.value) {
            if ((secretKey = loadAesKey(s)) == null) {
                secretKey = createAesKey(s);
            }
        }
        // the first 16 bytes hold the IV
        final byte[] iv = ArraysKt.copyOfRange(array, 0, 16);
        final byte[] cipherText = ArraysKt.copyOfRange(array, 16, array.length);
        final Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
        // Mode 2 is Cipher.DECRYPT_MODE, and the IV must be the one that was stored with the
        // message.
        instance.init(2, secretKey, new IvParameterSpec(iv));
        final byte[] doFinal = instance.doFinal(cipherText);
        Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
        return doFinal;
    }

    /**
     * Encrypts with AES/CBC/PKCS7Padding under the alias's keystore key, which is loaded or
     * created as in decryptBytes, and returns the IV and the cipher text in one array. Example: a
     * 20-byte input pads to 32 bytes of cipher text, giving 16 + 32 = 48 bytes of output.
     */
    public byte[] encryptBytes(final String s, final byte[] array) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(s, "alias");
        SecretKey secretKey;
        synchronized (this.value) {
            if ((secretKey = loadAesKey(s)) == null) {
                secretKey = createAesKey(s);
            }
        }
        final Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the cipher picks one at init, and
        // getIV reads it back for the output.
        instance.init(1, secretKey);
        final byte[] iv = instance.getIV();
        final byte[] encrypted = instance.doFinal(array);
        Intrinsics.checkNotNull(iv);
        Intrinsics.checkNotNull(encrypted);
        // output is the IV followed by the cipher text
        final int ivLength = iv.length;
        final int encryptedLength = encrypted.length;
        // copyOf extends the IV array with zeros to the full length, and the cipher text then
        // overwrites the part after the IV.
        final byte[] combined = Arrays.copyOf(iv, ivLength + encryptedLength);
        System.arraycopy(encrypted, 0, combined, ivLength, encryptedLength);
        Intrinsics.checkNotNull(combined);
        return combined;
    }

    public Session findFocusedSession(final int n) {
        // Returns null for any id, so callers must handle having no focused session.
        return null;
    }

    @Override
    public void onPostMessage(final WebView webView, final InvocationHandler messageData, final Uri uri, final boolean isMainFrame, final InvocationHandler invocationHandler) {
        final WebMessageBoundaryInterface wmbi = (WebMessageBoundaryInterface) Lists.castTo(WebMessageBoundaryInterface.class, messageData);
        final InvocationHandler[] ports = wmbi.getPorts();
        final TaskCounter[] array = new TaskCounter[ports.length];
        // Wraps each port handler in a TaskCounter that holds the cast port interface, keeping the
        // array in the same order as the ports.
        for (int i = 0; i < ports.length; i++) {
            final InvocationHandler portHandler = ports[i];
            final TaskCounter portWrapper = new TaskCounter(4);
            portWrapper.port = (WebMessagePortBoundaryInterface) Lists.castTo(WebMessagePortBoundaryInterface.class, portHandler);
            array[i] = portWrapper;
        }
        MessageData messageData2;
        if (FeatureFlags.ARRAY_BUFFER.isSupported()) {
            final WebMessagePayloadBoundaryInterface wmpbi = (WebMessagePayloadBoundaryInterface) Lists.castTo(WebMessagePayloadBoundaryInterface.class, wmbi.getMessagePayload());
            final int type = wmpbi.getType();
            if (type != 0) {
                if (type != 1) {
                    messageData2 = null;
                }
                else {
                    final byte[] array2 = wmpbi.getAsArrayBuffer();
                    messageData2 = new MessageData(array2);
                }
            }
            else {
                final String s = wmpbi.getAsString();
                messageData2 = new MessageData(s, 0);
            }
        }
        else {
            final String data = wmbi.getData();
            messageData2 = new MessageData(data, 0);
        }
        if (messageData2 != null) {
            final IsomorphicObjectBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) Lists.castTo(JsReplyProxyBoundaryInterface.class, invocationHandler);
            final PeerCallback peerCallback = new PeerCallback(2, jsReplyProxyBoundaryInterface);
            // A peer is fetched for the reply proxy before dispatch; beyond the null check below
            // it is not used here.
            final Peer peer = (Peer) jsReplyProxyBoundaryInterface.getOrCreatePeer(peerCallback);
            final WebBridge bridge = (WebBridge) ((Host) this.value).bridge;
            // These checks throw if webView, uri or peer is null, before the type check and
            // dispatch.
            Intrinsics.checkNotNullParameter(webView, "<unused var>");
            Intrinsics.checkNotNullParameter(uri, "origin");
            Intrinsics.checkNotNullParameter(peer, "<unused var>");
            final int dataType = messageData2.type;
            if (dataType != 0) {
                throw new IllegalStateException(Strings.buildString(new StringBuilder("Wrong data accessor type detected. "), (dataType != 0) ? ((dataType != 1) ? "Unknown" : "ArrayBuffer") : "String", " expected, but got ", "String"));
            }
            bridge.handleMessage(messageData2.data);
        }
    }

    public DataState getStateValue() {
        // Current value of the state flow, so value must be the MutableStateFlow that the kind 15
        // constructor creates.
        return (DataState) ((MutableStateFlow) this.value).getValue();
    }

    /**
     * Returns an immediate true future when the holder's state is already 1. Otherwise it creates
     * a value starting at false and a PendingListener for it. Under the holder's write lock, the
     * listener is either added to callbacks or, when the state is 1 or 2, posted to the handler
     * together with that state.
     */
    public ResultFuture registerCallback() {
        final LockedQueueHolder holder = LockedQueueHolder.getInstance();
        if (holder.getState() == 1) {
            return new ImmediateFuture(true);
        }
        final ListenableValue loaded = FutureFactory.createValue(Boolean.FALSE);
        final PendingListener pendingListener = new PendingListener(loaded, this);
        ((ReadWriteLock) holder.lock).writeLock().lock();
        try {
            // The state is read again under the lock because it may have changed since the
            // unlocked check at the top of the method.
            if (holder.state != 1 && holder.state != 2) {
                holder.callbacks.add(pendingListener);
            }
            else {
                final Handler handler = holder.handler;
                final int state = holder.state;
                final List list = Arrays.asList(new PendingListener[] { pendingListener });
                handler.post(new QueuedRunnable(list, state, null));
            }
        }
        finally {
            ((ReadWriteLock) holder.lock).writeLock().unlock();
        }
        return loaded;
    }

    public boolean onCommand(final int n, final int n2, final Bundle bundle) {
        // Reports every command as unhandled.
        return false;
    }

    @Override
    public String toString() {
        // Kind 4 builds a consent string: a leading "1", then one code per ConsentType in
        // declaration order, using UNSET's code for any type without an entry. Example with two
        // types where only the first is stored: "1" + first code + UNSET code. Kind 20 shows the
        // depth-sorted set, and every other kind uses Object.toString.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 4: {
                final StringBuilder sb = new StringBuilder("1");
                for (final ConsentType consentType : ConsentType.values()) {
                    final ConsentStatus consentStatus = ((EnumMap<ConsentType, ConsentStatus>) this.value).get(consentType);
                    ConsentStatus consentStatus2 = consentStatus;
                    if (consentStatus == null) {
                        consentStatus2 = ConsentStatus.UNSET;
                    }
                    sb.append(consentStatus2.code);
                }
                return sb.toString();
            }
            case 20: {
                return ((DepthSortedSet) this.value).toString();
            }
        }
    }

    public boolean removeNode(final Node node) {
        // Same attachment check as addNode. Returns whether the set removed the node, and the
        // removal runs only if Debug.fail returns.
        if (!node.isAttached()) {
            Debug.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((DepthSortedSet) this.value).remove(node);
    }

    public void setBounds(final Bounds bounds) {
        ((Region) this.value).set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Compare-and-set loop that applies newState only when the current state allows it. A
     * read-error or uninitialized state is always replaced, a loaded state only by a newer
     * version, and a final state never. If another thread changes the value between the read and
     * the CAS, the loop retries with the fresh value. Example: current LoadedState version 3 with
     * a new version 3 keeps the current state, while version 4 replaces it.
     */
    public void updateState(final DataState dataState) {
        Intrinsics.checkNotNullParameter(dataState, "newState");
        final MutableStateFlow mutableStateValue = (MutableStateFlow) this.value;
        Object current;
        DataState dataState2;
        do {
            current = mutableStateValue.getValue();
            dataState2 = (DataState) current;
            if (!(dataState2 instanceof ReadExceptionState) && !Intrinsics.areEqual(dataState2, UninitializedState.INSTANCE)) {
                if (!(dataState2 instanceof LoadedState)) {
                    // a final state is kept as it is
                    if (dataState2 instanceof FinalState) {
                        // continue jumps to the while condition, which sets the current value back
                        // onto itself and normally exits the loop.
                        continue;
                    }
                    if (dataState2 instanceof UnexpectedState) {
                        // An UnexpectedState throws IllegalStateException here; any other unknown
                        // state type falls through to the throw below.
                        throw new IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                    }
                    throw new ExceptionThrower(8);
                }
                // only a newer version replaces loaded data
                if (dataState.version <= ((LoadedState) dataState2).version) {
                    continue;
                }
            }
            dataState2 = dataState;
        } while (!mutableStateValue.compareAndSet(current, dataState2));
    }

    /**
     * When the session state says a new session is due at the current wall time, sets
     * needsNewSession. A session starts right away only if the process importance is 100, the case
     * logged as foreground. Otherwise the flag stays set, so a later onActivityTick starts the
     * session.
     */
    public void checkForegroundStart() {
        ((MeasurementTask) this.value).checkOnWorkerThread();
        final AppMeasurementImpl service = (AppMeasurementImpl) ((MeasurementTask) this.value).owner;
        final SessionState state = service.sessionState;
        AppMeasurementImpl.requireSessionState(state);
        final Clock clock = service.clock;
        clock.getClass();
        if (state.shouldStartNewSession(System.currentTimeMillis())) {
            final SessionState state2 = service.sessionState;
            AppMeasurementImpl.requireSessionState(state2);
            state2.needsNewSession.set(true);
            final ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            // Fills the info for the calling process, so the importance read below is this app's
            // own.
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                final Logger2 logger = service.logger;
                AppMeasurementImpl.requireLogger(logger);
                logger.verbose.log("Detected application was in foreground");
                clock.getClass();
                final long currentTimeMillis = System.currentTimeMillis();
                long elapsedRealtime;
                // The elapsed time passed on is SystemClock.elapsedRealtime when the
                // SESSION_ELAPSED_TIME flag is on, and 0 otherwise.
                if (service.config.isEnabled(null, MeasurementFlags.SESSION_ELAPSED_TIME)) {
                    clock.getClass();
                    elapsedRealtime = SystemClock.elapsedRealtime();
                }
                else {
                    elapsedRealtime = 0L;
                }
                this.startSession(currentTimeMillis, elapsedRealtime);
            }
        }
    }

    /**
     * Checks whether the logger's tag is loggable at level 3, which is Log.DEBUG. Here value must
     * be the AppMeasurementImpl itself, not a MeasurementTask.
     */
    public boolean isLoggable() {
        final Logger2 logger = ((AppMeasurementImpl) this.value).logger;
        AppMeasurementImpl.requireLogger(logger);
        return Log.isLoggable(logger.getTag(), 3);
    }

    /**
     * Records activity at timestamp and starts a session when one is due. When a new session is
     * called for, it sets the flag and resets the session manager first. The check runs before
     * lastActivityTime is overwritten, so it sees the time stored by the previous tick. Any
     * pending flag, whether new or left over from checkForegroundStart, then triggers startSession
     * with the given times.
     */
    public void onActivityTick(final long timestamp, final long elapsedRealtime) {
        ((MeasurementTask) this.value).checkOnWorkerThread();
        ((MeasurementTask) this.value).checkInitialized();
        final AppMeasurementImpl service = (AppMeasurementImpl) ((MeasurementTask) this.value).owner;
        final SessionState state = service.sessionState;
        AppMeasurementImpl.requireSessionState(state);
        if (state.shouldStartNewSession(timestamp)) {
            AppMeasurementImpl.requireSessionState(state);
            state.needsNewSession.set(true);
            service.getSessionManager().resetSession();
        }
        AppMeasurementImpl.requireSessionState(state);
        state.lastActivityTime.set(timestamp);
        if (state.needsNewSession.get()) {
            this.startSession(timestamp, elapsedRealtime);
        }
    }

    /**
     * Sets only kind; value stays null until a caller assigns it, so methods that cast or lock on
     * it fail before then.
     */
    public PreferenceDataStore(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 6 stores the service itself as value, which is the shape isLoggable reads.
     */
    public PreferenceDataStore(MeasurementConfig config, AppMeasurementImpl service) {
        super();
        this.kind = 6;
        this.value = service;
    }

    public PreferenceDataStore(ConnectionManager connectionManager) {
        super();
        this.kind = 24;
        // Rejects a null manager at construction rather than at the first callback.
        Objects.requireNonNull(connectionManager);
        this.value = connectionManager;
    }

    /**
     * Copies the given map into a new EnumMap, so later setConsent calls don't change the caller's
     * map and the caller's later changes don't reach this one.
     */
    public PreferenceDataStore(EnumMap<ConsentType, ConsentStatus> enumMap) {
        super();
        this.kind = 4;
        final EnumMap<ConsentType, ConsentStatus> map = new EnumMap<ConsentType, ConsentStatus>(ConsentType.class);
        this.value = map;
        map.putAll(enumMap);
    }

    @Override
    public ItemHolder get(final int n) {
        // Returns value as an ItemHolder whatever n is.
        return (ItemHolder) this.value;
    }

    /**
     * Creates the default value for kind. Kind 4 gets an empty consent map and 11 a plain Object,
     * usable as the lock in encryptBytes and decryptBytes. Kind 13 gets a receiver built around
     * this instance, 15 a state flow that starts uninitialized, and 20 a depth-sorted set. Kind 21
     * gets a managed store that is installed at once, and every other kind gets a Region.
     */
    public PreferenceDataStore(int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.value = new Region();
                break;
            case 21:
                final ManagedStore managedStore = new ManagedStore();
                this.value = managedStore;
                // A released store is left uninstalled. A store already marked as installed is
                // reported through Diagnostics.fail before install runs again.
                if (!managedStore.released) {
                    if (managedStore.installed) {
                        Diagnostics.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    managedStore.install();
                    managedStore.installed = true;
                    break;
                }
                break;
            case 20:
                this.value = new DepthSortedSet(NodeUtils.DEPTH_COMPARATOR);
                break;
            case 15:
                this.value = StateFlowKt.MutableStateFlow(UninitializedState.INSTANCE);
                break;
            case 13:
                // Picks ReceiverImpl on API 26 and above, and the legacy receiver below that.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.value = new ReceiverImpl(this);
                    break;
                }
                this.value = new ReceiverImplLegacy(this);
                break;
            case 11:
                this.value = new Object();
                break;
            case 4:
                this.value = new EnumMap(ConsentType.class);
                break;
        }
    }

    /**
     * Builds the kind 9 list from a copy of values, or an empty list with capacity 16 when values
     * is null. The copied values are appended after the list's current size. Example: values {5,
     * 7} on a new list leaves 5 and then 7 at the end.
     */
    public PreferenceDataStore(long[] values) {
        this.kind = 9;
        LongList list;
        if (values != null) {
            final long[] copy = Arrays.copyOf(values, values.length);
            list = new LongList(copy.length);
            final int size = list.size;
            if (size < 0) {
                Preconditions.fail("");
                throw null;
            }
            // append all copied values, growing the backing array when needed
            if (copy.length != 0) {
                final int required = copy.length + size;
                final long[] content = list.content;
                if (content.length < required) {
                    // Grows to the larger of the required size and one and a half times the
                    // current capacity. Example: capacity 4 with 10 required gives max(10, 6) =
                    // 10.
                    final long[] grown = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                    Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
                    list.content = grown;
                }
                final long[] target = list.content;
                final int currentSize = list.size;
                if (size != currentSize) {
                    ArraysKt.copyInto(target, target, copy.length + size, size, currentSize);
                }
                ArraysKt.copyInto(copy, target, size, 0, copy.length);
                // Size grows only after the copy, so the list never reports slots that haven't
                // been written.
                list.size += copy.length;
            }
        } else {
            list = new LongList(16);
        }
        this.value = list;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e) and satisfy
        // the compiler.
        throw (T) thrown;
    }
}
