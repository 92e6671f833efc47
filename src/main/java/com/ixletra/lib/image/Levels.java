/*
 * Holds three private level constants, set to 0, 1 and 2 in a static block.
 */
package com.ixletra.lib.image;

public class Levels {
    private static int LEVEL_LOW;
    private static int LEVEL_MID;
    private static int LEVEL_HIGH;

    static {
        LEVEL_LOW = 0;
        LEVEL_MID = 1;
        LEVEL_HIGH = 2;
    }

    private static class Empty {


    }


}
