/*
 * Wraps android.util.Log behind the constant isDebug: messages are logged at info level, and
 * exceptions and throwables at debug level as their string form.
 */
package com.brivoro.utils;

import android.util.Log;

public class AppLog { 

    public static final boolean isDebug = true;	

	public static final void  Log(String tag, String msg) {
			if (isDebug) {
				Log.i(tag, ""+msg);
			}
	}
	
	public static final void handleException(String tag, Exception e) {

		if (e != null && isDebug) {
			Log.d(tag, ""+e);
		}
	}
	
	public static final void handleThrowable(String tag, Throwable e) {

		if (e != null && isDebug) {
			Log.d(tag, ""+e);
		}
	}
   

}
