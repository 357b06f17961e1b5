/*
 * Builds a form-urlencoded request body from a request id, an operation key, a value and an
 * optional extParam. Any failure while encoding becomes an RpcException with code 9 that wraps the
 * cause.
 */
package net.valvodex;

import com.alipay.android.phone.mrpc.core.RpcException;

import codec.Encryptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

/**
 *  消息请求对象
 */
public final class RpcRequest extends RpcEnvelope {

    /**
	 * 流水号
	 */
	public int requestId;
	/**
	 * Optional; when it is null, no extParam pair is added to the body.
	 */
	public Object extParam;
	
    public RpcRequest(int mrequestId, String mcmdCode, Object ob) {
        super(mcmdCode, ob);
        this.requestId = mrequestId;

    }

    public final byte[] encodeRequest() {
        
    	try{
    		
    		List<NameValuePair> list = new ArrayList<NameValuePair>();
    		if(extParam!=null){
    			list.add(new BasicNameValuePair("extParam",Encryptor.encode(extParam)));
    		}
    		// The order of adds fixes the body order: extParam if set, then operationType, id and
    		// requestData, as in operationType=x&id=7&requestData=...
    		list.add(new BasicNameValuePair("operationType",key));
    		list.add(new BasicNameValuePair("id",requestId + ""));
    		Objects.toString(value);
    		// A null value is sent as the literal "[]" and is never passed to Encryptor.
    		list.add(new BasicNameValuePair("requestData",value==null?"[]":Encryptor.encode(value)));
    	
    		return URLEncodedUtils.format(list, "utf-8").getBytes();
            
        }catch(Exception e){

        	throw new RpcException(Integer.valueOf(9),"request  ="+value+":"+(e==null?"":e.getMessage()),e);

        }
    }



}
