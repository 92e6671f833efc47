package com.xs.apkupdate;

import android.app.Service;

/**
 * Base of the update service. UpdateServiceU reads the parameters, runs the download and reports it.
 */
public abstract class UpdateService extends Service {
}
