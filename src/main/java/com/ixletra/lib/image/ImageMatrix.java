/*
 * Base for row-addressed 8-bit grayscale images. Subclasses supply getRow, and toString prints one
 * character per pixel, one line per row.
 */
package com.ixletra.lib.image;

public  abstract class ImageMatrix {
  private int width;
  private int height;

  public final int getWidth() {
    return width;
  }
  public  abstract byte[] getRow(int y, byte[] row) ;

  public final int getHeight() {
    return height;
  }

  @Override
  public final String toString() {
    byte[] row = new byte[width];
    StringBuilder result = new StringBuilder(height * (width + 1));
    for (int y = 0; y < height; y++) {
      row = getRow(y, row);
      for (int x = 0; x < width; x++) {
        // Masks to 0..255: 0-63 prints '#', 64-127 '+', 128-191 '.', the rest a space, so darker
        // pixels print denser.
        int pixel = row[x] & 0xff;
        char c;
        if (pixel < 64) {
          c = '#';
        } else if (pixel < 128) {
          c = '+';
        } else if (pixel < 192) {
          c = '.';
        } else {
          c = ' ';
        }
        result.append(c);
      }
      result.append('\n');
    }
    return result.toString();
  }
}
