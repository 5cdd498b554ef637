/*
 * Sends a boot-completed broadcast and checks which activity, if any, the app starts: LaunchScreen
 * in a new task on a default configuration, and nothing when the screen qualifier is "large".
 */
package com.lornevo.yunotv.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lornevo.yunotv.ui.LaunchScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BootCompletedReceiverTest {

    private Intent bootAndNextStart() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling the main looper delivers the broadcast to receivers before the next started
        // activity is read; getNextStartedActivity gives null when none was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void phoneStartsTheAppOnBoot() {
        Intent started = bootAndNextStart();

        assertEquals(LaunchScreen.class.getName(), started.getComponent().getClassName());
        // Masking keeps other flags from affecting the check. Starting an activity from outside an
        // activity needs NEW_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    @Config(qualifiers = "large")
    public void tabletStaysAtHomeOnBoot() {
        assertNull(bootAndNextStart());
    }
}
