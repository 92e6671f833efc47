/*
 * Shows another matrix with each value mirrored across the row width, so 0 reads as 255 and 200 as
 * 55.
 */
package com.ixletra.lib.image;

public final class InvertedMatrix extends ImageMatrix {
   private ImageMatrix source;

  @Override
  public byte[] getRow(int y, byte[] row) {
    row = source.getRow(y, row);
    int width = getWidth();
    for (int i = 0; i < width; i++) {
      row[i] = (byte) (255 - (row[i] & 0xFF));
    }
    return row;
  }

}
