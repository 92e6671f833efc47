package com.ixletra.lib.image;

public final class CroppedMatrix extends ImageMatrix {
    private byte[] pixels;
    private int left;
    private int top;
    private int sourceWidth;

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = getWidth();
        // A null or too-short buffer is replaced, so callers must use the returned array.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // Rows lie sourceWidth bytes apart. With y 2, top 1, sourceWidth 100 and left 5, the
        // offset is 305.
        int offset = (y + top) * sourceWidth + left;
        System.arraycopy(pixels, offset, row, 0, width);
        return row;
    }

}
