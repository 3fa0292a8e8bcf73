package com.ixberix.tiku.library.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * 题库主界面: shows the question bank handed over in the intent's extras.
 */
public class ViewPagerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title comes only from the "Name" extra; null when it is absent.
		setTitle(getIntent().getStringExtra("Name"));
	}
}
