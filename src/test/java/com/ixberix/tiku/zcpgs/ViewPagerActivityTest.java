/*
 * Checks that the bank activity takes its title from the intent the welcome activity actually
 * sends, not from a hand-built one, so a change to the extras on either side shows up here.
 */
package com.ixberix.tiku.zcpgs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixberix.tiku.library.activity.ViewPagerActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerActivityTest {

	@Test
	public void showsBankNameAsTitle() throws Exception {
		Activity welcome = MainActivityTest.launch().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent intent = shadowOf(welcome).getNextStartedActivity();
		// Passing the captured intent makes getIntent inside ViewPagerActivity return it, and
		// setup runs onCreate, where the title is set.
		Activity bank = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
		assertEquals("资产评估师题库", bank.getTitle().toString());
	}
}
