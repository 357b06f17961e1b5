/*
 * Represents a tag-length-value node that is parsed from or written to a byte array through a
 * TlvReader, whose buffer and position act as a shared cursor that both parse and write advance.
 * Tags and lengths are 16-bit little-endian, and a tag up to 32768 marks a constructed node whose
 * value is parsed again as a sequence of child nodes. Before writing, calcLength recomputes every
 * length bottom-up from the children or the raw value. Each node then emits its header followed by
 * its children or its value, and findByTag and getValueByTag search the tree depth-first.
 */
package tlv;

import b9.TlvReader;

import com.ifaa.sdk.authenticatorservice.compat.exception.TLVException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * tag + length + value 结构
 * 
 */
public final class Tlv {

    /**
     * 标签不大于此值的TLV为构造TLV，其值由子TLV组成
     */
    private static final int CONSTRUCT = 32768;

    /**
     * Set by the range-checked constructor, by parse from two bytes, or directly; tags up to 32768
     * count as constructed.
     */
    public int tag;
    
    /**
     * Size of the value or of the encoded children only, excluding the 4-byte header.
     */
    public int length;
    
    /**
     * After parse this holds the raw value bytes, even for a constructed node whose children were
     * also parsed from them.
     */
    public byte[] value;

    /**
     * Null means a primitive node; when the list is non-null, write and toBytes emit the children
     * and ignore value.
     */
    public List<Tlv> children;

    /**
     * 构造方法
     */
    public Tlv() {
    }

    /**
     * 构造方法
     * 
     * @param tag 接受0~65535的标签
     */
    public Tlv(int tag) {
        // Only this constructor checks the range; the no-arg constructor leaves tag at 0, which
        // counts as constructed.
        if (tag < 0 || tag > 65535) {
            throw new IllegalArgumentException("Tag should be a unsigned int 16, range 0~65535");
        }

        this.tag = tag;
    }

    /**
     * Sets length to the inner size and returns the full encoded size. Example: a leaf with a
     * 3-byte value gets length 3 and returns 7, and a parent of two such leaves gets length 14 and
     * returns 18.
     */
    public final int calcLength() {
        if (children == null) {
            int innerLength = 0;
            if (null != value) {
                innerLength = innerLength + value.length;
            }
            // setLength throws IllegalArgumentException when the sum exceeds 65535.
            setLength(innerLength);
        }
        else {
            int innerLength = 0;
            for (Tlv child : children) {
                int chLength = child.calcLength();
                innerLength = innerLength + chLength;
            }
            setLength(innerLength);
        }

        int totalLength = 2 + 2 + length;
        return totalLength;
    }

    /**
     * Searches pre-order and depth-first: this node first, then each child's subtree in list
     * order. It returns the first match, or null if none is found.
     */
    public final Tlv findByTag(int tlvTag) {
        if (tag == tlvTag) {
            return this;
        }
        else if (children == null) {
            return null;
        }
        else {
            for (Tlv child : children) {
                Tlv foundChild = child.findByTag(tlvTag);
                if (foundChild != null)
                    return foundChild;
            }
            return null;
        }
    }

    public final boolean isConstructed() {
        // Example: tag 0x8000 is constructed and tag 0x8001 is primitive.
        return tag <= CONSTRUCT;
    }

    public final void parse(byte[] bytes) throws TLVException {
        try {
            TlvReader reader = new TlvReader(bytes);
            this.parse(reader);
        } catch (Exception e) {
            e.printStackTrace();
            throw new TLVException(e);
        }

    }

    public final void parse(TlvReader reader) throws TLVException {
        try {
            // 标签和长度均为小端序的无符号16位整数
            byte[] buffer = reader.buffer;
            int offset = reader.position;
            // Example: bytes 0x01 0x80 at the position give tag 0x8001.
            int readTag = ((buffer[offset + 1] & 0xff) << 8) + (buffer[offset] & 0xff);
            offset += 2;
            reader.position = offset;
            tag = readTag;
            int readLength = ((buffer[offset + 1] & 0xff) << 8) + (buffer[offset] & 0xff);
            reader.position = offset + 2;
            length = readLength;
            int i = 0;
            value = new byte[readLength];
            // A buffer shorter than the stated length throws ArrayIndexOutOfBoundsException here,
            // and the catch below rethrows it as a TLVException.
            while (i < length) {
                value[i++] = reader.buffer[reader.position++];
            }

            // Runs only after the reader has moved past this node, so the children are read from
            // the copied value and not from the outer buffer.
            this.parseChildren();
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new TLVException(e);
        }
    }

