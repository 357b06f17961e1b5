/*
 * Parses a JSON reply held as raw bytes. resultStatus must be 1000; then "result" is returned as
 * text, or decoded into the Type stored in accessor.
 */
package net.valvodex;

import com.alipay.android.phone.mrpc.core.RpcException;

import codec.Decoder;

import java.lang.reflect.Type;

import org.json.JSONObject;

public final class RpcResponse extends RpcMessage {


    public RpcResponse(Type mcmd, byte[] b) {
        
        super(mcmd, b);
        
    }

    /**
     * 解析请求返回值
     * @return 返回值对象
     */
    public final Object parseResult() {
    	Object result = null;
        try{
        	String response=new String((byte[])this.buffer);

        	Thread.currentThread().getId();
        	
        	// Everything in this try, including the RpcException thrown for a non-1000 status,
        	// falls into the catch below and is rethrown with code 10 and the raw response text.
        	JSONObject resp = new JSONObject(response);
    		int resultStatus = resp.getInt("resultStatus");
    		if(resultStatus!=1000){
    			throw new RpcException(resultStatus,resp.optString("tips"));
    		}
    		
    		//扩展String类型的返回值
            if(accessor == String.class){
                return resp.optString("result");
            }
            
            result = Decoder.decode(resp.optString("result"),(Type)this.accessor);
        }catch(Exception e){
        
        	throw new RpcException(Integer.valueOf(10),"response  ="+(new String((byte[])buffer))+":"+(e==null?"":e.getMessage()));

        }
        
        return result;
    }
}
