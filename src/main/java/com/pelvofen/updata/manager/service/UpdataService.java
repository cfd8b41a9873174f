/*
 * Background service that downloads an update APK and shows its progress in a custom notification.
 * onStartCommand reads the download URL, version and optional name and icon from the starting
 * intent, builds the notification, and starts a DownloadThread that hands the URL, target file and
 * handler to UpdataHttpClient. Progress, error and completion come back as messages to mHandler on
 * the main thread. On completion the package installer opens the file; on error the notification
 * opens the URL. Both outcomes stop the service.
 */
package com.pelvofen.updata.manager.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.pelvofen.tools.R;
import com.pelvofen.updata.manager.UpdataConstants;
import com.pelvofen.updata.manager.UpdataHttpClient;
import com.pelvofen.updata.manager.Updataconfig;

import java.io.File;

public class UpdataService extends Service {

	public UpdataService(){
	}
	
	private static final String TAG = "UpdataService";//打印LOG程序TAG
	/**
	 * Message codes handled by mHandler; UPDATA_SIZE carries the total in arg1 and the amount done
	 * so far in arg2.
	 */
	private static final int UPDATA_SIZE = 1;//实时更新下载百分比
	private static final int DOWN_LOAD_ERROR = 2;//下载失败
	private static final int DOWN_LOAD_COMPLETE = 3;//下载完成
	private NotificationManager updateNotificationManager = null;//通知管理器
	private NotificationCompat.Builder notificationBuilder;
	private Notification updateNotification =null;
	/**
	 * Set once in onCreate from the low 32 bits of the current time and passed to every notify
	 * call, so each update replaces the same notification.
	 */
	private int notificationId;//通知id
	private Intent updateIntent=null;
	private PendingIntent updatePendingIntent = null;//通知事件
	private RemoteViews contentView;
	/**
	 * Assigned by getloadFile; the completion case builds the install URI from it.
	 */
	private File apkFile;
	private String url;//下载url
	private String version;//版本号
	private Updataconfig config;
	/**
	 * Set by the first start command that has an intent and never cleared, so later start commands
	 * to this instance only return the default result.
	 */
	private boolean running = false;
	private boolean isChange=false;
	
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		notificationId =(int) System.currentTimeMillis();
		config= Updataconfig.getInstance(this);
		if (UpdataConstants.DEBUG)Log.i(TAG, "updata service start");
	}
	
	/**
	 * Uses store_dir under external storage when that storage is mounted, otherwise the system
	 * download cache directory, and creates the directory with mkdirs if it does not exist yet.
	 */
	private File getDownloadDir(){
		File file=null;
		boolean exist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if (!exist){//如果没有SD卡设备
			file = Environment.getDownloadCacheDirectory();
		}else{
			file = new File(Environment.getExternalStorageDirectory(), config.getStoreDir());
		}
		if (!file.exists()) {
			file.mkdirs();
		}
		return file;
	}
	
	private File getloadFile(){
		// The app name and version are joined directly, e.g. name Demo and version 1.2 give
		// Demo1.2.apk. Wrapping the result in File and taking getName keeps only the part after
		// the last separator, so the file always lands directly in the download directory.
		String fileName = new File(config.getAppname()+ version +".apk").getName();
		apkFile = new File(getDownloadDir(), fileName);
		return apkFile;
	}
	
	
	@SuppressLint("HandlerLeak")
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case DOWN_LOAD_COMPLETE:
				// The same install intent becomes the notification's tap action and is also
				// started right away, so the finished notification can open the installer again
				// later.
				Uri uri = Uri.fromFile(apkFile);
				Intent installIntent = new Intent(Intent.ACTION_VIEW);
				installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				/** 打开下载好的APK进行安装 */
				installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
				updatePendingIntent = PendingIntent.getActivity(UpdataService.this, 0, installIntent,0);
				updateNotification.contentIntent = updatePendingIntent;
					/*--------修改声音---------*/
				updateNotification.defaults = Notification.DEFAULT_SOUND;
				
				/*-------------- 修改notification的视图效果 -----------------*/
				contentView.setImageViewResource(R.id.notification_progress_layout_iv, config.getAppico());
				//show tv_content
				contentView.setViewVisibility(R.id.notification_progress_layout_tv_content, View.VISIBLE);
				//hide progress
				contentView.setViewVisibility(R.id.notification_progress_layout_progress, View.GONE);
				//修改标题事件
				contentView.setTextViewText(R.id.notification_progress_layout_tv_title, config.getAppname());
				//修改消息事件
				contentView.setTextViewText(R.id.notification_progress_layout_tv_content, getString(R.string.app_download_complete));
				//修改notification视图
				notificationBuilder.setContent(contentView);
				//更新通知事件
				updateNotificationManager.notify(notificationId, updateNotification);
				//执行安装
				startActivity(installIntent);
				//停止service
				stopSelf();
				break;
			case DOWN_LOAD_ERROR:
				/** 失败时，点击通知用浏览器打开下载地址 */
				Intent intent= new Intent(Intent.ACTION_VIEW,Uri.parse(url));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// On failure, tapping the notification opens the download URL with an ACTION_VIEW
				// intent instead.
				updatePendingIntent = PendingIntent.getActivity(UpdataService.this, 0, intent, 0);
				/*-------------- 修改notification的视图效果 -----------------*/
				
				contentView.setImageViewResource(R.id.notification_progress_layout_iv, config.getAppico());
				//hide progress
				contentView.setViewVisibility(R.id.notification_progress_layout_progress, View.GONE);
				//show tv_content
				contentView.setViewVisibility(R.id.notification_progress_layout_tv_content, View.VISIBLE);
				//修改标题事件
				contentView.setTextViewText(R.id.notification_progress_layout_tv_title, config.getAppname());
				//修改消息事件
				contentView.setTextViewText(R.id.notification_progress_layout_tv_content, getString(R.string.app_download_error));
				//修改notification视图
				notificationBuilder.setContent(contentView);
				updateNotification.contentIntent = updatePendingIntent;
				updateNotificationManager.notify(notificationId, updateNotification);
				//停止service
				stopSelf();
				break;
			case UPDATA_SIZE:
				/** 实时更新进度 */
				int totalSize = msg.arg1;//总量
				int updataSize = msg.arg2;//当前总量
				// Integer percent rounded down, e.g. arg1 2000 and arg2 500 give 500*100/2000 =
				// 25.
				int percent = (updataSize*100)/totalSize;
				contentView.setProgressBar(R.id.notification_progress_layout_number_progress_bar, 100, percent, false);// progress的index
				contentView.setTextViewText(R.id.notification_progress_layout_tv_progress, percent+"%");
				updateNotificationManager.notify(notificationId,updateNotification);//更新进度
				break;
			default:
				break;
			}
		}
	};
	
	

	/**
	 * A null intent or a download already in progress skips all setup. The extras read are url,
	 * version, name and ico.
	 */
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (UpdataConstants.DEBUG)Log.i(TAG, "updata onStartCommand start");
		if (null== intent||running){
			return super.onStartCommand(intent, flags, startId);
		}
		running =true;
		url= intent.getStringExtra("url");
		version = intent.getStringExtra("version");
		//优先使用intent里传的
		String name = intent.getStringExtra("name");
		if (!TextUtils.isEmpty(name)) {
			config.setAppname(name);//
			isChange =true;
		}
		// -1 means the intent had no ico extra. A supplied name or icon is written into the shared
		// config object, so every later user of getInstance sees it too.
		int icoId = intent.getIntExtra("ico", -1);
		if (-1!=icoId) {
			config.setAppico(icoId);
			isChange =true;
		}
		// When neither extra is given, update rereads the icon and name from the package and
		// properties, which removes any override an earlier start left in the shared config.
		if (!isChange){
			try {
				config.update(this);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
			isChange =false;
		}
		//获取通知管理
		updateNotificationManager= (NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE);
		/**下载中通知的点击事件（空Intent）*/  
		updateIntent = new Intent();
		// While downloading, the tap action is an empty intent; FLAG_CANCEL_CURRENT replaces any
		// earlier PendingIntent that matches it with request code 0.
		updatePendingIntent = PendingIntent.getActivity(this, 0,updateIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		//创建NotificationBuilder
		notificationBuilder = new NotificationCompat.Builder(this);
		notificationBuilder.setSmallIcon(config.getAppico());
		notificationBuilder.setContentIntent(updatePendingIntent);
		//获取布局
		contentView =new RemoteViews(getPackageName(), R.layout.layout_notification_item);

		contentView.setTextViewText(R.id.notification_progress_layout_tv_title,getString(R.string.app_downloading,config.getAppname()));
		// The bar starts at 1 of 100 and the label at 1% until the first UPDATA_SIZE message
		// replaces both.
		contentView.setProgressBar(R.id.notification_progress_layout_number_progress_bar, 100, 1, false);// progress的index
		contentView.setTextViewText(R.id.notification_progress_layout_tv_progress,"1%");
		notificationBuilder.setContent(contentView);

		// mHandler later modifies this Notification object and posts it again under the same id.
		updateNotification = notificationBuilder.getNotification();
		updateNotificationManager.notify(notificationId, updateNotification);// 曝光通知
		/** 开启线程下载 */
		new DownloadThread(mHandler,getloadFile(),url).start();
		return super.onStartCommand(intent, flags, startId);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		mHandler.removeMessages(DOWN_LOAD_COMPLETE);
		mHandler.removeMessages(DOWN_LOAD_ERROR);
		mHandler.removeMessages(UPDATA_SIZE);
	}
	
	/**
	 * Runs the blocking download off the main thread; any exception thrown by UpdataHttpClient is
	 * turned into a DOWN_LOAD_ERROR message.
	 */
	final class DownloadThread extends Thread {
		
		private String url;
		private Handler handler;
		private File file;
		
		public DownloadThread(Handler handler,File file,String url) {
			super();
			this.handler = handler;
			this.file = file;
			this.url = url;
		}

		@Override
		public void run() {
			super.run();
			try {
				UpdataHttpClient.downloadUpdataFile(url,file,handler);
			} catch (Exception e) {
				e.printStackTrace();
				mHandler.sendEmptyMessage(DOWN_LOAD_ERROR);
			}
		}
	}
}