    public final void parseChildren() throws TLVException {
        if (isConstructed()) {
            try{
                // A fresh reader over value makes child offsets relative to the start of value.
                TlvReader reader = new TlvReader(value);
                // Reusing and clearing the list keeps a second parse from appending to the old
                // children.
                if (children == null) {
                    children = new ArrayList<Tlv>();
                }
                else {
                    children.clear();
                }

                // Each child parse advances the reader, so the loop ends exactly when value is
                // used up, and a partial trailing child throws.
                while (reader.buffer != null && reader.position < reader.buffer.length) {
                    Tlv child = new Tlv();
                    child.parse(reader);
                    children.add(child);
                }
            } catch(Exception e)
            {
                throw new TLVException(e);
            }
        }
    }
    
    public final void setLength(int length) {
        if (length < 0 || length > 65535) {
            throw new IllegalArgumentException("Length should be a unsigned int 16, range 0~65535");
        }
        this.length = length;
    }

    /**
     * The writer's buffer needs room for calcLength() bytes from its position; lengths are
     * recomputed first so that the header matches the current content.
     */
    public final void write(TlvReader writer) {
        calcLength();
        // 标签和长度均以小端序写入
        byte[] buffer = writer.buffer;
        int offset = writer.position;
        // Writes the low byte first, matching the order in which parse reads.
        buffer[offset] = (byte) (tag & 0xff);
        buffer[offset + 1] = (byte) (tag >> 8 & 0xff);
        offset += 2;
        writer.position = offset;
        buffer[offset] = (byte) (length & 0xff);
        buffer[offset + 1] = (byte) (length >> 8 & 0xff);
        writer.position = offset + 2;
        if (null != children) {
            for (Tlv child : children) {
                // Each child writes its own header and content into the same writer, advancing its
                // position.
                child.write(writer);
            }
        }
        else if (value != null) {
            for (byte bytes : value) {
                writer.buffer[writer.position++] = bytes;
            }
        }
    }

    /**
     * 根据标签获取TLV的值数据
     * 
     * @param tag TLV标签
     * @return TLV的值数据
     */
    public final byte[] getValueByTag(int tag) {
        // Can return this node's own value when its tag matches, and returns null when no node has
        // the tag.
        Tlv childTlv = this.findByTag(tag);
        if (null == childTlv) {
            return null;
        }
        else {
            return childTlv.value;
        }
    }

    /**
     * 把TLV的值（子节点或原始值）转换为原始的数据，不含自身的标签和长度
     * 
     * @return 原始的数据
     */
    public final byte[] toBytes() {
        // data is sized to the inner length only, so the result holds the children's encodings or
        // the raw value without this node's header.
        calcLength();
        byte[] data = new byte[length];
        TlvReader writer = new TlvReader(data);

        calcLength();
        if (null != children) {
            for (Tlv child : children) {
                child.write(writer);
            }
        }
        else if (value != null) {
            for (byte bytes : value) {
                writer.buffer[writer.position++] = bytes;
            }
        }

        return data;
    }

    @Override
    public String toString() {
        return "TLV [tag=" + tag + ", length=" + length + ", value=" + Arrays.toString(value) + ", children=" + children + "]";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes the same fields that equals compares: children, length, tag and value.
        result = prime * result + ((children == null) ? 0 : children.hashCode());
        result = prime * result + length;
        result = prime * result + tag;
        result = prime * result + Arrays.hashCode(value);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Tlv other = (Tlv) obj;
        if (children == null) {
            if (other.children != null)
                return false;
        }
        else if (!children.equals(other.children))
            return false;
        if (length != other.length)
            return false;
        if (tag != other.tag)
            return false;
        if (!Arrays.equals(value, other.value))
            return false;
        return true;
    }

}
