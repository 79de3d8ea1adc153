// Base of the app's bound services: dagger-android injection, and an onBind that the services' super calls reach.
package net.galsavo.gaming.utils;

import android.content.Intent;
import android.os.IBinder;

import dagger.android.DaggerService;

public abstract class BaseDaggerService extends DaggerService {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
