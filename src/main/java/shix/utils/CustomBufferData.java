package shix.utils;

/**
 * A media chunk with its head (start code and length).
 */
public class CustomBufferData {
    public CustomBufferHead head;
    public byte[] data;
}
