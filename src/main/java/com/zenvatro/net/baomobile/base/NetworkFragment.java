/*
 * Base fragment that gives subclasses a progress dialog, an app restart and empty network result
 * hooks. showProgress and hideProgress do nothing when the fragment has no activity; otherwise
 * they post their work to the activity's UI thread, so a show followed by a hide runs in that
 * order. Both share the progressDialog field: showProgress writes a new dialog into it each time,
 * and DismissDialogTask reads it. onResponse and onFailure are empty here and do something only
 * where a subclass overrides them.
 */
package com.zenvatro.net.baomobile.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.Toast;

/**
 * Base Fragment with helpers for logging, a progress dialog and restarting the app.
 */
public class NetworkFragment extends Fragment {

    /**
     * Only the most recently shown dialog is kept, so a hide after two shows dismisses just the
     * second one.
     */
    ProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void logDebug(String message)
    {
        Log.d("",message);
    }
    public void runOnUi(final String message)
    {
        if(getActivity()!=null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
    }
    public void showProgress(final String message)
    {
        if(getActivity()!=null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Dialog creation or show errors are printed rather than thrown, because
                    // nothing on the UI thread could catch them.
                    try {
                        progressDialog = new ProgressDialog(getActivity());
                        progressDialog.setMessage(message);
                        progressDialog.show();
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void hideProgress()
    {
        if(getActivity()!=null) {
            getActivity().runOnUiThread(new DismissDialogTask());
        }
    }
    /**
     * Inner class, so run() sees the fragment's current progressDialog when it executes, not when
     * it was posted.
     */
    class DismissDialogTask implements Runnable
    {
        @Override
        public void run() {
            try{
                // Still null if hideProgress runs before any showProgress has created a dialog.
                if(progressDialog!=null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * Relaunches the app's launch activity with CLEAR_TOP. If this throws, for example when
     * getActivity() is null or there is no launch intent, it shows a toast while the fragment still
     * has a context, and ends the process.
     */
    public void restartApp()
    {
        try{
            Intent i = getActivity().getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage( getActivity().getBaseContext().getPackageName() );
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }catch (Exception e)
        {
            if(getContext()!=null) {
                Toast.makeText(getContext(), "Tốc độ mạng chậm hoặc đang bảo trì server, xin lỗi vì bất tiện này !", Toast.LENGTH_LONG).show();
            }
            Process.killProcess(Process.myPid());
            System.exit(1);
        }

    }

    /**
     * Empty hook that does nothing unless a subclass overrides it; onFailure below works the same
     * way.
     */
    public void onResponse(String result)
    {

    }
    public void onFailure(String result)
    {

    }
}
