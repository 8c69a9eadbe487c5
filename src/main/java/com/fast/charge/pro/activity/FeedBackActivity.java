/*
 * Keeps the feedback screen's views and counter private and hands them to helper classes through
 * static accessors that take the activity. The close and submit listeners, the text watcher, the
 * send task and the handler all work through these accessors. The fields are set in onCreate, so
 * no helper may use them before it has run.
 */
package com.fast.charge.pro.activity;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fast.charge.tenx.battery.saver.R;

import net.calvetec.BaseActivity;
import net.calvetec.FeedBackCloseListener;
import net.calvetec.FeedBackHandler;
import net.calvetec.FeedBackSendTask;
import net.calvetec.FeedBackSubmitListener;
import net.calvetec.FeedBackTextWatcher;

/**
 * Feedback screen: a message of at most 400 characters and an optional contact address, sent by
 * FeedBackSendTask on its own thread; FeedBackHandler shows the outcome and closes the screen.
 */
public class FeedBackActivity extends BaseActivity {

    private EditText messageInput;
    private EditText emailInput;
    private TextView hintText;
    /**
     * Starts at 400 and is shown in hintText, followed by a space and string gv. setSavedValue
     * changes only the number, so whoever changes it must also update hintText.
     */
    private int savedValue = 400;
    private FeedBackHandler uiHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a8);
        uiHandler = new FeedBackHandler(this);

        messageInput = (EditText) findViewById(R.id.h3);
        emailInput = (EditText) findViewById(R.id.h4);
        hintText = (TextView) findViewById(R.id.h5);
        hintText.setText(savedValue + " " + getString(R.string.gv));

        findViewById(R.id.h6).setOnClickListener(new FeedBackCloseListener(this));
        findViewById(R.id.h9).setOnClickListener(new FeedBackSubmitListener(this));
        messageInput.addTextChangedListener(new FeedBackTextWatcher(this));
    }

    /**
     * These accessors return the private fields directly, and they give null if they are called
     * before onCreate has set them.
     */
    public static EditText getMessageInput(FeedBackActivity activity) {
        return activity.messageInput;
    }

    public static EditText getEmailInput(FeedBackActivity activity) {
        return activity.emailInput;
    }

    public static TextView getHintText(FeedBackActivity activity) {
        return activity.hintText;
    }

    public static int getSavedValue(FeedBackActivity activity) {
        return activity.savedValue;
    }

    public static void setSavedValue(FeedBackActivity activity, int value) {
        activity.savedValue = value;
    }

    public static FeedBackHandler getUiHandler(FeedBackActivity activity) {
        return activity.uiHandler;
    }

    /**
     * Short toast on this activity. Called from a background thread, it needs a Looper, so it is
     * usually reached through uiHandler.
     */
    public static void showToastFor(FeedBackActivity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The snackbar hangs off getContentView(), inherited from BaseActivity, and stays up for
     * LENGTH_LONG.
     */
    public static void showSnackbarFor(FeedBackActivity activity, String message) {
        Snackbar.make(activity.getContentView(), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Sends on a new thread, so the network call never blocks the main thread.
     */
    public static void triggerSubmit(FeedBackActivity activity) {
        // Each call starts a new thread, so two calls send twice. The thread holds the activity
        // until the send task ends.
        new Thread(new FeedBackSendTask(activity)).start();
    }
}
