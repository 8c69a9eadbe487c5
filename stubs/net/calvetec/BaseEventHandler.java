// Stand-in for the ad SDK's result callback: success, failure and finish, each empty by default.
package net.calvetec;

public class BaseEventHandler<T> {
    public void onSuccess(T result) {
    }

    public void onFailed(T result, int code, String message, Object data) {
    }

    public void onFinished(T result) {
    }
}
