// Stands in for the QR decoder's DecodeFlags (com.duoyi.qrdecode); the decoder stand-in reads none.
package com.duoyi.qrdecode;

public class DecodeFlags {
    public void addFlags(int flag) {
    }
}
