/*
 * Encrypts and decrypts strings with one AES key that the static block builds once. encryptMsg
 * puts a random 12-byte IV in front of the GCM output, and decryptMsg reads the first 12 bytes
 * back as that IV. IV_LENGTH and TAG_BITS must therefore stay the same for both directions.
 */
package com.rennevo.expert.config;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's own storage encryption: the settings row, lesson and movie addresses are kept through
 * it, and the values the native library hands over arrive in its form. AES-GCM with a fresh IV per
 * message; the text is Base64 of IV followed by ciphertext. null stays null.
 */
public class Cryptographic {
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * GCM's standard 12-byte nonce. decryptMsg treats exactly this many leading bytes as the IV.
     */
    private static final int IV_LENGTH = 12;
    /**
     * Full 128-bit tag: encryption appends 16 tag bytes, so the output is 12 + plaintext bytes +
     * 16. For example, "abc" gives 31 bytes, which is 44 Base64 characters.
     */
    private static final int TAG_BITS = 128;
    /**
     * One generator shared by every call, so each message draws a fresh IV. GCM depends on never
     * repeating an IV under the same key.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final SecretKeySpec KEY;

    static {
        try {
            // 256-bit key: the SHA-256 of a fixed string in the code.
            KEY = new SecretKeySpec(MessageDigest.getInstance("SHA-256")
                    .digest("com.rennevo.expert/storage".getBytes(StandardCharsets.UTF_8)), "AES");
        } catch (GeneralSecurityException e) {
            // KEY is static final and must be assigned, so a missing SHA-256 or AES provider fails
            // class loading instead of leaving the class half-built.
            throw new IllegalStateException(e);
        }
    }

    public static String encryptMsg(String message) {
        if (message == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            // A new Cipher per call, so concurrent callers never share one instance's state.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, KEY, new GCMParameterSpec(TAG_BITS, iv));
            byte[] encrypted = cipher.doFinal(message.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Encryption failures surface as unchecked exceptions, unlike decryptMsg, which turns
            // its failures into null.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns null for null and for text that encryptMsg did not make (or that was altered).
     */
    public static String decryptMsg(String message) {
        if (message == null) {
            return null;
        }
        try {
            // Text that isn't valid Base64 throws IllegalArgumentException, which the catch below
            // turns into null.
            byte[] in = Base64.decode(message, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Bytes 0 to 11 are the IV. Input shorter than 12 bytes makes this constructor throw
            // IllegalArgumentException, which also gives null.
            cipher.init(Cipher.DECRYPT_MODE, KEY, new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
            // doFinal checks the tag over the remaining bytes. A mismatch throws
            // AEADBadTagException, a GeneralSecurityException, so altered text yields null rather
            // than garbage.
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            return null;
        }
    }
}
