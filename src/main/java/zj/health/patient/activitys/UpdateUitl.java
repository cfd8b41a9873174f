/*
 * Runs an update check through the shared UpdataManager and can show a loading dialog while it
 * waits. update() registers a parse listener and an exit listener, then starts the request. The
 * parse listener closes the dialog and copies the reply's JSON fields into the manager. The exit
 * listener finishes the calling activity and, from any screen other than HomeActivity, brings
 * HomeActivity forward with an exit flag.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.pelvofen.updata.manager.UpdataManager;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.patient.uitls.DialogHelper;

public final class UpdateUitl {
    /**
     * isLoading both decides whether the dialog is shown and is passed on to request(), so a
     * silent check shows no dialog.
     */
    public static void update(final Activity activity, boolean isLoading) {
        UpdataManager update = UpdataManager.getInstance(activity);
        // A new dialog is built on every call, even when isLoading is false and it is never shown.
        final Dialog dialog = DialogHelper.loadingDialog(activity);

        if (isLoading && !dialog.isShowing()) {
            dialog.show();
        }

        // Both listeners must be registered before request() below, so the manager has them when
        // the reply arrives.
        update.setParseInfoListener(new UpdataManager.ParseInfoListener() {
            @Override
            public void parse(UpdataManager manager, String result) {
                // Dismissal is posted through runOnUiThread, so it runs on the UI thread whichever
                // thread calls parse. It comes before the null check so the dialog closes even
                // when the reply is missing.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });

                if (manager == null || result == null) {
                    return;
                }

                try {
                    JSONObject results = new JSONObject(result);

                    // optInt returns 0 when return_code is absent, so a reply without that key is
                    // treated the same as success.
                    if (results.optInt("return_code") == 0) {
                        results = results.optJSONObject("return_params");

                        // optString yields an empty string for any missing key, so the manager
                        // receives "" rather than null for absent fields.
                        String edition = results.optString("edition");
                        String url = results.optString("link");
                        String memo = results.optString("content");
                        String flag = results.optString("is_update");

                        manager.setCurrentVersion(edition);
                        manager.setDownloadUrl(url);
                        manager.setMessage(memo);
                        manager.setUpdateStatus(flag);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Registered on the shared manager, so a later call to update() from another activity
        // replaces this listener.
        update.setOnExitListener(new UpdataManager.OnExitListener() {
            @Override
            public void exit() {
                activity.finish();

                // HomeActivity itself is simply finished. From other screens, CLEAR_TOP with
                // SINGLE_TOP removes the activities above HomeActivity and hands it this intent
                // with exit set to true.
                if (activity.getClass() != HomeActivity.class) {
                    Intent intent = new Intent(activity, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("exit", true);
                    activity.startActivity(intent);
                }
            }
        });

        update.request(isLoading);
    }

}
