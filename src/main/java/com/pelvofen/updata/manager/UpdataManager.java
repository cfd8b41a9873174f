/*
 * Checks a server for a newer release of the installed app and prompts the user to download it.
 * request fetches update text on a worker thread using the shared Updataconfig and hands it to the
 * registered ParseInfoListener, which can fill in the new version, download URL, status and
 * message through the setters. newCheckVersion then compares those values with the installed
 * version name and posts a message code to mHandler. The handler shows a toast, a built-in
 * AlertDialog or a dialog supplied by OnDialogListener. Choosing to update starts UpdataService,
 * while skipping stores the version in the updata_info preferences so silent checks stop prompting
 * for it.
 */
package com.pelvofen.updata.manager;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.pelvofen.tools.R;
import com.pelvofen.updata.manager.exception.UpdataHttpException;
import com.pelvofen.updata.manager.service.UpdataService;

/**
 * One instance is shared through getInstance; the installed version is read at construction, and
 * the server version, URL, status and message set by the parse callback are read later by the
 * check and the dialogs.
 */
public final class UpdataManager {

    @Deprecated
    private static final int CAN_NOT_GET_VERSION_ERROR = 4;
    /**
     * These are the message codes sent to mHandler, and handleMessage picks a toast, a dialog or
     * the exit callback by value, so each code must stay distinct.
     */
    private static final int CURRENT_IS_NEW = 1;
    private static final int CURRENT_MUST_UPDATA = 3;

    private static final int CURRNET_CAN_UPDATA = 2;
    private static final int EXIT = 7;
    @Deprecated
    private static final int GET_VERSION_ERROR = 5;
    private static final int HTTP_ERROR = -1;

