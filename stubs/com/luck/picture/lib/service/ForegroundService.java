// Stand-in for PictureSelector's ForegroundService (io.github.lucksiege:pictureselector); the code names only its class.
package com.luck.picture.lib.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
