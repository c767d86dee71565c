/*
 * Rounded image view that, right after construction, replaces its source bitmap with a copy
 * resized by UIUtils to the XML layout width. It falls back to 150dp converted to pixels when that
 * width is not a fixed size. Nothing happens when no drawable exists at construction time.
 */
package bramerex.ru.fitnesskit.modules.promotions.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;

import com.makeramen.roundedimageview.RoundedDrawable;
import com.makeramen.roundedimageview.RoundedImageView;

import bramerex.ru.fitnesskit.util.UIUtils;

@Deprecated
public class CornerImageView extends RoundedImageView {

    public CornerImageView(final Context context) {
        super(context);
        init();
    }

    public CornerImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CornerImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init() {
        // Runs right after the superclass constructor and assumes the drawable is a
        // RoundedDrawable; this variant has no width attribute, so it always uses the 150dp
        // fallback.
        RoundedDrawable drawable = (RoundedDrawable) getDrawable();
        if (drawable == null) return;
        Bitmap bitmap = drawable.getSourceBitmap();
        bitmap = UIUtils.getResizedBitmap(bitmap, (int) UIUtils.convertDpToPixel(150f));
        setImageBitmap(bitmap);
    }

    private void init(final Context context, final AttributeSet attrs) {
        RoundedDrawable drawable = (RoundedDrawable) getDrawable();
        if (drawable == null) return;
        int width;

        int[] attrsArray = {android.R.attr.layout_width};
        TypedArray ta = context.obtainStyledAttributes(attrs, attrsArray);
        // Returns pixels for fixed widths, or -1 for match_parent or a missing attribute and -2
        // for wrap_content; for example, wrap_content gives -2 and takes the fallback below.
        width = ta.getLayoutDimension(0, -1);
        ta.recycle();
        // Fall back to 150dp when the layout width is not a fixed size
        if (width <= 0) {
            Log.d("CornerImageView", "Width: " + width);
            width = (int) UIUtils.convertDpToPixel(150f);
        }

        Bitmap bitmap = drawable.getSourceBitmap();
        bitmap = UIUtils.getResizedBitmap(bitmap, width);
        setImageBitmap(bitmap);
    }
}
