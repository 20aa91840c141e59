/*
 * Stand-in (stubs/): a small working replacement for the slider view library, whose release is not
 * served by the registries here. It shows the picture at the chosen index of its list of drawable ids.
 */
package com.liuting.sliderlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.List;

public class SliderLayout extends ImageView {

    private int pictureIndex;

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPictureIndex(int index) {
        pictureIndex = index;
    }

    public void setList(List<Object> pictures) {
        setImageResource((Integer) pictures.get(pictureIndex));
    }
}
