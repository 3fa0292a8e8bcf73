/*
 * Welcome screen that shows the installed version name, then after one second opens
 * ViewPagerActivity with fixed extras and closes itself. The delayed jump is cancelled in onStop
 * and posted again in onRestart, so leaving and returning restarts the full one-second wait. JPush
 * is notified on each pause and resume.
 */
package com.ixberix.tiku.zcpgs;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.ixberix.tiku.library.activity.ViewPagerActivity;

public class MainActivity extends Activity {

	/**
	 * Created with the activity on the main thread, so posted Runnables run on the UI thread,
	 * where starting an activity is allowed.
	 */
	private final Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_welcome);
		
		// 显示版本信息
		PackageInfo pi;
		try {
			pi = getPackageManager().getPackageInfo(getPackageName(),
					PackageManager.GET_CONFIGURATIONS);
			String welcomeString = getString(R.string.version_number)
					+ pi.versionName;

			TextView tv = findViewById(R.id.welcomeTextView);
			tv.setText(welcomeString);
		} catch (PackageManager.NameNotFoundException e) {
			// If the lookup fails, the text view keeps its layout text and the delayed jump is
			// still scheduled.
			e.printStackTrace();
		}

		showWelcomeImg();
	}

   /**
    * 显示欢迎view
    */
   private void showWelcomeImg() {
   	// 延时1秒后进入题库主界面并关闭欢迎界面
   	mHandler.postDelayed(new Runnable() {
				
			@Override
			public void run() {
				Intent i = new Intent(MainActivity.this, ViewPagerActivity.class);
				i.putExtra("ID", "21");
				i.putExtra("Name", "资产评估师题库");
				i.putExtra("WeiboKey", "1243093513");
				i.putExtra("QQId", "101062762");
				i.putExtra("apkName", "gaodun_tiku_zcpgs");
				startActivity(i);
				// Finishing here keeps Back in the question bank from returning to the welcome
				// screen.
				finish();
			}
		}, 1000);

   }
   
	@Override
	protected void onPause() {
		JPushInterface.onPause(this);
		super.onPause();
	}

	@Override
	protected void onStop() {
		// 离开欢迎界面时取消延时跳转，返回时重新计时
		mHandler.removeCallbacksAndMessages(null);
		super.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		showWelcomeImg();
	}

	@Override
	protected void onResume() {
		JPushInterface.onResume(this);
		super.onResume();
	}
}
