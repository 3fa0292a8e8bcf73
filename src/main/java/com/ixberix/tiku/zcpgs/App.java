/*
 * Application subclass that initializes the JPush library when the app process starts.
 */
package com.ixberix.tiku.zcpgs;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

public class App extends Application{

   @Override  
   public void onCreate() {  
      super.onCreate();  
      JPushInterface.init(this);   // 初始化JPush  
        
   }
	

}
