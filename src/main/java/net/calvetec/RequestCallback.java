/*
 * Success-only callback; failures reach HttpClient's caller as exceptions, not through this class.
 */
package net.calvetec;

/**
 * Told by HttpClient when the server has accepted a request.
 */
public abstract class RequestCallback {

    public abstract void onSuccess();
}
