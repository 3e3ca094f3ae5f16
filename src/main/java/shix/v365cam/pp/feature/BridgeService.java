/*
 * Runs a foreground service that keeps an ongoing notification posted and hands each bound client
 * a binder that returns the service instance itself. onCreate builds the notification channel and
 * calls startForeground, and onDestroy takes the service out of the foreground state again.
 */
package shix.v365cam.pp.feature;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.elneren.shixipc.R;

import shix.v365cam.pp.feature.main.NUIMainActivity;

public class BridgeService extends Service {
    private String TAG = "BridgeService";
    private NotificationManager notificationManager;
    private NotificationChannel notificationChannel;
    private Notification notification;

    public BridgeService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d("tag","BridgeService onBind()");
        // Each bind returns a new ControllerBinder, but every one of them gives back this same
        // service instance through getBridgeService.
        return new ControllerBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("tag","BridgeService onCreate()");
        //设置前台服务
        setNotificationAndForeground();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Start requests add no work, because the foreground notification is set up once in
        // onCreate.
        return super.onStartCommand(intent, flags, startId);
    }

    //前台服务创建
    private void setNotificationAndForeground() {
        String channelID = "VideoService";
        String channelName = "主服务";
        int importance = 4;
        // The channel has to be registered before the builder below refers to channelID.
        // Registering the same ID again on a later onCreate is accepted by NotificationManager.
        notificationChannel = new NotificationChannel(channelID, channelName, importance);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        Intent notificationIntent = new Intent(Intent.ACTION_MAIN);
        Intent isss = notificationIntent.setClass(this, NUIMainActivity.class);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
        Notification.Builder builder = new Notification.Builder(this, channelID);
        builder.setAutoCancel(false)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(getResources().getString(R.string.push_service_title));
        builder.setSmallIcon(R.mipmap.appvi);
        notification=builder.build();
        // startForeground uses notification ID 1; this ID must be non-zero for the service to be
        // promoted.
        startForeground(1, notification);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Passing true removes the notification posted by startForeground. The catch swallows
            // any exception, so teardown always reaches its end.
            stopForeground(true);
            notificationManager.cancel(R.mipmap.appvi);
        }catch (Exception ex){

        }
    }

    class ControllerBinder extends Binder {
        public BridgeService getBridgeService(){
            return BridgeService.this;
        }
    }
}
