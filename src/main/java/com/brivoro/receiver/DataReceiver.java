/*
 * Forwards each received broadcast's action string to a single static listener, if one is set;
 * with no listener the broadcast is ignored.
 */
package com.brivoro.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DataReceiver extends BroadcastReceiver {
	public interface DataListener {
		public void dataReceive(String action);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (dataListener != null) {
			dataListener.dataReceive(intent.getAction());
		}
	}

	public static DataListener dataListener;

}
