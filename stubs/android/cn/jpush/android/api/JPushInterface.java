// Stands in for JPush's JPushInterface: no push service is here, so setting an alias or tags reports failure code -1 to the callback.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        callback.gotResult(-1, alias, tags);
    }
}
