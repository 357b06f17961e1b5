/*
 * Base for RPC messages, holding a payload buffer and an accessor. One constructor keeps raw bytes
 * with a Type. The other allocates a little-endian ByteBuffer of the given size and wraps it in
 * ea_2.
 */
package net.valvodex;

import com.amap.api.col._3sl.ea_2;

import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class RpcMessage {

    /**
     * buffer 是字节缓冲区
     */
    public Object buffer;

    /**
     * accessor 是编解码器或返回值类型
     */
    public Object accessor ;

    public RpcMessage(Type momd,byte[] b){
        
    	this.accessor = momd;
        this.buffer = b;
    }

    public RpcMessage(int size){
        
    	this.buffer = ByteBuffer.allocate(size);
    	((ByteBuffer)this.buffer).order(ByteOrder.LITTLE_ENDIAN);
    	this.accessor = new ea_2((ByteBuffer)this.buffer);
   
    }
}
