/*
 * Checks the package's launch activity under Robolectric: its welcome text, the handoff to
 * ViewPagerActivity one second after start with the bank's extras, how leaving early holds that
 * handoff until the activity returns, and the order of push-client calls read back from the log.
 * Time moves only when a test idles the main looper, so each delay is stepped explicitly. The
 * launch and start helpers are also used by the other test classes.
 */
package com.ixberix.tiku.zcpgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import com.ixberix.tiku.library.activity.ViewPagerActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the activity that the package's launch intent names, as the launcher does. */
	static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
		// getLaunchIntentForPackage resolves the activity the manifest declares as the launcher
		// entry; a null intent here makes start throw NullPointerException on getComponent.
		return start(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ixberix.tiku.zcpgs"));
	}

	/** Starts the activity that the intent names, with that intent. */
	static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
		// Loading the class by name lets callers start whatever activity an intent points to;
		// asSubclass throws ClassCastException if that class is not an Activity.
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup drives create, start, postCreate, resume and visible, so the returned activity is
		// already resumed.
		return Robolectric.buildActivity(cls, intent).setup();
	}

	@Test
	public void welcomeShowsVersion() throws Exception {
		Activity activity = launch().get();
		TextView tv = activity.findViewById(R.id.welcomeTextView);
		String version = activity.getPackageManager()
				.getPackageInfo(activity.getPackageName(), 0).versionName;
		// The expected text is the version_number string followed directly by the manifest
		// versionName, with no separator between them.
		assertEquals(activity.getString(R.string.version_number) + version, tv.getText().toString());
	}

	@Test
	public void opensQuestionBankAfterOneSecond() throws Exception {
		Activity activity = launch().get();
		// Idling 900 ms runs only tasks due by then, so nothing may be started and the activity
		// may not be finishing yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
		assertNull(shadowOf(activity).peekNextStartedActivity());
		assertFalse(activity.isFinishing());

		// The extra 100 ms reaches the 1000 ms mark, where the test expects the handoff intent and
		// the welcome activity finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ViewPagerActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("21", next.getStringExtra("ID"));
		assertEquals("资产评估师题库", next.getStringExtra("Name"));
		assertEquals("1243093513", next.getStringExtra("WeiboKey"));
		assertEquals("101062762", next.getStringExtra("QQId"));
		assertEquals("gaodun_tiku_zcpgs", next.getStringExtra("apkName"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void leavingWithinOneSecondHoldsQuestionBankUntilReturn() throws Exception {
		ActivityController<? extends Activity> controller = launch();
		Activity activity = controller.get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		// The activity is stopped at 500 ms, before the one-second mark, and the next two seconds
		// must still start nothing.
		controller.pause().stop();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNull(shadowOf(activity).peekNextStartedActivity());

		// After the activity returns, the test expects the handoff within one second of resuming.
		controller.restart().start().resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(ViewPagerActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void pushClientIsInitialisedBeforeResumeAndPause() throws Exception {
		// launch has already resumed the activity, so pausing it completes the init, onResume,
		// onPause sequence.
		launch().pause();
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JPush")) {
			// JPushInterface logs at error level when onResume or onPause comes before init, so
			// any such entry fails here and shows its message.
			assertTrue(item.msg, item.type < Log.ERROR);
			messages.add(item.msg);
		}
		// The lists are compared element by element, so the order matters; each name comes from
		// the package name or from the activity's class.
		assertEquals(List.of("init com.ixberix.tiku.zcpgs",
				"onResume " + MainActivity.class.getName(),
				"onPause " + MainActivity.class.getName()), messages);
	}
}
