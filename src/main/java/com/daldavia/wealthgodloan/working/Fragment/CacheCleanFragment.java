/*
 * Shows a screen with three image buttons: one runs a timed progress overlay that ends in a
 * completion toast, and two forward requests to the hosting activity through HostCallback. A tap
 * on the clean button starts a worker thread that sleeps and posts numbered messages to a handler.
 * The handler reaches the fragment through a weak reference and updates or dismisses the overlay
 * on its own thread. The host listener is captured in onAttach and cleared in onDetach, and
 * analytics page calls bracket each resumed period.
 */
package com.daldavia.wealthgodloan.working.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.daldavia.wealthgodloan.util.Analytics;
import com.daldavia.wealthgodloan.working.callback.HostCallback;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ybdsg407768j.yinbaodaisuangongju.R;

import java.lang.ref.WeakReference;

/**
 * 清理缓存
 */

public class CacheCleanFragment extends Fragment {

    /**
     * Created with the fragment, so it uses the looper of the thread that constructs the fragment;
     * messages sent from the worker thread are handled there.
     */
    private Handler handler = new ProgressHandler(this);

    /**
     * Replaced on every call to startCleaning; the handler reads this field when each message
     * arrives, so pending messages act on the latest overlay.
     */
    private KProgressHUD progressHud;

    /**
     * Set only when the host activity implements HostCallback; null otherwise and after onDetach.
     */
    private HostCallback listener;
    /**
     * 清理
     */
    private ImageView clearButton;
    /**
     * 关于我们
     */
    private ImageView aboutButton;
    /**
     * 协议
     */
    private ImageView agreementButton;

    private void startCleaning() {
        // The pie overlay uses a 0 to 100 scale and starts at zero before the worker posts its
        // first step.
        progressHud = KProgressHUD.create(getActivity())
                .setMaxProgress(100)
                .setStyle(KProgressHUD.Style.PIE_DETERMINATE).show();
        progressHud.setProgress(0);

        new Thread(new Runnable() {
            int progress = 0;
            @Override
            public void run() {
                // Sleep comes before the increment, so the loop posts 101 step messages carrying 1
                // through 101, about 10 ms apart, roughly one second in all.
                while (progress <= 100) {
                    try {
                        // An interrupt is only logged; the loop still increments and keeps going.
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    progress ++;

                    // what 1 marks a progress step whose value travels in arg1.
                    Message progressMessage = handler.obtainMessage();
                    progressMessage.what = 1;
                    progressMessage.arg1 = progress;

                    handler.sendMessage(progressMessage);
                }

                // Sent after the last step to the same handler with no delay, so it is handled
                // after every progress message.
                Message doneMessage = handler.obtainMessage();
                doneMessage.what = 2;
                handler.sendMessage(doneMessage);
            }
        }).start();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listener null.
        if(context instanceof HostCallback) {
            listener = (HostCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_work3, container, false);

        clearButton = v.findViewById(R.id.work3_clear);
        aboutButton = v.findViewById(R.id.work3_about);
        agreementButton = v.findViewById(R.id.work3_agreement);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCleaning();
            }
        });

        agreementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends action code 6 with the localized agreement text; the host decides what to
                // open.
                listener.onAction(6, getString(R.string.agreement));
            }
        });

        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends action code 5 with no text.
                listener.onAction(5, null);
            }
        });

        return v;
    }


    /**
     * Static, with only a weak reference, so queued messages do not keep the fragment reachable
     * once it is gone.
     */
    private static class ProgressHandler extends Handler {
        private final WeakReference<CacheCleanFragment> fragmentRef;

        public ProgressHandler(CacheCleanFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Drops the step once the fragment has been garbage collected.
                    if(fragmentRef.get() != null) {
                        fragmentRef.get().progressHud.setProgress(msg.arg1);
                    }
                    break;

                case 2:
                    // A fragment that has left its activity has no window for the overlay or the
                    // toast.
                    CacheCleanFragment fragment = fragmentRef.get();
                    if(fragment != null && fragment.getActivity() != null) {
                        fragment.progressHud.dismiss();
                        Toast.makeText(fragment.getActivity(), "清理完成", Toast.LENGTH_SHORT).show();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference so the fragment no longer holds the activity after detaching.
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics page period opened in onResume.
        Analytics.pageEnd();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.pageStart();
    }
}
