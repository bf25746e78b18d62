package crypto;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the remote domain config: Base64 of (16-byte IV + AES/CBC/PKCS5Padding ciphertext) under the KEY
 * constant, UTF-8 text.
 */
public final class CryptoUtils {
    public static final String KEY = "dd-config-key-16";

    private CryptoUtils() {
    }

    /** The plain text, or "" when the input is not Base64 or does not decrypt under KEY. */
    public static String decrypt(String encoded) {
        try {
            byte[] data = Base64.decode(encoded.trim(), Base64.DEFAULT);
            // 16 bytes or fewer leave no ciphertext after the IV, so "" is returned early.
            if (data.length <= 16) {
                return "";
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key is the 16 UTF-8 bytes of KEY, so this is AES-128; the IV is the first 16
            // bytes of the data.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(Arrays.copyOf(data, 16)));
            // Decryption starts at offset 16, after the IV. A wrong key or corrupt data normally
            // fails the padding check and ends in the catch.
            byte[] plain = cipher.doFinal(data, 16, data.length - 16);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // A null input also ends here, through trim, and gives "".
            Log.w("CryptoUtils", "decrypt failed", e);
            return "";
        }
    }
}
