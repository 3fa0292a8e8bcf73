/*
 * Runs the app's start sequence once and prints what a user would see: the welcome text, then the
 * title of the activity the welcome screen starts after one second of main-looper time.
 */
package com.ixberix.tiku.zcpgs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric: mvn -q test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity welcome = MainActivityTest.launch().get();
		System.out.println(((TextView) welcome.findViewById(R.id.welcomeTextView)).getText());
		// One second of looper time lets the welcome activity's delayed handoff run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent next = shadowOf(welcome).getNextStartedActivity();
		// The target activity is built from the captured intent, so its title comes from that
		// intent's Name extra.
		System.out.println(MainActivityTest.start(next).get().getTitle());
	}
}
