/*
 * Hands out one Key per package name, made by passing the package's versionCode string to d. The
 * keys sit in a static concurrent map, so every caller for a package gets the same key until a()
 * clears the map and the next lookup builds a fresh one.
 */
package com.bumptech.glide.h;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class a
{
  private static final ConcurrentHashMap<String, Key> a = new ConcurrentHashMap();
  
  public static Key a(Context context)
  {
    String packageName = context.getPackageName();
    Key key = a.get(packageName);
    if (key == null)
    {
      Key newKey = b(context);
      // putIfAbsent settles a race between threads that both missed the lookup: the loser gets the
      // stored key back and drops its own.
      key = a.putIfAbsent(packageName, newKey);
      if (key == null) {
        key = newKey;
      }
    }
    return key;
  }
  
  static void a()
  {
    a.clear();
  }
  
  private static Key b(Context context)
  {
    PackageInfo packageInfo;
    try
    {
      packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }
    catch (PackageManager.NameNotFoundException e)
    {
      e.printStackTrace();
      packageInfo = null;
    }
    // Without package info a random key is used, so nothing is shared across runs
    String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    return new d(version);
  }
  
  private a() {}
}
