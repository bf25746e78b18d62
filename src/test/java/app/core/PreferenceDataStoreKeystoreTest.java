/*
 * Checks that PreferenceDataStore seals bytes with an AES key kept under a keystore alias, and
 * that it replaces an alias entry that is not a secret key or cannot be read. Robolectric offers
 * no AndroidKeyStore, so the test registers a Provider under that name before each test and
 * removes it after. The provider's KeyStore and KeyGenerator services share the static entries
 * map, so a key the generator makes is the key the store later returns. The test plants a foreign
 * private key, and then a stored UnrecoverableKeyException, in the map to force each replacement
 * path.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceDataStoreKeystoreTest {
    // Robolectric has no AndroidKeyStore: this test registers a local one whose entries live in this map.
    static final Map<String, Object> entries = new ConcurrentHashMap<>();

    /**
     * The provider carries the platform keystore's name so that lookups for AndroidKeyStore reach
     * these two services; its instance initializer registers them.
     */
    private final Provider provider = new Provider("AndroidKeyStore", "1.0", "test-only AndroidKeyStore") {
        {
            // Overriding newInstance builds the SPI directly instead of letting Provider
            // instantiate the class by reflection from its name; the parameter is ignored.
            putService(new Service(this, "KeyStore", "AndroidKeyStore", LocalKeyStore.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) {
                    return new LocalKeyStore();
                }
            });
            // Only AES key generation is served, so a request to this provider for any other
            // algorithm finds no service.
            putService(new Service(this, "KeyGenerator", "AES", LocalKeyGenerator.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) {
                    return new LocalKeyGenerator();
                }
            });
        }
    };

    @Before
    public void registerKeystore() {
        // The map is static, so clearing it first keeps keys from an earlier test out of this one.
        entries.clear();
        // addProvider does nothing if a provider with this name is already installed, which is why
        // the removal after each test matters.
        Security.addProvider(provider);
    }

    @After
    public void removeKeystore() {
        Security.removeProvider(provider.getName());
    }

    @Test
    public void encryptsWithTheAliasKeyAndReplacesWrongOrUnreadableEntries() throws Exception {
        PreferenceDataStore store = new PreferenceDataStore(11);
        byte[] plain = "session-token".getBytes(StandardCharsets.UTF_8);

        // The first encryption finds no entry under prefs, so the generator runs and puts a fresh
        // key into entries.
        byte[] sealed = store.encryptBytes("prefs", plain);
        assertEquals(32, sealed.length); // 16-byte IV + one AES block
        assertArrayEquals(plain, store.decryptBytes("prefs", sealed));
        assertFalse(Arrays.equals(sealed, store.encryptBytes("prefs", plain))); // a fresh IV each time
        // The key kept now is remembered so the replacement below can be shown to be a different
        // object.
        Object first = entries.get("prefs");
        assertTrue(first instanceof SecretKey);

        // an entry that is not a secret key is deleted and a new AES key takes its place
        entries.put("prefs", KeyPairGenerator.getInstance("EC").generateKeyPair().getPrivate());
        byte[] resealed = store.encryptBytes("prefs", plain);
        assertTrue(entries.get("prefs") instanceof SecretKey);
        assertNotSame(first, entries.get("prefs"));
        // Decrypting with the alias's current key proves the data was sealed after the
        // replacement, not with the planted entry.
        assertArrayEquals(plain, store.decryptBytes("prefs", resealed));

        // so is an entry that cannot be read
        entries.put("prefs", new UnrecoverableKeyException("corrupt"));
        // The argument runs first: encryptBytes replaces the unreadable entry, then decryptBytes
        // reads the fresh key it left.
        assertArrayEquals(plain, store.decryptBytes("prefs", store.encryptBytes("prefs", plain)));
        assertTrue(entries.get("prefs") instanceof SecretKey);

        // The alias must be gone from the same map that the store and the generator share.
        PreferenceDataStore.deleteKeystoreAlias("prefs");
        assertFalse(entries.containsKey("prefs"));
    }

    /**
     * Serves the provider's AES KeyGenerator. Only the parameter-spec form of init is accepted, so
     * the code under test must pass a KeyGenParameterSpec.
     */
    public static final class LocalKeyGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // A spec of any other type throws ClassCastException here.
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("a KeyGenParameterSpec is required");
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("a KeyGenParameterSpec is required");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // The spec gives the key size in bits, so a 256-bit spec yields 32 random bytes.
            byte[] bytes = new byte[spec.getKeySize() / 8];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Generating also stores the key under the spec's alias, which is what makes
            // entries.get of prefs a SecretKey after an encryption.
            entries.put(spec.getKeystoreAlias(), key);
            return key;
        }
    }

    /**
     * A KeyStoreSpi over the shared entries map: load and store do nothing, and the certificate
     * methods report none.
     */
    public static final class LocalKeyStore extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) throws UnrecoverableKeyException {
            Object entry = entries.get(alias);
            // A planted exception is thrown as is, which lets the test simulate an entry that
            // exists but cannot be read.
            if (entry instanceof UnrecoverableKeyException) {
                throw (UnrecoverableKeyException) entry;
            }
            // Anything else is cast to Key, and a missing alias yields null.
            return (Key) entry;
        }

        @Override
        public void engineDeleteEntry(String alias) {
            entries.remove(alias);
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return entries.containsKey(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(entries.keySet());
        }

        @Override
        public int engineSize() {
            return entries.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every entry counts as a key entry, since the map holds no certificates.
            return entries.containsKey(alias);
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            entries.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }
    }
}
