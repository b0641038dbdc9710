/*
 * Uploads form fields and optionally one file as a multipart/form-data POST on a background
 * AsyncTask, then hands the response body to a listener. The constructor stores the map, file and
 * listener and starts the task only when Utils reports a connection. doInBackground writes one
 * part per map entry, turning the "files" key into a file part, closes the body with the final
 * boundary, then reads the status. On 200 the body is read; otherwise the result stays null.
 * onPostExecute calls the listener directly, so it also receives null results.
 */
package com.brivoro.parser;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.brivoro.interfaces.AsyncTaskCompleteListener;
import com.brivoro.utils.AppLog;
import com.brivoro.utils.Utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;

public class MultiPartRequester {

	private static final int CONNECTION_TIMEOUT = 60000;
	private DataOutputStream dos;
	/**
	 * Time-based, e.g. "*****12345*****". Each part opens with "--" plus this value, and the body
	 * ends with it followed by "--".
	 */
	private String boundary = "*****" + Long.toString(System.currentTimeMillis())
			+ "*****";
	private Map<String, String> map;
	private int serviceCode;
	private Context context;
	private int statusCode;
	private String TAG = "Multipart";
	private AsyncTaskCompleteListener asyncTaskCompleteListener;
	private static final String LINE_FEED = "\r\n";
	private static final String TWO_HYPHENS = "--";
	private File myFile;
	private HttpURLConnection httpURLConnection;

	public MultiPartRequester(Context context, String url,
			Map<String, String> map, int serviceCode,
			AsyncTaskCompleteListener completeListener, File myfile) {
		this.map = map;
		this.serviceCode = serviceCode;
		this.context = context;
		myFile = myfile;
		if (Utils.isInternetConnected(context)) {
			asyncTaskCompleteListener = completeListener;
			// calling async task
			new AsyncHttpRequest().execute(url);
		}

	}

	private class AsyncHttpRequest extends AsyncTask<String, Integer, String> {

		@Override
		protected String doInBackground(String... params) {
			String responseData = null;
			AppLog.Log("URL", params[0]);

			try {

				// Thread to set priority
				Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
				URL url = new URL(params[0]);

				httpURLConnection = (HttpURLConnection) url.openConnection();
				// Reads time out after as long as the connect.
				httpURLConnection.setConnectTimeout(CONNECTION_TIMEOUT);
				httpURLConnection.setReadTimeout(CONNECTION_TIMEOUT);
				httpURLConnection.setRequestProperty("Accept", "application/json");
				httpURLConnection.setRequestProperty("Content-type",
						"multipart/form-data; boundary=" + boundary);
				httpURLConnection.setDoInput(true);
				httpURLConnection.setDoOutput(true);

				// Multipart request
				dos = new DataOutputStream(httpURLConnection.getOutputStream());
				for (Map.Entry<String, String> entery : map.entrySet()) {
					AppLog.Log(entery.getKey(), entery.getValue());
					// The key is matched ignoring case. A myFile passed in wins over the path in
					// the value. With neither, the entry is skipped and no part is written.
					if (entery.getKey().equalsIgnoreCase("files")) {
						if(myFile!=null){
							addFilePart(entery.getKey(), myFile);
						}else if(!TextUtils.isEmpty(entery.getValue())){
						File f = new File(entery.getValue());
						addFilePart(entery.getKey(),f);
						}
					} else {
						addParameterPart(entery.getKey(), entery.getValue());
					}
				}

				// The closing delimiter must follow the last part and come before getResponseCode,
				// which finishes sending the request.
				dos.writeBytes(TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_FEED);
				statusCode = httpURLConnection.getResponseCode();

				AppLog.Log(TAG, "StatusCode= " + statusCode);

				if (statusCode == 200) {
					responseData = getResponse(httpURLConnection.getInputStream());

				} else {
					Utils.showToast("Exception thrown", context);
				}

			} catch (MalformedURLException e) {
				
				AppLog.handleException(TAG, e);
			} catch (UnsupportedEncodingException e) {
				
				AppLog.handleException(TAG, e);
			} catch (ProtocolException e) {
				
				AppLog.handleException(TAG, e);
			} catch (SocketTimeoutException e) {
				
				AppLog.handleException(TAG, e);
				// onProgressUpdate only calls super, so 408 or any other published code shows
				// nothing.
				publishProgress(408);
			} catch (IOException e) {
				
				AppLog.handleException(TAG, e);
			} catch (RuntimeException e) {
				
				AppLog.handleException(TAG, e);
				publishProgress(statusCode);
			} catch (OutOfMemoryError oume) {
				
				AppLog.Log(TAG, oume.getMessage());
			} finally {
				if (httpURLConnection != null)
					httpURLConnection.disconnect();
			}

			// Null unless the status was 200 and the body was read.
			return responseData;
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			// Implementing interface To notify when task finishes
			if (asyncTaskCompleteListener != null) {
				asyncTaskCompleteListener.onTaskCompleted(result, serviceCode);
			}
		}

		/* Method to add parameters */
		private void addParameterPart(String parameterName, String value) {
			try {
				dos.writeBytes(TWO_HYPHENS + boundary + LINE_FEED);
				dos.writeBytes("Content-Disposition: form-data; name=\""
						+ parameterName + "\"" + LINE_FEED);
				dos.writeBytes("Content-Type: text/plain;charset=utf-8"
						+ LINE_FEED);
				dos.writeBytes(LINE_FEED);
				dos.write(value.getBytes("UTF-8"));
				dos.writeBytes(LINE_FEED);
			} catch (IOException e) {
				
				AppLog.handleException(TAG, e);
			}
		}

		/* Method to add File */
		private void addFilePart(String paramName, File file) {

			FileInputStream fis = null;
			try {

				// The filename comes from the map's value for this key even when myFile is sent,
				// so "/sdcard/x/pic.jpg" gives "pic.jpg".
				String[] pathParts = map.get(paramName).split("/");
				int maxBufferSize = 1024;
				fis = new FileInputStream(file);

				dos.writeBytes(TWO_HYPHENS + boundary + LINE_FEED);
				dos.writeBytes("Content-Disposition: form-data; name=\"" + paramName
						+ "\"; filename=\"" + pathParts[pathParts.length - 1] + "\""
						+ LINE_FEED);
				dos.writeBytes("Content-Transfer-Encoding: binary" + LINE_FEED);
				dos.writeBytes(LINE_FEED);

				byte[] fileByteBuffer;
				int bytesRead;
				fileByteBuffer = new byte[maxBufferSize];
				bytesRead = fis.read(fileByteBuffer, 0, maxBufferSize);

				// Copies 1024 bytes at a time. The loop ends when read returns -1 at end of file.
				while (bytesRead > 0) {
					dos.write(fileByteBuffer, 0, bytesRead);
					bytesRead = fis.read(fileByteBuffer, 0, maxBufferSize);
				}

				dos.writeBytes(LINE_FEED);

			} catch (Exception e) {
				
				AppLog.handleException(TAG, e);
			} finally {
				if (fis != null) {
					try {
						fis.close();
					} catch (IOException e) {
						
						AppLog.handleException(TAG, e);
					}
				}
			}
		}

	}

	/* Method to parse response */

	private String getResponse(InputStream is) {
		InputStreamReader isr = new InputStreamReader(is);
		BufferedReader br = new BufferedReader(isr);
		String line;
		StringBuilder sb = new StringBuilder();
		try {
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
		} catch (IOException e) {
			
			AppLog.handleException(TAG, e);
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				
				AppLog.handleException(TAG, e);
			}
		}
		return sb.toString();

	}
}
