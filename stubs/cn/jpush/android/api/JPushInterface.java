// Stand-in for the JPush push client: no JPush servers can be reached here, so it only keeps the
// context it was initialised with and logs what the app tells it.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

	private static final String TAG = "JPush";

	private static Context context;

	public static void init(Context context) {
		JPushInterface.context = context.getApplicationContext();
		Log.i(TAG, "init " + context.getPackageName());
	}

	public static void onResume(Context context) {
		report("onResume", context);
	}

	public static void onPause(Context context) {
		report("onPause", context);
	}

	private static void report(String event, Context context) {
		if (JPushInterface.context == null) {
			Log.e(TAG, event + " before init: " + context.getClass().getName());
		} else {
			Log.i(TAG, event + " " + context.getClass().getName());
		}
	}
}