    private static final int NOT_SET_PARSE_LISTENER = 6;
    /**
     * The shared instance is created only inside the synchronized block of getInstance.
     */
    private static UpdataManager updataManager;
    private final String TAG = "UpdataManager";
    /**
     * 当前版本号
     */
    private int appVersionCode;
    /**
     * 当前已安装版本
     */
    private String appVersionName;
    /**
     * 服务器上的新版本
     */
    private String currentVersion;
    private OnDialogListener dialogListener;
    /**
     * 下载链接
     */
    private String downloadUrl;
    /**
     * 忽略的版本
     */
    private String ignoreVersion;
    /**
     * 是否拦截所有操作
     */
    private boolean isInercept = false;
    /**
     * The no-argument Handler constructor binds this handler to the Looper of the thread that
     * builds the manager, so worker-thread results from request are posted here and the toasts and
     * dialogs run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
            case CURRENT_IS_NEW:
                /**
                 * 不需要更新
                 */
                showCurrentIsNew();
                break;
            case CURRNET_CAN_UPDATA:
                /**
                 * 需要更新
                 */
                if (dialogListener == null) {
                    showNeedUpdata();
                } else {
                    // The custom dialog is kept in showDialog so that dismiss() and the public
                    // click listeners can close it later.
                    showDialog = dialogListener.getNeedUpdateDialog(mContext);
                    showDialog.show();
                }
                break;
            case CURRENT_MUST_UPDATA:
                /**
                 * 必须更新
                 */
                if (dialogListener == null) {
                    showMustUpdata();
                } else {
                    showDialog = dialogListener.getMustUpdateDialog(mContext);
                    showDialog.show();
                }
                break;
            case NOT_SET_PARSE_LISTENER:
                /**
                 * 解析接口没有设置
                 */
                Toast.makeText(mContext, "没有设置解析接口", Toast.LENGTH_SHORT).show();
                break;
            case EXIT:
                if (onExitListener == null) {
                    Toast.makeText(mContext, "没有设置退出接口", Toast.LENGTH_SHORT).show();
                } else {
                    onExitListener.exit();
                }
                break;
            case HTTP_ERROR:
                /**
                 * 网络请求出错
                 * 仍然需要解析
                 */
                ((UpdataHttpException) msg.obj).makeToast(mContext);
                // After an HTTP failure the parse listener is still called, with null info and on
                // the handler thread, but parseInfo never goes on to the version check because
                // info is null.
                parseInfo(null, true);
                break;
            default:
                break;
            }
        }
    };
    /**
     * 上下文环境
     */
    private Context mContext;
    /**
     * 消息内容
     */
    private String mMessage;
    /**
     * These public click listeners are meant for buttons in dialogs returned by OnDialogListener,
     * and each one first closes showDialog through dismiss().
     */
    public android.view.View.OnClickListener mustUpdateListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            dismiss();
            startService();
        }
    };
    public android.view.View.OnClickListener needUpdateListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            dismiss();
            startService();
        }
    };
    private OnExitListener onExitListener;
    private ParseInfoListener parseInfoListener;
    private Dialog showDialog;
    /**
     * The offered version is recorded as skipped both in memory and under the app_version key that
     * the constructor reads back, so later checks with show false stay silent for that version.
     */
    public android.view.View.OnClickListener skipUpdateListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            dismiss();
            ignoreVersion = currentVersion;
            updataShared.edit().putString("app_version", currentVersion).commit();
        }
    };
    private SharedPreferences updataShared;
    private Updataconfig updataconfig;
    private String updateStatus;
    /**
     * Exit is routed through the handler instead of calling OnExitListener directly, so a missing
     * listener produces the toast in the EXIT case.
     */
    public android.view.View.OnClickListener exitListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            dismiss();
            Message message = mHandler.obtainMessage();
            message.what = EXIT;
            mHandler.sendMessage(message);
        }
    };

    /**
     * 获得更新信息，并且校验版本
     * @param show
     */

    @Deprecated
    private void checkVersion(boolean show) {
        // This check compares dotted versions numerically instead of using updateStatus; exactly
        // three numeric parts are required on both sides, otherwise it falls back to handlerNew.
        if (appVersionName == null || currentVersion == null || downloadUrl == null) {
            if (UpdataConstants.DEBUG) {
                Log.e(TAG, String.format("null point exception, appVersionName: %s, currentVersion: %s, downloadUrl:%s",
                        appVersionName, currentVersion, downloadUrl));
            }
            handlerNew(show);
            return;
        }
        if (UpdataConstants.DEBUG) {
            Log.d(TAG, String.format("appVersionName: %s, currentVersion: %s, downloadUrl:%s", appVersionName,
                    currentVersion, downloadUrl));
        }
        if (appVersionName.equals(currentVersion)) {
            handlerNew(show);
            if (UpdataConstants.DEBUG) {
                Log.d(TAG, "current version is new");
            }
            return;
        }
        if (currentVersion.equals(ignoreVersion) && !show) {
            /**
             * 已经忽略
             */
            return;
        }
        String[] appVersions = appVersionName.split("\\.");
        String[] currentVersions = currentVersion.split("\\.");
        if (appVersions.length != 3 || currentVersions.length != 3) {
            if (UpdataConstants.DEBUG) {
                Log.d(TAG, "version style error");
            }
            handlerNew(show);
            return;
        }
        int appMain = 0;
        int appMajor = 0;
        int appMinor = 0;
        int currentMain = 0;
        int currentMajor = 0;
        int currentMinor = 0;
        try {
            appMain = parseInt(appVersions[0]);
            appMajor = parseInt(appVersions[1]);
            appMinor = parseInt(appVersions[2]);
            currentMain = parseInt(currentVersions[0]);
            currentMajor = parseInt(currentVersions[1]);
            currentMinor = parseInt(currentVersions[2]);
        } catch (Exception e) {
            if (UpdataConstants.DEBUG) {
                Log.d(TAG, "parse int exception");
            }
            handlerNew(show);
            return;
        }
        // Example: installed 1.2.3 against server 1.3.0 has equal first parts and a higher second
        // part, so the update is mandatory; against 1.2.5 only the last part is higher, so it is
        // optional; against 1.1.9 nothing is sent unless show is true.
        if (currentMain > appMain) {
            /**
             * 需要更新
             */
            mHandler.sendEmptyMessage(CURRENT_MUST_UPDATA);
        } else if (currentMain == appMain) {
            /**
             * 主版本号一致
             */
            if (currentMajor > appMajor) {
                /**
                 * 需要更新
                 */
                mHandler.sendEmptyMessage(CURRENT_MUST_UPDATA);
            } else if (currentMajor == appMajor) {
                /**
                 * 次版本号一致
                 */
                if (currentMinor > appMinor) {
                    /**
                     * 需要更新
                     */
                    mHandler.sendEmptyMessage(CURRNET_CAN_UPDATA);
                } else {
                    handlerNew(show);
                }
            } else {
                handlerNew(show);
            }
        } else {
            handlerNew(show);
        }
    }

    /**
     * 获得当前已经安装的版本
     */
    private void getCurrentVersion() {
        // If the lookup fails, the name becomes null, so every later comparison falls back to
        // handlerNew, and the code is set to 1.
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            appVersionName = info.versionName;
            appVersionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            appVersionName = null;
            appVersionCode = 1;
            if (UpdataConstants.DEBUG) {
                Log.d(TAG, "get current version exception");
            }
        }
    }

    /**
     * 单例模式，保证对象唯一
     * @param context
     * @return
     */
    public static UpdataManager getInstance(Context context) {
        // The whole lookup runs under the class lock, so concurrent first calls build one
        // instance; the context is replaced on every call, so toasts and dialogs use the latest
        // caller's context.
        synchronized (UpdataManager.class) {
            if (updataManager == null) {
                updataManager = new UpdataManager(context);
            }
            updataManager.setContext(context);
        }
        return updataManager;
    }

    /**
     * The constructor reads the skipped version and the installed version, then gives the version
     * name to the Updataconfig built from the application context, which request later passes to
     * the HTTP client.
     */
    private UpdataManager(Context context) {
        mContext = context;
        updataShared = mContext.getSharedPreferences("updata_info", Context.MODE_PRIVATE);
        // The skipped version is read here; skipping later updates both this field and the
        // preferences.
        ignoreVersion = updataShared.getString("app_version", null);
        getCurrentVersion();
        /**
         * 初始化更新配置文件
         */
        updataconfig = Updataconfig.getInstance(context.getApplicationContext());
        updataconfig.setAppversion(appVersionName);
    }

    /**
     * 如果不需要显示则什么都不做
     * 否则就显示当前升级信息
     * @param show
     */
    private void handlerNew(boolean show) {
        // Only explicit checks report that no update is available; silent checks stay quiet.
        if (show) {
            mHandler.sendEmptyMessage(CURRENT_IS_NEW);
        }
    }

    /**
     * 获得更新信息，并且校验版本
     * @param show 显示当前已经是最新版本
     */
    private void newCheckVersion(boolean show) {
        // A missing field, including an updateStatus that the parse callback never set, ends the
        // check as if no update existed.
        if (appVersionName == null || currentVersion == null || downloadUrl == null || updateStatus == null) {
            if (UpdataConstants.DEBUG) {
                Log.e(TAG, String.format("null point exception, appVersionName: %s, currentVersion: %s, downloadUrl:%s",
                        appVersionName, currentVersion, downloadUrl));
            }
            handlerNew(show);
            return;
        }
        if (UpdataConstants.DEBUG) {
            Log.d(TAG, String.format("appVersionName: %s, currentVersion: %s, downloadUrl:%s", appVersionName,
                    currentVersion, downloadUrl));
        }
        // Versions are tested only for exact string equality here; once they differ, whether to
        // prompt is decided by updateStatus, not by ordering the version numbers.
        if (appVersionName.equals(currentVersion)) {
            handlerNew(show);
            if (UpdataConstants.DEBUG) {
                Log.d(TAG, "current version is new");
            }
            return;
        }
        // A skipped version is suppressed only for silent checks; with show true the user is
        // prompted again even for it.
        if (currentVersion.equals(ignoreVersion) && !show) {
            /**
             * 已经忽略
             */
            return;
        }
        // The default prompt text is filled in only when nothing was set, so a message from the
        // parser or setMessage takes precedence.
        if (mMessage == null) {
            mMessage = mContext.getString(R.string.app_message);
        }
        if (UpdataConstants.DEBUG) {
            Log.d(TAG, "current status: " + updateStatus);
            Log.d(TAG, "current message: " + mMessage);
        }
        // Example: status "1" gives the non-cancelable mandatory dialog, status "0" gives the
        // optional one, and any other value, such as "2", behaves like an up-to-date result.
        if ("1".equals(updateStatus)) {
            /**
             * 必须更新
             */
            mHandler.sendEmptyMessage(CURRENT_MUST_UPDATA);
        } else if ("0".equals(updateStatus)) {
            /**
             * 可以选择更新
             */
            mHandler.sendEmptyMessage(CURRNET_CAN_UPDATA);
        } else {
            /**
             * 使用旧的方法更新
             */
            handlerNew(show);
        }
    }

    /**
     * 解析更新信息
     * @param info
     * @param show
     */
    private void parseInfo(String info, boolean show) {
        /**
         * 解析网络请求的数据
         */
        if (parseInfoListener == null) {
            /**
             * 没有设置解析接口
             */
            mHandler.sendEmptyMessage(NOT_SET_PARSE_LISTENER);
        } else {
            // This runs on the request worker thread after a successful fetch, or on the handler
            // thread with null info after an HTTP error; the parser receives the shared singleton,
            // which is this instance when obtained through getInstance.
            boolean isParseSuccess = false;
            try {
                parseInfoListener.parse(updataManager, info);
                isParseSuccess = true;
            } catch (Exception e) {
                isParseSuccess = false;
                e.printStackTrace();
            }
            /**
             * 解析成功后才可拦截掉其他操作
             */
            if (isParseSuccess && isInercept) {
                return;
            }
            /**
             * 开始校验
             */
            if (isParseSuccess && info != null) {
                newCheckVersion(show);
            }
        }
    }

    /**
     * Integer.parseInt is wrapped so that any bad part, such as an empty string or a value beyond
     * int range, becomes a plain Exception, which checkVersion treats as an unreadable version.
     */
    private int parseInt(String string) throws Exception {
        try {
            return Integer.parseInt(string);
        } catch (Exception e) {
            throw new Exception("");
        }
    }

    /**
     * 提示最新的版本信息
     */
    private void showCurrentIsNew() {
        // The installed version name is formatted into the app_current_is_new string.
        Toast.makeText(mContext, mContext.getString(R.string.app_current_is_new, appVersionName), Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * In the mandatory prompt, cancel and outside touches are disabled, so the user must pick one
     * of the two buttons, and both of them post EXIT.
     */
    private void showMustUpdata() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.app_find_new_title, currentVersion));
        builder.setMessage(mMessage);
        builder.setPositiveButton(R.string.app_ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                /**
                 * 选择退出，并且立即执行更新
                 */
                Message message = mHandler.obtainMessage();
                message.what = EXIT;
                mHandler.sendMessage(message);
                // EXIT is only queued on mHandler, whereas the service start is requested directly
                // within this click.
                startService();
            }
        });
        builder.setNegativeButton(R.string.app_quit, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                /**
                 * 直接退出
                 */
                Message message = mHandler.obtainMessage();
                message.what = EXIT;
                mHandler.sendMessage(message);
            }
        });
        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The optional prompt ignores outside touches but stays cancelable, and closing it that way
     * does not mark the version as skipped.
     */
    private void showNeedUpdata() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.app_find_new_title, currentVersion));
        builder.setMessage(mMessage);
        builder.setPositiveButton(R.string.app_ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                /**
                 * 选择了确定，开启更新服务
                 */
                startService();
            }
        });
        builder.setNegativeButton(R.string.app_cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                /**
                 * 选择了取消，忽略本次更新的版本
                 */
                ignoreVersion = currentVersion;
                updataShared.edit().putString("app_version", currentVersion).commit();
            }
        });

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The URL and new version travel as the url and version extras; newCheckVersion posts update
     * prompts only when both of them are non-null.
     */
    private void startService() {
        /**
         * 开启服务下载
         */
        Intent intent = new Intent(mContext, UpdataService.class);
        intent.putExtra("url", downloadUrl);
        intent.putExtra("version", currentVersion);
        mContext.startService(intent);
    }

    /**
     * Only the dialog from OnDialogListener is closed here, because the built-in dialogs are not
     * stored and close through their own buttons.
     */
    public void dismiss() {
        if (showDialog != null) {
            showDialog.dismiss();
        }
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getNewVersion() {
        return currentVersion;
    }

    public OnExitListener getOnExitListener() {
        return onExitListener;
    }

    public ParseInfoListener getParseInfoListener() {
        return parseInfoListener;
    }

    public String getUpdateStatus() {
        return updateStatus;
    }

    /**
     * Each call fetches and parses on a new thread, so parser setters write the fields from that
     * thread, and results reach the UI only through mHandler messages; an UpdataHttpException
     * travels as the message object for the HTTP_ERROR case.
     */
    public void request(final boolean show) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    String info = UpdataHttpClient.getUpdataInfo(updataconfig);
                    parseInfo(info, show);
                } catch (UpdataHttpException e) {
                    e.printStackTrace();
                    Message message = mHandler.obtainMessage();
                    message.what = HTTP_ERROR;
                    message.obj = e;
                    mHandler.sendMessage(message);
                }
            }
        }.start();
    }

    /**
     * getInstance calls this every time, and dialogs and toasts built afterwards use the new
     * context.
     */
    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * The server version is shown in dialog titles, compared with the installed name and stored
     * when skipped.
     */
    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setDialogListener(OnDialogListener onDialogListener) {
        dialogListener = onDialogListener;
    }

    /**
     * The URL is passed unchanged to UpdataService when the user accepts the update.
     */
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * 是否拦截所有操作
     * @param isInercept true：拦截，false：不拦截
     */
    public void setInercept(boolean isInercept) {
        // parseInfo reads this flag right after a successful parse.
        this.isInercept = isInercept;
    }

    /**
     * 拦截更新请求
     * @param listener 拦截器
     */
    public void setInterceptListener(Updataconfig.UpdateRequestInterceptListener listener) {
        // The listener is stored on Updataconfig, the object handed to UpdataHttpClient on each
        // request.
        updataconfig.setInterceptListener(listener);
    }

    /**
     * 设置更新提示信息，未设置时使用默认信息
     * @param message 提示信息
     */
    public void setMessage(String message) {
        mMessage = message;
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        // This sets the same field as setDialogListener, and a non-null listener replaces both
        // built-in dialogs.
        dialogListener = onDialogListener;
    }

    public void setOnExitListener(OnExitListener onExitListener) {
        this.onExitListener = onExitListener;
    }

    /**
     * 设置更新信息解析接口
     * @param parseInfoListener 接口监听
     */
    public void setParseInfoListener(ParseInfoListener parseInfoListener) {
        this.parseInfoListener = parseInfoListener;
    }

    public void setUpdateStatus(String updateStatus) {
        // newCheckVersion treats "1" as mandatory and "0" as optional, while null makes it treat
        // the app as current.
        this.updateStatus = updateStatus;
    }

    /**
     * 获取可以新版本的网络请求，显示Dialog信息的接口
     * 需要使用新版本的网络返回变量updateStatus表示当前更新的状态
     */
    public interface OnDialogListener {

        /**
         * 必须要更新
         * @param context 上下文环境
         * @return 返回需要显示的Dialog
         */
        public Dialog getMustUpdateDialog(Context context);

        /**
         * 可以选择更新
         * @param context 上下文环境
         * @return 返回需要显示的Dialog
         */
        public Dialog getNeedUpdateDialog(Context context);
    }

    /**
     * The exit callback is invoked on the handler thread for the EXIT message, which is posted by
     * the mandatory dialog buttons or by exitListener.
     */
    public interface OnExitListener {

        public void exit();
    }

    /**
     * 获取可以新版本的网络请求接口，新版本的网络接口应包含
     * status 信息判断是否强制更新
     * message 更新信息描述
     */
    public interface ParseInfoListener {

        /**
         * Exceptions thrown here are caught and printed by parseInfo and cancel the version check;
         * info is null when this is called after an HTTP error.
         */
        public void parse(UpdataManager manager, String info) throws Exception;
    }
}
