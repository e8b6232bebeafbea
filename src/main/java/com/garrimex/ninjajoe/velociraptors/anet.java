/*
 * Runs HTTP GET and POST requests through HttpConnection and reports each one by a numeric id.
 * Each call increments counter and builds its own Handler that captures the new id, so callbacks
 * from overlapping requests can be told apart. The Handler maps HttpConnection's start, error and
 * success messages to OnConnection, OnError or OnTimeout, and OnComplete, which are empty here for
 * a subclass to override.
 */
package com.garrimex.ninjajoe.velociraptors;

import android.os.Handler;
import android.os.Message;

class anet extends Handler 
{
	private int counter = 0;
	private HttpConnection connection;
	
	public anet()
	{
		
	}
	
	public int Get( String url, int timeout ){
		
		counter++;
		// Copied into a final local so the anonymous Handler can keep it.
		final int id=counter;
		
		Handler h = new Handler()
		{
			private int id_=id;

			@Override
			public void handleMessage(Message msg)
			{
				switch(msg.what) {
				case HttpConnection.DID_START:
					anet.this.OnConnection(id_);
					break;
		        case HttpConnection.DID_ERROR:
		        	// A numeric string such as "404" gives OnError(id, 404); a null, non-numeric
		        	// or non-String payload throws and is reported as OnTimeout instead.
		        	int code=0;
		        	try{
		        		code = Integer.parseInt((String)msg.obj);
		        		anet.this.OnError(id_,code);
		        	} catch (Exception e){
		        		anet.this.OnTimeout(id_);
		        	}
		        	break;
		        case HttpConnection.DID_SUCCEED:
		        	// A non-String payload fails the cast and leaves "", while a null payload
		        	// passes the cast and reaches OnComplete as null.
		        	String data="";
		        	try{
		        		data = (String)msg.obj;
		        	}catch (Exception e){
		        	}
		            anet.this.OnComplete(id_,data);
		    }
		  }
		};
		new HttpConnection( h,timeout ).get(url);	
		return counter;
	}
	
	/**
	 * Same id and callback handling as Get; only the request sends data as a POST body.
	 */
	public int Post( String url,String data, int timeout ){
		counter++;
		final int id=counter;
		
		Handler h = new Handler()
		{
			private int id_=id;

			@Override
			public void handleMessage(Message msg)
			{
				switch(msg.what) {
				case HttpConnection.DID_START:
					anet.this.OnConnection(id_);
					break;
		        case HttpConnection.DID_ERROR:
		        	int code=0;
		        	try{
		        		code = Integer.parseInt((String)msg.obj);
		        		anet.this.OnError(id_,code);
		        	} catch (Exception e){
		        		anet.this.OnTimeout(id_);
		        	}
		        	break;
		        case HttpConnection.DID_SUCCEED:
		        	String data="";
		        	try{
		        		data = (String)msg.obj;
		        	}catch (Exception e){
		        	}
		            anet.this.OnComplete(id_,data);
		    }
		  }
		};
		new HttpConnection( h,timeout ).post(url,data);	
		return counter;
	}	
	
	public void OnConnection( int id ){
		
	}
	
	public void OnComplete( int id,String data ){
		
	}
	
	public void OnError(int id, int error){
		
	}
	
	public void OnTimeout(int id){
		
	}
}
