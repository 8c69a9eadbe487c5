/*
 * Keeps one lazily created cipher object, built on first request from two fixed secrets passed to
 * BaseCipher. The unlocked null check returns an existing instance quickly, and the second check
 * inside the lock keeps two threads from both constructing one. If construction throws, the stack
 * trace is printed and null is returned, so the next call tries again.
 */
package net.calvetec;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class CipherHelper
        extends BaseCipher {
    private static CipherHelper instance;

    public CipherHelper()
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException {
        super("YOUR_FIRST_SECRET", "YOUR_SECOND_SECRET");
    }

    public static CipherHelper getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (CipherHelper.class) {
            if (instance != null) {
                return instance;
            }
            try {
                instance = new CipherHelper();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return instance;
        }
    }
}
