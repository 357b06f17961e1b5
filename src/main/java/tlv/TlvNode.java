package tlv;

/**
 * One element of a DER-style tag-length-value structure, as DeviceSecurityHelper.parseTlv reads it: the tag number
 * and the value bytes.
 */
public final class TlvNode {
    public final int tag;
    public final byte[] value;

    public TlvNode(int tag, byte[] value) {
        this.tag = tag;
        this.value = value;
    }
}
