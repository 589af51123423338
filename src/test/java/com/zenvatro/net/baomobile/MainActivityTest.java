/*
 * Checks MainActivity under Robolectric. Launching must install the shared store and add the
 * tagged fragment, and the fragment must show and hide a progress dialog, restart the activity and
 * write log lines.
 */
package com.zenvatro.net.baomobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.zenvatro.net.baomobile.base.NetworkFragment;
import com.zenvatro.net.baomobile.database.EntryStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private NetworkFragment fragment;

    @Before
    public void start() {
        // Cleared first, so the store check proves that launching set it and not an earlier test.
        EntryStore.setInstance(null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tag must match the one MainActivity adds the fragment with.
        fragment = (NetworkFragment) activity.getSupportFragmentManager().findFragmentByTag("network");
    }

    @Test
    public void startSetsStoreAndAddsFragment() {
        assertNotNull(EntryStore.getInstance());
        assertNotNull(fragment);
        assertTrue(fragment.isAdded());
    }

    @Test
    public void progressShownFromAnotherThreadAndHidden() throws Exception {
        // Hiding before any show must not create a dialog.
        fragment.hideProgress();
        // Idling runs whatever is queued on the main looper, so posted UI work takes effect before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        // Called off the main thread; the dialog is expected only after the main looper is idled
        // below.
        Thread worker = new Thread(() -> fragment.showProgress("Loading"));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading", shadowOf(dialog).getMessage().toString());

        fragment.hideProgress();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void restartStartsLaunchIntentWithClearTop() {
        fragment.restartApp();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Tests only the clear-top bit, so other flags on the intent don't matter.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void logDebugWritesALine() {
        fragment.logDebug("fetched 3 entries");
        boolean found = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // The |= keeps the result true once any debug line with exactly this message is seen.
            found |= item.type == Log.DEBUG && item.msg.equals("fetched 3 entries");
        }
        assertTrue(found);
    }
}
