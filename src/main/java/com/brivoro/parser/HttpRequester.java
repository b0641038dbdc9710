/*
 * Sends one HTTP request per object on a background thread and hands the response body to a
 * listener. The constructor stores the request settings and starts AsyncHttpTask only when Utils
 * reports a connection; otherwise nothing runs and no callback fires. doInBackground opens the
 * connection, writes the JSON body for POST and PUT, and reads the body only on status 200,
 * returning null otherwise. Some failures are published as a status code that onProgressUpdate
 * turns into a toast. onPostExecute passes the result through ParseContent's session token check
 * before calling the listener with serviceCode.
 */
package com.brivoro.parser;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.brivoro.R;
import com.brivoro.interfaces.AsyncTaskCompleteListener;
import com.brivoro.utils.AppLog;
import com.brivoro.utils.AppRuntimeException;
import com.brivoro.utils.Utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class HttpRequester {

	private Context context;
	private JSONObject jsonObject;
	private int serviceCode;
	private AsyncTaskCompleteListener asyncTaskCompleteListener;
	/**
	 * Written on the background thread once the response code is read. It stays 0 if the failure
	 * came earlier, so publishProgress(0) hits the default branch and shows nothing.
	 */
	private int statusCode;
	private static final String TAG = "HttpReuester";
	private static final String CONTENT_TYPE = "Content-Type";
	private static final String APPLICATION_TYPE = "application/json;charset=UTF-8";
	private String requestType;
	/**
	 * In milliseconds: 60 s to connect, then 50 s allowed for each read.
	 */
	private static final int CONNECTION_TIMEOUT = 60000;
	private static final int DATA_RETRIEVAL_TIMEOUT = 50000;

	public static final String GET = "GET";
	public static final String POST = "POST";
	public static final String PUT = "PUT";
	public static final String DELETE = "DELETE";

	/**
	 * Starts the request at once. completeListener is only stored when connected. requesttype
	 * should be one of the GET, POST, PUT or DELETE constants, and jsonObject must be non-null for
	 * POST and PUT, since only those serialise it.
	 */
	public HttpRequester(Context context, String url, JSONObject jsonObject,
			int serviceCode, AsyncTaskCompleteListener completeListener,
			String requesttype) {

		this.context = context;
		this.jsonObject = jsonObject;
		this.serviceCode = serviceCode;
		this.requestType = requesttype;
		if (Utils.isInternetConnected(context)) {
			asyncTaskCompleteListener = completeListener;
			// Each request gets its own single-thread executor, so requests run side by side
			// instead of queuing behind other AsyncTasks on the shared serial executor. Shut down
			// at once, it runs this one task and then lets its thread end.
			ExecutorService executor = Executors.newSingleThreadExecutor();
			new AsyncHttpTask().executeOnExecutor(executor, url);
			executor.shutdown();
		}
	}

	/**
	 * doInBackground runs on the executor thread, while onProgressUpdate and onPostExecute run on
	 * the main thread, which is why context is only used there.
	 */
	private class AsyncHttpTask extends AsyncTask<String, Integer, String> {

		@Override
		protected String doInBackground(String... params) {

			String data = null;
			HttpURLConnection urlConnection = null;
			InputStream inputStream = null;

			try {
				// Thread to set priority
				Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
				URL url = new URL(params[0]);

				AppLog.Log(TAG, params[0]);
				urlConnection = (HttpURLConnection) url.openConnection();
				urlConnection.setReadTimeout(DATA_RETRIEVAL_TIMEOUT);
				urlConnection.setConnectTimeout(CONNECTION_TIMEOUT);
				urlConnection.setRequestMethod(requestType);

				if (TextUtils.equals(requestType, POST)
						|| TextUtils.equals(requestType, PUT)) {
					// Allow Outputs
					urlConnection.setDoOutput(true);

					// Allow Inputs
					urlConnection.setDoInput(true);

					// write json object to url
					String requestBody = jsonObject.toString();

					AppLog.Log(TAG, "Parameters=" + requestBody);

					// Fixed-length mode declares the byte count up front, so the body streams
					// without buffering. The count must equal the bytes written below.
					urlConnection
							.setFixedLengthStreamingMode(requestBody
									.getBytes().length);
					// set header properties
					urlConnection.setRequestProperty(CONTENT_TYPE,
							APPLICATION_TYPE);
					urlConnection.setUseCaches(false);

					// The body can only be written after the connection is open and all headers
					// are set.
					urlConnection.connect();

					DataOutputStream out = new DataOutputStream(
							urlConnection.getOutputStream());
					out.write(requestBody.getBytes("utf-8"));
					out.flush();
					out.close();
				}

				// For GET and DELETE this call is what sends the request. It blocks until the
				// status line arrives.
				statusCode = urlConnection.getResponseCode();

				AppLog.Log(TAG, "StatusCode= " + statusCode);
				// Only 200 counts as success. Any other code, say 404, throws here and reaches the
				// RuntimeException handler, which publishes 404 so the matching toast appears.
				if (statusCode == 200) {
					inputStream = urlConnection.getInputStream();
					data = getResponse(inputStream);
				} else {
					throw new AppRuntimeException("Your HTTP Connection is not OK");
				}

			} catch (MalformedURLException e) {
				
				AppLog.handleException(TAG, e);
			} catch (UnsupportedEncodingException e) {
				
				AppLog.handleException(TAG, e);
			} catch (ProtocolException e) {
				
				AppLog.handleException(TAG, e);
			} catch (SocketTimeoutException e) {

				AppLog.handleException(TAG, e);
				// 408 has no case in onProgressUpdate, so a timeout only hides the progress
				// dialog.
				publishProgress(408);
			} catch (IOException e) {

				AppLog.handleException(TAG, e);
			} catch (RuntimeException e) {

				AppLog.handleException(TAG, e);
				publishProgress(statusCode);
			} catch (OutOfMemoryError err) {
				
				AppLog.Log(TAG, err.getMessage());
			

			} finally {
				// Disconnect Connection
				if (urlConnection != null) {
					urlConnection.disconnect();
				}
				}
			// Null on every failure path; onPostExecute still runs with it.
			return data;
		

		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
			// The dialog is hidden for every published code, before any toast.
			Utils.hideCustomProgressDialog();
			switch (values[0]) {

			case 404:
				Utils.showToast(
						context.getString(R.string.http_error_404), context);
				break;

			case 413:
				Utils.showToast(
						context.getString(R.string.http_error_413), context);
				break;

			case 500:
				Utils.showToast(
						context.getString(R.string.http_error_500), context);
				break;

			case 502:
				Utils.showToast(
						context.getString(R.string.http_error_502), context);
				break;

			case 503:
				Utils.showToast(
						context.getString(R.string.http_error_503), context);
				break;

			case 504:
				Utils.showToast(
						context.getString(R.string.http_error_504), context);
				break;

			default:
				break;
			}
		}

		@Override
		protected void onPostExecute(String result) {

			super.onPostExecute(result);
			// Check if session token changed from server or not
			if (ParseContent.getInstance().parseSessionToken(result)) {
				// Implementing interface to notify when task finishes
				if (asyncTaskCompleteListener != null) {
					asyncTaskCompleteListener.onTaskCompleted(result,
							serviceCode);
				}
			}
		}

		private String getResponse(InputStream is) {
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);
			StringBuilder sb = new StringBuilder();
			String line;
			try {
				// readLine strips line breaks, so a body "ab\ncd" comes back as "abcd". On a read
				// error null is returned, as for any other failure, not the text read so far.
				while ((line = br.readLine()) != null) {
					sb.append(line);
				}
			} catch (IOException e) {

				AppLog.handleException(TAG, e);
				return null;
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
}
