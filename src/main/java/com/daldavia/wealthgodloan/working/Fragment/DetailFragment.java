/*
 * Shows a titled block of text and rewraps it by hand once its width is known. newInstance stores
 * the text, title and a back-page index in the arguments. onCreateView sets the raw text and
 * registers a one-shot layout listener, which calls wrapText and swaps in the result. The back
 * icon reports the stored index to the host as HostCallback action 4.
 */
package com.daldavia.wealthgodloan.working.Fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldavia.wealthgodloan.util.Analytics;
import com.daldavia.wealthgodloan.working.callback.HostCallback;
import com.ybdsg407768j.yinbaodaisuangongju.R;

public class DetailFragment extends Fragment {
    private TextView contentView;
    private ImageView backButton;
    private TextView titleView;

    private HostCallback activityCallback;

    /**
     * back is the tab slot to restore when the back icon is pressed; WorkActivity passes 1 or 2,
     * depending on which slot it placed the detail page in.
     */
    public static DetailFragment newInstance(String text, String title, int back) {
        DetailFragment fragment = new DetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("backPage", back);
        bundle.putCharSequence("text", text);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Breaks the text into lines that fit the view's inner width
    private String wrapText(TextView textView) {
        String source = textView.getText().toString();
        Paint paint = textView.getPaint();
        // Only the area inside the padding holds text. Before layout, getWidth() is 0, which is
        // why this runs from the layout listener.
        float maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();

        // split drops trailing empty strings, so an empty source gives one empty paragraph and
        // "a\n" gives just "a".
        String[] paragraphs = source.replaceAll("\r", "").split("\n");
        StringBuilder wrapped = new StringBuilder();
        for (String line : paragraphs) {
            if (paint.measureText(line) <= maxWidth) {
                wrapped.append(line);
            } else {
                float lineWidth = 0.0f;
                // When a character would overflow, a newline is added and k-- retries the same
                // character on the fresh line. Example: width 100 and characters 30 wide: three
                // fit (90), the fourth reaches 120 and starts a new line at 30. A character wider
                // than the whole width stays alone on its own line.
                for (int k = 0; k != line.length(); k++) {
                    char ch = line.charAt(k);
                    float charWidth = paint.measureText(String.valueOf(ch));
                    lineWidth += charWidth;

                    // The second test accepts the first character on a fresh line whatever its
                    // width; without it, the retry would loop forever on that character.
                    if (lineWidth <= maxWidth || lineWidth == charWidth) {
                        wrapped.append(ch);
                    } else {
                        wrapped.append("\n");
                        k--;
                        lineWidth = 0.0f;
                    }
                }
            }
            // Every paragraph, whether it fits or was wrapped, ends with a newline here, which
            // restores the breaks that split removed.
            wrapped.append("\n");
        }
        // Drops the last added newline when the source had none. Example: "ab\ncd" yields
        // "ab\ncd\n" and is trimmed back to "ab\ncd"; empty text yields "\n" and then "", which
        // onGlobalLayout leaves unset.
        if (!source.endsWith("\n")) {
            wrapped.deleteCharAt(wrapped.length() - 1);
        }
        return wrapped.toString();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HostCallback) {
            activityCallback = (HostCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail, container, false);
        String text = getArguments().getString("text");
        final int backPage = getArguments().getInt("backPage");

        contentView = view.findViewById(R.id.detail_content);
        contentView.setText(text);
        TextLayoutListener listener = new TextLayoutListener();
        // Wrapping needs the laid-out width, so it waits for the first global layout instead of
        // running now.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        backButton = view.findViewById(R.id.title_has_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a page built with back 2 sends "2", and WorkActivity puts a new
                // CacheCleanFragment back into slot 2.
                activityCallback.onAction(4, "" + backPage);
            }
        });
        titleView = view.findViewById(R.id.title_has_title);
        titleView.setText(getArguments().getString("title"));
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activityCallback = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.pageEnd();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.pageStart();
    }

    private class TextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                // The listener removes itself first so that the relayout caused by setText below
                // does not wrap the text again. Below API 16 the older method name is used,
                // because removeOnGlobalLayoutListener does not exist there.
                contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            } else {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            String wrappedText = wrapText(contentView);
            if (!TextUtils.isEmpty(wrappedText)) {
                contentView.setText(wrappedText);
            }
        }
    }
}
