// Stand-in for SimpleTooltip (io.github.douglasjunior.androidSimpleTooltip, not served here): a
// PopupWindow beside its anchor view holding the text (and an arrow pointing at the anchor) in the
// given colours; a touch on it or outside it dismisses it.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows the text in a PopupWindow on one side of the anchor, placed by hand from the anchor's
 * screen position and the measured content. Here animated(true) only keeps the window's default
 * show animation, while the library's tooltip keeps moving back and forth.
 */
public class SimpleTooltip {

    private final PopupWindow popupWindow;
    private final View anchorView;
    private final int side;

    private SimpleTooltip(Builder builder) {
        anchorView = builder.anchorView;
        side = Gravity.getAbsoluteGravity(builder.gravity, anchorView.getLayoutDirection());
        Context context = builder.context;

        TextView textView = new TextView(context);
        textView.setText(builder.text);
        textView.setTextColor(builder.textColor);
        textView.setBackgroundColor(builder.backgroundColor);
        int padding = (int) builder.padding;
        textView.setPadding(padding, padding, padding, padding);
        textView.setMaxWidth((int) builder.maxWidth);

        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        content.setOrientation(side == Gravity.LEFT || side == Gravity.RIGHT ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        content.addView(textView);
        if (builder.showArrow) {
            // a triangle on the side facing the anchor, pointing at it
            Path path = new Path();
            if (side == Gravity.LEFT) {
                path.moveTo(0, 0);
                path.lineTo(1, 0.5f);
                path.lineTo(0, 1);
            } else if (side == Gravity.RIGHT) {
                path.moveTo(1, 0);
                path.lineTo(0, 0.5f);
                path.lineTo(1, 1);
            } else if (side == Gravity.TOP) {
                path.moveTo(0, 0);
                path.lineTo(0.5f, 1);
                path.lineTo(1, 0);
            } else {
                path.moveTo(0, 1);
                path.lineTo(0.5f, 0);
                path.lineTo(1, 1);
            }
            path.close();
            ShapeDrawable triangle = new ShapeDrawable(new PathShape(path, 1, 1));
            triangle.getPaint().setColor(builder.arrowColor);
            View arrow = new View(context);
            arrow.setBackground(triangle);
            int arrowSize = (int) (12 * context.getResources().getDisplayMetrics().density);
            content.addView(arrow, side == Gravity.LEFT || side == Gravity.TOP ? -1 : 0, new LinearLayout.LayoutParams(arrowSize, arrowSize));
        }
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(builder.animated ? -1 : 0);
    }

    /** Shows the tooltip beside its anchor once the anchor is laid out in its window. */
    public void show() {
        anchorView.post(new Runnable() {
            @Override
            public void run() {
                View content = popupWindow.getContentView();
                content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int width = content.getMeasuredWidth();
                int height = content.getMeasuredHeight();
                int[] anchor = new int[2];
                anchorView.getLocationOnScreen(anchor);
                int x = anchor[0] + (anchorView.getWidth() - width) / 2;
                int y = anchor[1] + (anchorView.getHeight() - height) / 2;
                if (side == Gravity.LEFT) {
                    x = anchor[0] - width;
                } else if (side == Gravity.RIGHT) {
                    x = anchor[0] + anchorView.getWidth();
                } else if (side == Gravity.TOP) {
                    y = anchor[1] - height;
                } else {
                    y = anchor[1] + anchorView.getHeight();
                }
                popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
            }
        });
    }

    public static class Builder {

        private final Context context;
        private View anchorView;
        private CharSequence text;
        private int gravity = Gravity.BOTTOM;
        private boolean animated;
        private boolean showArrow;
        private int textColor = Color.WHITE;
        private int backgroundColor = Color.DKGRAY;
        private int arrowColor = Color.DKGRAY;
        private float padding;
        private float maxWidth = Integer.MAX_VALUE;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        /** Side of the anchor the tooltip goes to: START/LEFT, END/RIGHT, TOP or BOTTOM. */
        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        /** Accepted as the app passes it; this stand-in draws no overlay over the screen. */
        public Builder transparentOverlay(boolean transparentOverlay) {
            return this;
        }

        public Builder showArrow(boolean showArrow) {
            this.showArrow = showArrow;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder padding(float padding) {
            this.padding = padding;
            return this;
        }

        public Builder maxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
