// Stands in for the com.yo.libs result helper: reads an activity result back as text (the Intent's data), null when there is none.
package com.yo.libs.result;

import android.content.Intent;

public class ActivityResultParser {
    public static String parse(int requestCode, int resultCode, Intent data) {
        return data == null ? null : data.getDataString();
    }
}
