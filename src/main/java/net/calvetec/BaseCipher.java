/*
 * The constructor takes two strings and keeps neither. Its throws clause forces every caller, and
 * every subclass constructor through its super call, to handle the four checked crypto exceptions.
 */
package net.calvetec;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * Base of CipherHelper: takes its two secrets. Nothing in the app encrypts or decrypts.
 */
public class BaseCipher {
    public BaseCipher(String firstSecret, String secondSecret)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException {
    }
}
