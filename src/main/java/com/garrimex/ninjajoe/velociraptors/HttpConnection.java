package com.garrimex.ninjajoe.velociraptors;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;

/**
 * Performs an HTTP request (GET, POST, PUT, DELETE or a bitmap download)
 * on the ConnectionManager thread and reports progress and results to
 * a handler.
 */
final class HttpConnection implements Runnable {
	/**
	 * run treats every code below BITMAP as a text request, so BITMAP must stay the highest.
	 */
	private static final int GET 	= 0;
	private static final int POST	= 1;
	private static final int PUT 	= 2;
	private static final int DELETE	= 3;
	private static final int BITMAP	= 4;
	
	private Handler	handler;
	private int method;
	private String url;
	private String data;
	private List<NameValuePair> postData;
	
	private HttpClient httpClient;
	private int timeout;
	
	/**
	 * Message codes sent to the handler: DID_START first, then DID_SUCCEED or DID_ERROR.
	 */
	public static final int DID_START 		= 0;
	public static final int DID_ERROR 		= 1;
	public static final int DID_SUCCEED 	= 2;
	
	/**
	 * new Handler() binds to the calling thread's Looper. The default socket timeout is 30000 ms,
	 * that is 30 s.
	 */
	public HttpConnection() {
		this(new Handler(), 30000);
	}
	/**
	 * Instantiates a new HTTP connection object and assigns the handler
	 * to the HTTP connection, allowing the user to define their own custom
	 * handler.
	 * @param _handler The custom response handler.
	 * @param _timeout The socket timeout in milliseconds.
	 */
	public HttpConnection(Handler _handler, int _timeout) {
		handler = _handler;
		timeout = _timeout;
	}
	
	/**
	 * The fields are set before the push because the manager thread reads them in run.
	 */
	public void create(int _method, String _url, String _data){
		method = _method;
		url = _url;
		data = _data;
		ConnectionManager.getInstance().push(this);
	}
	/**
	 * Stores the url and performs a GET on it. This method will return
	 * immediately, before the thread has a chance to execute. Make sure
	 * to provide a custom handler if you want to do any processing on
	 * the data you receive from your GET request.
	 * @param url The url of the resource to retrieve.
	 */
	public void get(String url) {
		create(GET, url, null);
	}
	
	/**
	 * Stores the url and performs a POST on it. This method will return
	 * immediately, before the thread has a chance to execute. Make sure
	 * to provide a custom handler if you want to do any processing on
	 * the data you receive from your POST request.
	 * @param url The url of the resource to retrieve.
	 * @param data The form data as "name=value" pairs joined by '&'.
	 */
	public void post(String url, String data) {
		// Example: "a=1&b" gives (a,"1") and (b,""). "a=b=c" gives (a,"b=c"). Values
		// are not decoded here and UrlEncodedFormEntity encodes them again. data must not be null.
		String[] params=data.split("&");
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		
		for(int i=0;i<params.length;i++) {
			String[] par = params[i].split("=", 2);
			if(par.length<2){ 
				// A parameter without a value is sent with an empty value
				pairs.add(new BasicNameValuePair(par[0],""));
			}else{
				pairs.add(new BasicNameValuePair(par[0],par[1]));
				
			}
		}
			// post does not use create, so data keeps any earlier value; run sends postData.
			method = POST;
			this.url = url;
			postData = pairs;
			ConnectionManager.getInstance().push(this);

	}
	
	public void put(String url, String data) {
		create(PUT, url, data);
	}
	
	public void delete(String url) {
		create(DELETE, url, null);
	}
	
	public void bitmap(String url) {
		create(BITMAP, url, null);
	}
	
	/**
	 * The <code>run()</code> method is used by the ConnectionManager
	 * thread to process HTTP requests
	 */
	public void run() {
		// Notify the handler that we have started processing the HTTP request
		handler.sendMessage(Message.obtain(handler, DID_START));
		// A new client is made per run. The timeout set here applies to socket reads only.
		httpClient = new DefaultHttpClient();
		HttpConnectionParams.setSoTimeout(httpClient.getParams(), timeout);
		try {
			url = ConnectionManager.serverUrl(url);
			HttpResponse response = null;
			// Open the HTTP connection
			switch(method) {
				case GET:
					response = httpClient.execute(new HttpGet(url));
				       /// execute HTTP Get Request
				       
					break;
				case POST:
	      		    HttpPost httpPost = new HttpPost(url);
	      		    httpPost.setEntity(new UrlEncodedFormEntity(postData));
				    response = httpClient.execute(httpPost);
				    
				
					break;
				case PUT:
					HttpPut httpPut = new HttpPut(url);
					httpPut.setEntity(new StringEntity(data));
					response = httpClient.execute(httpPut);
					break;
				case DELETE:
					response = httpClient.execute(new HttpDelete(url));
					break;
				case BITMAP:
					response = httpClient.execute(new HttpGet(url));
					// A non-2xx status goes to DID_ERROR. A body that doesn't decode
					// arrives as a null Bitmap in DID_SUCCEED.
					int bitmapStatus = response.getStatusLine().getStatusCode();
					if (bitmapStatus >= 200 && bitmapStatus < 300) {
						processBitmapEntity(response.getEntity());
					} else {
						if (response.getEntity() != null) response.getEntity().consumeContent();
						handler.sendMessage(Message.obtain(handler, DID_ERROR, "" + bitmapStatus));
					}
					break;
			}
			// Bitmaps were already reported inside the switch. A method code above BITMAP sends
			// nothing after DID_START.
			if (method<BITMAP){
				processEntity(response.getEntity(), response.getStatusLine().getStatusCode());
			}
			
		} catch(Exception e) {
			// Notify the handler that an exception has occurred
			// and also pass the exception in the message
			handler.sendMessage(Message.obtain(handler, DID_ERROR, e));
		}
		
		// The HTTP request has finished processing
		ConnectionManager.getInstance().didComplete(this);
	}
	
	/**
	 * Processes the results returned from the HTTP request
	 * @param entity The HTTP Entity E.g. The returned data. This can be null.
	 * This could happen if the statusCode is 204 No Content
	 * @param statusCode The HTTP Status Code
	 * @throws IllegalStateException
	 * @throws IOException
	 */
	private void processEntity(HttpEntity entity, int statusCode) 
		throws IllegalStateException, IOException {
		// Only 2xx responses are read; any other status goes to DID_ERROR.
		if(statusCode >= 200 && statusCode < 300) {
	        String result = "";
	        if (entity != null) {
			BufferedReader br = new BufferedReader(
	        		new InputStreamReader(entity.getContent()));
	        String line = null;
	        try {
	        while((line = br.readLine()) != null) {
	        	// Lines are joined without their line breaks, so "a\nb" arrives as "ab".
	        	result += line;
	        }
	        } finally {
	        	br.close();
	        }
	        }
	        Message message = Message.obtain(handler, DID_SUCCEED, result);
	        handler.sendMessage(message);
		} 
		else {
			if (entity != null) entity.consumeContent();
			// Report the failing status code to the handler thread.	
			Message message = Message.obtain(handler, DID_ERROR, "" + statusCode);
	        handler.sendMessage(message);
		}
	}
	
	private void processBitmapEntity(HttpEntity entity) throws IOException {
		// The whole body is buffered in memory before decoding.
		BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(entity);
		Bitmap bm = BitmapFactory.decodeStream(bufHttpEntity.getContent());
	    handler.sendMessage(Message.obtain(handler, DID_SUCCEED, bm));
	}
}
