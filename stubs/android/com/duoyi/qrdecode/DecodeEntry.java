// Stands in for the QR decoder com.duoyi.qrdecode (a device native library, not here): it decodes nothing and returns null, the callers' "no result".
package com.duoyi.qrdecode;

public class DecodeEntry {
    public static String decodeWithFlags(DecodeFlags flags, byte[] data, int width, int height,
                                         int left, int top, int cropWidth, int cropHeight) {
        return null;
    }
}
